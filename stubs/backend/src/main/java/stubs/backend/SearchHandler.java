// Part of the stand-in for the app's backend (which can't be had): SearchHandler of a small HTTP server on this machine.
package stubs.backend;

import static stubs.backend.Backend.obj;
import static stubs.backend.Backend.page;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** searchservice/v1: search/init (recent and suggested searches) and search/{query} (paged matches). */
final class SearchHandler implements Backend.Handler {
    @Override
    public Object handle(Backend.Call c, Store store) {
        if (!c.method().equals("GET") || c.path().size() != 2 || !c.seg(0).equals("search")) return Backend.NOT_FOUND;
        if (c.seg(1).equals("init")) {
            List<String> recent = new ArrayList<>(store.searches);
            java.util.Collections.reverse(recent);
            return obj("prevSearch", recent, "suggestedSearch", store.suggestedSearches,
                       "recommendedSection", "trending");
        }
        String q = c.seg(1).trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) throw new Backend.BadRequest("empty query");
        store.searches.remove(c.seg(1).trim());
        store.searches.add(c.seg(1).trim());
        // a show matches when its title, genre or a tag contains the query
        List<Object> hits = store.shows.values().stream()
            .filter(s -> s.title().toLowerCase(Locale.ROOT).contains(q) || s.genre().toLowerCase(Locale.ROOT).contains(q)
                         || s.tags().stream().anyMatch(t -> t.contains(q)))
            .map(s -> (Object) FeedHandler.showDto(s, store)).toList();
        return page(hits, c.intParam("page", 0), c.intParam("size", 10));
    }
}
