// Part of the stand-in for the app's backend (which can't be had): ConfigHandler of a small HTTP server on this machine.
package stubs.backend;

import static stubs.backend.Backend.obj;

import java.util.List;

/** config/v1: the app's global configuration. */
final class ConfigHandler implements Backend.Handler {
    @Override
    public Object handle(Backend.Call c, Store store) {
        if (c.method().equals("GET") && c.route().equals("global")) {
            return obj("paywallEpisode", 6, "pageSize", 10, "supportedLanguages", List.of(AuthHandler.LANGUAGES), "heartbeatSeconds", 30,
                    "signInVariant", store.signInVariant, "delay", store.configDelay);
        }
        return Backend.NOT_FOUND;
    }
}
