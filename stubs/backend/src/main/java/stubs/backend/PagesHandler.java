// Part of the stand-in for the app's backend (which can't be had): the app's web pages (terms, privacy policy) as plain HTML.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** GET /terms and /privacy: the pages the app's config links to (DortarixConfig.Urls); any other page is 404. */
final class PagesHandler {
    static final Map<String, String> PAGES = Map.of(
        "/terms", "<h1>Terms &amp; Conditions</h1><p>By using the app you agree to these terms.</p>",
        "/privacy", "<h1>Privacy Policy</h1><p>We keep your phone number and viewing history to run your account.</p>");

    private PagesHandler() {}

    static void serve(HttpExchange ex) throws IOException {
        String page = PAGES.get(ex.getRequestURI().getPath());
        byte[] out = ("<html><body>" + (page == null ? "<h1>Not found</h1>" : page) + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(page == null ? 404 : 200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }
}
