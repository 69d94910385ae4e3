// Part of the stand-in for the app's backend (which can't be had): AuthHandler of a small HTTP server on this machine.
package stubs.backend;

import static stubs.backend.Backend.obj;

import java.util.ArrayList;
import java.util.List;

/**
 * auth/v1: login (Otpless token, Truecaller code), user state, language list and choice, A/B experiments,
 * app-update eligibility, and the device data the app posts (video codecs, analytic ids).
 */
final class AuthHandler implements Backend.Handler {
    static final String[] LANGUAGES = {"English", "Hindi", "Tamil", "Telugu"};

    @Override
    public Object handle(Backend.Call c, Store store) {
        String r = c.route();
        if (c.method().equals("GET")) {
            switch (r) {
                case "user/state": return obj("subStat", store.loggedIn ? store.userState() : "GUEST", "mc", "0", "lgos", "android");
                case "language/list": {
                    List<Object> list = new ArrayList<>();
                    for (int i = 0; i < LANGUAGES.length; i++) {
                        list.add(obj("langId", (long) i + 1, "title", LANGUAGES[i], "thumbnailUrl", "https://img.invalid/lang" + (i + 1) + ".png",
                                     "alphabetUrl", "https://img.invalid/alpha" + (i + 1) + ".png", "isPreSelected", store.languageId == i + 1));
                    }
                    return obj("languages", list);
                }
                case "experiments": return List.of(obj("exp", "paywall_on_launch", "var", 0), obj("exp", "google_sign_in", "var", 1), obj("exp", "enable_search_android", "var", 1),
                        obj("exp", "data_saver_mode_android", "var", 2));
                case "app/update": return obj("updType", 0, "minVer", 0);
                default: return Backend.NOT_FOUND;
            }
        }
        switch (r) {
            case "login/otpless": return login(c.str("token"), store);
            case "login/truecaller": return login(c.str("code") + c.str("code_verifier"), store);
            case "language/submit": {
                long id = c.body() == null ? 0 : c.body().has("langId") ? c.body().get("langId").getAsLong() : 0;
                if (id < 1 || id > LANGUAGES.length) throw new Backend.BadRequest("unknown language " + id);
                store.languageId = (int) id;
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
        boolean isNew = !store.loggedIn;
        store.loggedIn = true;
        return obj("id", 1L, "jwt", "jwt-" + Math.abs(token.hashCode()), "rft", "rft-" + Math.abs(token.hashCode()),
                   "session", System.currentTimeMillis() / 1000, "subStat", "NON_PREMIUM", "nwusr", isNew, "var", 0);
    }
}
