// Part of the stand-in for the app's backend (which can't be had): UserHandler of a small HTTP server on this machine.
package stubs.backend;

import static stubs.backend.Backend.obj;

import java.util.List;

/** userservice/v1: support (freshdesk) details, profile, subscription state, logout, account deletion; each the calling user's. */
final class UserHandler implements Backend.Handler {
    @Override
    public Object handle(Backend.Call c, Store store) {
        String r = c.route();
        if (c.method().equals("GET")) {
            switch (r) {
                case "freshdesk/getdetails": return details(store.loggedInCaller());
                case "profile": {
                    // A caller without an account (none, deleted, or logged out) is id 0.
                    Store.User u = store.caller();
                    boolean in = u != null && u.loggedIn;
                    return obj("id", in ? u.id : 0L, "lout", in, "cncl", in,
                        "shrmsg", "Watch short dramas with me", "shimgurl", Backend.image("share"),
                        "prflShw", obj("id", "cw", "lyt", "CW1", "acttxt", "See all", "text", "Continue Watching"), "premiumBenefits", List.of());
                }
                case "profile/subscription": {
                    Store.Plan p = store.plans.get(store.user());
                    String state = store.state(store.user());
                    if (p == null) return obj("subStat", state, "plan", null, "cta", "Subscribe");
                    String validity = state.equals("NON_PREMIUM") ? "Expired on " : "Valid till ";
                    return obj("subStat", state, "plan", p.name(), "cta", state.equals("PREMIUM_ACTIVE") ? null : "Renew", "pvend", p.vendor(),
                               "valdTxt", validity + java.time.LocalDate.ofInstant(java.time.Instant.ofEpochMilli(p.validTill()), java.time.ZoneOffset.UTC),
                               "valEp", p.validTill(), "mdActv", p.mandateActive());
                }
                case "delete/hash": {
                    // The account is removed (its plan goes with it); the hash names it.
                    Store.User u = store.loggedInCaller();
                    store.removeUser(u);
                    return Integer.toHexString(("delete:" + u.token).hashCode());
                }
                default: return Backend.NOT_FOUND;
            }
        }
        switch (r) {
            case "freshdesk/updateDetails": {
                Store.User u = store.loggedInCaller();
                u.restoreId = c.str("rid");
                return details(u);
            }
            case "logout": {
                Store.User u = store.caller();
                if (u != null) u.loggedIn = false;
                return null;
            }
            default: return Backend.NOT_FOUND;
        }
    }

    private static Object details(Store.User u) {
        return obj("rid", u.restoreId, "mb", u.number, "cnc", "+91");
    }
}
