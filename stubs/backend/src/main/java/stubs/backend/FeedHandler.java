// Part of the stand-in for the app's backend (which can't be had): FeedHandler of a small HTTP server on this machine.
package stubs.backend;

import static stubs.backend.Backend.obj;
import static stubs.backend.Backend.page;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** feedservice/v1: home layout, categories, sections, shows, episodes, likes, my list, watched marks. */
final class FeedHandler implements Backend.Handler {
    /** Home sections (id, layout code the app maps, title); each id is also a section whose shows /section/{id} pages. */
    static final String[][] SECTIONS = {
        {"banner", "B1", "Featured"}, {"cw", "CW1", "Continue Watching"}, {"featured", "F1", "Editor's Pick"},
        {"trending", "G1", "Trending Now"}, {"romance", "G2", "Romance"}, {"thriller", "G3", "Thrillers"},
        {"top", "TS1", "Top 10"}, {"action", "VG1", "Action"}, {"drama", "VG2", "Drama"}, {"comedy", "VG3", "Comedy"},
        {"mixed", "AD2", "Collections"}, {"new", "AD1", "All Dramas"},
    };

    @Override
    public Object handle(Backend.Call c, Store store) {
        String r = c.route();
        boolean get = c.method().equals("GET");
        if (get && r.equals("homepage/struct")) return obj("sections", homeSections(store));
        if (get && c.seg(0) != null && r.startsWith("category/details")) return categories(c, store);
        if (get && c.path().size() == 2 && c.seg(0).equals("section")) {
            if (c.seg(1).equals("mixed")) return page(mixedCards(store), c.intParam("page", 0), c.intParam("size", 10));
            return page(sectionShows(c.seg(1), store).stream().map(s -> obj("type", 0, "cardDetails", showDto(s, store))).toList(),
                        c.intParam("page", 0), c.intParam("size", 10));
        }
        if (get && c.path().size() == 2 && c.seg(0).equals("shows")) {
            return showDto(c.seg(1).equals("cw") ? lastWatched(store) : store.show(c.seg(1)), store);
        }
        if (get && r.equals("explore")) return explore(c, store);
        if (get && r.equals("suggested/popup")) {
            Store.Show next = store.shows.values().stream().filter(s -> !store.watched.containsKey(s.id())).findFirst().orElse(null);
            return obj("show", next == null ? null : showDto(next, store), "dismissVisible", true);
        }
        if (get && r.equals("suggested/shows")) {
            Store.Show of = store.show(c.query().get("showId"));
            List<Store.Show> same = new ArrayList<>(store.shows.values().stream().filter(s -> s != of && s.genre().equals(of.genre())).toList());
            if (Boolean.parseBoolean(c.query().get("shuffle"))) Collections.reverse(same);
            return page(same.stream().map(s -> showDto(s, store)).toList(), 0, 10);
        }
        if (get && c.path().size() == 3 && r.startsWith("episode/metadata/")) return episodes(c, store);
        if (get && c.path().size() == 3 && r.startsWith("episode/list/")) return series(store.show(c.seg(2)), store);
        if (get && c.path().size() == 3 && r.startsWith("shows/share/")) {
            Store.Show s = store.show(c.seg(2));
            return obj("pimgurl", image(s), "shttl", s.title(), "shrtxt", "Watch " + s.title() + " now!");
        }
        if (get && r.equals("mylist/struct")) {
            return obj("sections", List.of(obj("id", "mylist", "lyt", "ML1", "title", "My List", "bt", "Remove", "isSlt", true),
                                           obj("id", "cw", "lyt", "CW1", "title", "Continue Watching", "bt", "Remove", "isSlt", false)));
        }
        if (c.method().equals("POST")) return post(c, r, store);
        return Backend.NOT_FOUND;
    }

    private Object post(Backend.Call c, String r, Store store) {
        switch (r) {
            case "mylist/add": {
                String id = store.show(c.str("shId")).id();
                if (Boolean.parseBoolean(c.str("adShw"))) store.myList.add(id); else store.myList.remove(id);
                return obj("bmarkCount", String.valueOf(store.bookmarkCount(id)));
            }
            case "mylist/delete": {
                String id = store.show(c.str("shId")).id();
                if (c.str("secId").equals("cw")) store.watched.remove(id); else store.myList.remove(id);
                return null;
            }
            case "shows/likes": {
                String id = store.show(c.str("showId")).id(), content = c.str("contentId");
                if (Boolean.parseBoolean(c.str("like"))) store.likes.add(id + "/" + content); else store.likes.remove(id + "/" + content);
                return obj("shId", id, "cntId", content, "lkCnt", String.valueOf(store.likeCount(id, content)));
            }
            case "shows/watched": {
                // epId: the episode's id, its number (an explore trailer's end), or its content id (the player).
                Store.Show s = store.show(c.str("shId"));
                String ep = c.str("epId");
                int index = ep.matches("\\d{1,4}") && Integer.parseInt(ep) >= 1 && Integer.parseInt(ep) <= s.episodes() ? Integer.parseInt(ep) : episodeIndex(s, ep);
                store.watched.remove(s.id());
                store.watched.put(s.id(), index);
                return null;
            }
            case "explore/watched": {
                Store.Show s = store.show(c.str("showId"));
                int index = episodeIndex(s, c.str("contentId"));
                store.watched.remove(s.id());
                store.watched.put(s.id(), index);
                return null;
            }
            case "shows/complete":
                store.completed.add(store.show(c.str("shId")).id());
                return null;
            default:
                return Backend.NOT_FOUND;
        }
    }

