// Part of the stand-in for the app's backend (which can't be had): AuthHandler of a small HTTP server on this machine.
package stubs.backend;

import static stubs.backend.Backend.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * auth/v1: login (Otpless token, Truecaller code), user state, language list and choice, A/B experiments,
 * app-update eligibility, and the device data the app posts (video codecs, analytic ids). A login finds the user by
 * the number its sign-in token was issued for, or makes a new one; the other calls are the calling user's.
 */
final class AuthHandler implements Backend.Handler {
    static final String[] LANGUAGES = {"English", "Hindi", "Tamil", "Telugu"};
    private static final Pattern NUMBER = Pattern.compile("(\\d{10})$");

    @Override
    public Object handle(Backend.Call c, Store store) {
        String r = c.route();
        if (c.method().equals("GET")) {
            switch (r) {
                case "user/state": {
                    // A caller without a (known) token has no plan; a logged-out user is a guest.
                    Store.User u = store.caller();
                    return obj("subStat", u != null && !u.loggedIn ? "GUEST" : store.state(store.user()), "mc", "0", "lgos", "android");
                }
                case "language/list": {
                    Store.User u = store.caller();
                    int chosen = u == null ? 1 : u.languageId;
                    List<Object> list = new ArrayList<>();
                    for (int i = 0; i < LANGUAGES.length; i++) {
                        list.add(obj("langId", (long) i + 1, "title", LANGUAGES[i], "thumbnailUrl", Backend.image("lang" + (i + 1)),
                                     "alphabetUrl", Backend.image("alpha" + (i + 1)), "isPreSelected", chosen == i + 1));
                    }
                    return obj("languages", list);
                }
                case "experiments": return store.experiments.entrySet().stream().map(e -> obj("exp", e.getKey(), "var", e.getValue())).toList();
                case "app/update": return obj("updType", store.updateType, "minVer", store.minVersion);
                default: return Backend.NOT_FOUND;
            }
        }
        switch (r) {
            case "login/otpless": return login(c.str("token"), store);
            case "login/truecaller":
                c.str("code_verifier");
                return login(c.str("code"), store);
            case "language/submit": {
                long id = c.body() == null ? 0 : c.body().has("langId") ? c.body().get("langId").getAsLong() : 0;
                if (id < 1 || id > LANGUAGES.length) throw new Backend.BadRequest("unknown language " + id);
                store.loggedInCaller().languageId = (int) id;
                return null;
            }
            case "codecs":
            case "analytic/ids":
                if (c.body() == null) throw new Backend.BadRequest("missing body");
                store.analyticsEvents.add(r + " " + c.body());
                return null;
            default: return Backend.NOT_FOUND;
        }
    }

    private static Object login(String token, Store store) {
        if (token.isBlank()) throw new Backend.BadRequest("empty token");
        String number = number(token);
        Store.User u = store.usersByNumber.get(number);
        boolean isNew = u == null;
        if (isNew) u = store.addUser(number, null);
        u.loggedIn = true;
        return obj("id", u.id, "jwt", u.token, "rft", "rft-" + u.id,
                   "session", System.currentTimeMillis() / 1000, "subStat", store.state(u.token), "nwusr", isNew, "var", 0);
    }

    /**
     * The number a sign-in token (OTPless token, Truecaller code) was issued for. The sign-in services' servers can't be
     * had: here a token ends with the number it was verified for (as the tests answer for the SDK: "otpless-9876543210").
     */
    static String number(String token) {
        Matcher m = NUMBER.matcher(token);
        if (!m.find()) throw new Backend.BadRequest("the sign-in token names no number");
        return m.group(1);
    }
}
