// Part of the stand-in for the app's backend (which can't be had): UserHandler of a small HTTP server on this machine.
package stubs.backend;

import static stubs.backend.Backend.obj;

import java.util.List;

/** userservice/v1: support (freshdesk) details, profile, subscription state, logout, account deletion. */
final class UserHandler implements Backend.Handler {
    @Override
    public Object handle(Backend.Call c, Store store) {
        String r = c.route();
        if (c.method().equals("GET")) {
            switch (r) {
                case "freshdesk/getdetails": return obj("rid", store.restoreId, "mb", "9999999999", "cnc", "+91");
                case "profile": return obj("id", store.loggedIn ? 1L : 0L, "lout", store.loggedIn, "cncl", store.loggedIn,
                    "shrmsg", "Watch short dramas with me", "shimgurl", "https://img.invalid/share.jpg",
                    "prflShw", obj("id", "cw", "lyt", "CW1", "acttxt", "See all", "text", "Continue Watching"), "premiumBenefits", List.of());
                case "profile/subscription": return obj("subStat", "NON_PREMIUM", "plan", null, "cta", "Subscribe");
                default: return Backend.NOT_FOUND;
            }
        }
        switch (r) {
            case "freshdesk/updateDetails":
                store.restoreId = c.str("rid");
                return obj("rid", store.restoreId, "mb", "9999999999", "cnc", "+91");
            case "logout":
            case "delete/hash":
                store.loggedIn = false;
                return null;
            default: return Backend.NOT_FOUND;
        }
    }
}