    static List<Object> homeSections(Store store) {
        List<Object> out = new ArrayList<>();
        for (String[] s : SECTIONS) {
            List<Object> banners = s[0].equals("banner") ? store.shows.values().stream().limit(3)
                .map(sh -> (Object) obj("bnrid", Integer.parseInt(sh.id().substring(1)), "rdTyp", 1, "rdData", obj("scrn", "episode/" + sh.id()), "imgurl", image(sh))).toList() : null;
            boolean top = s[1].equals("TS1") || s[1].equals("F1");
            out.add(obj("id", s[0], "lyt", s[1], "atoScrl", s[1].equals("B1") ? true : null, "text", s[2], "acttxt", "See all",
                        "btnover", top ? "Watch now" : null, "cnt", banners, "sBgG", top,
                        "sBgImg", s[1].equals("F1") ? Backend.image("bg-" + s[0]) : null));
        }
        return out;
    }

    private Object categories(Backend.Call c, Store store) {
        List<String> genres = store.shows.values().stream().map(Store.Show::genre).distinct().toList();
        int selected = 0;
        if (c.path().size() > 2) {
            try { selected = Integer.parseInt(c.seg(2)); } catch (NumberFormatException e) { throw new Backend.BadRequest("category id must be a number"); }
            if (selected < 0 || selected >= genres.size()) throw new Backend.BadRequest("unknown category " + selected);
        }
        List<Object> tabs = new ArrayList<>();
        for (int i = 0; i < genres.size(); i++) {
            tabs.add(obj("id", String.valueOf(i), "title", genres.get(i), "colorCode", i == 0 ? "VG1" : null, "isSlt", i == selected));
        }
        String genre = genres.get(selected);
        return obj("categories", tabs, "shows", store.shows.values().stream().filter(s -> s.genre().equals(genre)).map(s -> showDto(s, store)).toList());
    }

    /** The shows of a section, in order; the ids the home layout names, the category ids and the genres. */
    static List<Store.Show> sectionShows(String id, Store store) {
        List<Store.Show> all = new ArrayList<>(store.shows.values());
        switch (id) {
            case "banner": return all.subList(0, 3);
            case "trending": case "new": return id.equals("new") ? reversed(all) : all;
            case "featured": return all.stream().filter(Store.Show::original).toList();
            case "top": return all.subList(0, 10);
            case "cw": return reversed(store.watched.keySet().stream().map(store.shows::get).toList());
            case "mylist": return store.myList.stream().map(store.shows::get).toList();
            default:
                // A category's id (category/details) is its genre's index.
                List<String> genres = all.stream().map(Store.Show::genre).distinct().toList();
                String genre = id.matches("\\d{1,3}") && Integer.parseInt(id) < genres.size() ? genres.get(Integer.parseInt(id)) : id;
                List<Store.Show> ofGenre = all.stream().filter(s -> s.genre().equalsIgnoreCase(genre)).toList();
                if (ofGenre.isEmpty()) throw new Backend.BadRequest("unknown section " + id);
                return ofGenre;
        }
    }

    /** The AD2 section: one aggregated card (type 1) a genre, holding that genre's shows. */
    private static List<Object> mixedCards(Store store) {
        return store.shows.values().stream().map(Store.Show::genre).distinct().map(g -> (Object) obj("type", 1, "cardDetails",
            obj("id", g.toLowerCase(), "title", g, "imageUrl", Backend.image("genre-" + g.toLowerCase()),
                "shows", sectionShows(g, store).stream().map(s -> showDto(s, store)).toList()))).toList();
    }

    private static List<Store.Show> reversed(List<Store.Show> list) {
        List<Store.Show> r = new ArrayList<>(list);
        Collections.reverse(r);
        return r;
    }

    private static Store.Show lastWatched(Store store) {
        if (store.watched.isEmpty()) throw new Backend.BadRequest("nothing watched yet");
        return store.shows.get(new ArrayList<>(store.watched.keySet()).get(store.watched.size() - 1));
    }

    static Map<String, Object> showDto(Store.Show s, Store store) {
        Integer last = store.watched.get(s.id());
        return obj("id", s.id(), "title", s.title(), "imageUrl", image(s),
                   "metadata", obj("genre", s.genre(), "tags", s.tags(), "isOriginal", s.original()),
                   "watchInfo", last == null ? null : obj("lastWatchedIndex", last, "epCount", s.episodes()),
                   "epUrl", video(s, last == null ? 1 : last), "bMark", store.myList.contains(s.id()),
                   "bMarkCnt", String.valueOf(store.bookmarkCount(s.id())));
    }

