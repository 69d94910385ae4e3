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
                case "profile": return obj("id", store.loggedIn && !store.deleted.contains(store.user()) ? 1L : 0L, "lout", store.loggedIn, "cncl", store.loggedIn,
                    "shrmsg", "Watch short dramas with me", "shimgurl", "https://img.invalid/share.jpg",
                    "prflShw", obj("id", "cw", "lyt", "CW1", "acttxt", "See all", "text", "Continue Watching"), "premiumBenefits", List.of());
                case "profile/subscription": {
                    Store.Plan p = store.plans.get(store.user());
                    if (p == null) return obj("subStat", "NON_PREMIUM", "plan", null, "cta", "Subscribe");
                    return obj("subStat", p.state(), "plan", p.name(), "cta", p.state().equals("PREMIUM_ACTIVE") ? null : "Renew", "pvend", p.vendor(),
                               "valdTxt", "Valid till " + java.time.LocalDate.ofInstant(java.time.Instant.ofEpochMilli(p.validTill()), java.time.ZoneOffset.UTC),
                               "valEp", p.validTill(), "mdActv", p.mandateActive());
                }
                case "delete/hash": {
                    // The account is removed (its plan goes with it); the hash names it.
                    String user = store.user();
                    store.deleted.add(user);
                    store.plans.remove(user);
                    return Integer.toHexString(("delete:" + user).hashCode());
                }
                default: return Backend.NOT_FOUND;
            }
        }
        switch (r) {
            case "freshdesk/updateDetails":
                store.restoreId = c.str("rid");
                return obj("rid", store.restoreId, "mb", "9999999999", "cnc", "+91");
            case "logout":
                store.loggedIn = false;
                return null;
            default: return Backend.NOT_FOUND;
        }
    }
}