    /** Episodes from the cursor (1-based index, default 1) in direction dir (next|prev), 10 a page. A caller without a plan
     *  gets the free ones only (the first five): a locked episode's video is never handed to it. */
    private Object episodes(Backend.Call c, Store store) {
        Store.Show s = store.show(c.seg(2));
        int cursor = c.intParam("cursor", 1);
        boolean prev = "prev".equals(c.query().get("dir"));
        if (cursor < 1 || cursor > s.episodes()) throw new Backend.BadRequest("cursor out of range");
        int playable = store.state(store.user()).startsWith("PREMIUM") ? s.episodes() : Math.min(5, s.episodes());
        List<Object> eps = new ArrayList<>();
        for (int i = 1; i <= playable; i++) {
            eps.add(episodeDto(s, i, store));
        }
        int from = Math.min(prev ? Math.max(0, cursor - 11) : cursor - 1, eps.size());
        List<Object> window = eps.subList(from, Math.min(eps.size(), prev ? cursor - 1 : cursor + 9));
        return obj("content", window, "pageNumber", (cursor - 1) / 10, "pageSize", 10, "totalElements", eps.size(),
                   "totalPages", (eps.size() + 9) / 10, "last", !prev && cursor + 9 >= eps.size());
    }

    private static Map<String, Object> episodeDto(Store.Show s, int i, Store store) {
        String id = Store.contentId(s.id(), i);
        return obj("index", i, "contentId", id, "epsUrl", video(s, i), "epsTitle", "Episode " + i, "subTxt", s.title(),
                   "thumb", image(s), "lkd", store.likes.contains(s.id() + "/" + id),
                   "lkCnt", String.valueOf(store.likeCount(s.id(), id)), "type", i <= 5 ? "free" : "locked");
    }

    /** The explore feed: one item ("type" "0") a show at its next unwatched episode; after every 5 items an interstitial ("1").
     *  The app sends "page" as an offset into the feed (0, 5, 10, ...). */
    private Object explore(Backend.Call c, Store store) {
        int page = c.intParam("page", 0), size = c.intParam("size", 10), counter = c.intParam("interstitialCounter", 0);
        if (page < 0 || size <= 0) throw new Backend.BadRequest("page must be >= 0 and size > 0");
        List<Store.Show> all = new ArrayList<>(store.shows.values());
        List<Object> content = new ArrayList<>();
        for (Store.Show s : all.subList(Math.min(page, all.size()), Math.min(page + size, all.size()))) {
            Integer last = store.watched.get(s.id());
            content.add(obj("type", "0", "show", showDto(s, store), "episode", episodeDto(s, last == null ? 1 : Math.min(last + 1, s.episodes()), store)));
            if (++counter % 5 == 0) {
                content.add(obj("type", "1", "data", obj("text", "More like this", "cta", "Watch now",
                    "data", sectionShows(s.genre(), store).stream().map(x -> showDto(x, store)).toList())));
            }
        }
        return obj("content", content, "requestId", "explore-" + page);
    }

    private static Object series(Store.Show s, Store store) {
        Integer last = store.watched.get(s.id());
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= s.episodes(); i++) {
            list.add(obj("index", i, "epTitle", "Episode " + i, "lock", i > 5, "type", i <= 5 ? "free" : "locked",
                         "isWtch", last != null && i <= last, "thumbUrl", image(s)));
        }
        List<Store.Show> all = new ArrayList<>(store.shows.values());
        Store.Show next = all.get((all.indexOf(s) + 1) % all.size());
        return obj("showTitle", s.title(), "genre", s.genre(), "epCount", s.episodes(), "lstWtch", last,
                   "nextShowId", next.id(), "nextShowTitle", next.title(), "data", list, "pageSize", 10,
                   "pageHeaders", pageHeaders(s.episodes()), "bMark", store.myList.contains(s.id()),
                   "bMarkCnt", String.valueOf(store.bookmarkCount(s.id())));
    }

    /** The episode sheet's page headers: one per 10 episodes ("1-10", "11-13"). */
    private static List<String> pageHeaders(int episodes) {
        List<String> headers = new ArrayList<>();
        for (int from = 1; from <= episodes; from += 10) headers.add(from + "-" + Math.min(from + 9, episodes));
        return headers;
    }

    private static int episodeIndex(Store.Show s, String contentId) {
        for (int i = 1; i <= s.episodes(); i++) if (Store.contentId(s.id(), i).equals(contentId)) return i;
        throw new Backend.BadRequest("unknown episode " + contentId);
    }

    static String image(Store.Show s) { return Backend.image(s.id()); }

    static String video(Store.Show s, int i) { return "https://video.invalid/" + s.id() + "/" + i + ".m3u8"; }
}
