/*
 * Turns one user action on a drama item into two effects: a call on eventSink, and a named
 * analytics event with a map of string properties when analyticsLogger is not null. eventType,
 * fixed at construction, picks the branch. Card clicks pass the bare item id and log genre
 * details. Continue-watching strip and cold-start popup actions pass a click or dismiss event and
 * log an option_id. invoke only reads the fields set by the constructor and always returns
 * Unit.INSTANCE.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DramaAnalyticsAction implements Function0 {
    /**
     * Types 0 to 10 have their own case. Any other value falls to default, which behaves exactly
     * like the card-click cases 0, 1, 5 and 6.
     */
    public final int eventType;
    /**
     * Receives either a plain id String or an event object, depending on the branch. It is never
     * checked for null, so a null sink makes every branch throw NullPointerException.
     */
    public final Function1 eventSink;
    /**
     * May be null: each branch then skips only the logging and still makes its eventSink call.
     */
    public final Function2 analyticsLogger;
    /**
     * Wrapped once at construction; invoke reads only its id, name and meta fields.
     */
    public final ShowAnalyticsView item;

    /**
     * Stores the caller's eventType unchanged, so any int is accepted; unknown values end up in
     * the default branch.
     */
    public DramaAnalyticsAction(Function1 eventSink, Function2 analyticsLogger, Show item, int eventType) {
        this.eventType = eventType;
        this.eventSink = eventSink;
        this.analyticsLogger = analyticsLogger;
        this.item = new ShowAnalyticsView(item);
    }

    /**
     * Same result as the other two-function constructor; only the parameter order differs.
     */
    public DramaAnalyticsAction(Function1 eventSink, Show item, Function2 analyticsLogger, int eventType) {
        this.eventType = eventType;
        this.eventSink = eventSink;
        this.item = new ShowAnalyticsView(item);
        this.analyticsLogger = analyticsLogger;
    }

    /**
     * Fixes eventType at 7, the cold-start popup dismiss branch, which logs before it notifies
     * eventSink.
     */
    public DramaAnalyticsAction(Function2 analyticsLogger, Show item, Function1 eventSink) {
        this.eventType = 7;
        this.analyticsLogger = analyticsLogger;
        this.item = new ShowAnalyticsView(item);
        this.eventSink = eventSink;
    }

    @Override
    public final Object invoke() {
        int eventType = this.eventType;
        // Shared by all card-click branches. It stays empty when meta or its genre list is null,
        // so genre_app_tag is then sent as an empty string rather than left out.
        String genreTags = "";
        Function2 analyticsLogger = this.analyticsLogger;
        ShowAnalyticsView item = this.item;
        Function1 eventSink = this.eventSink;
        switch (eventType) {
            case 0:
                {
                    String dramaId = item.id;
                    ItemMeta meta = item.meta;
                    // The sink gets the id String itself, not an event object, and it is called
                    // before any logging, so it runs even when analyticsLogger is null.
                    eventSink.invoke(dramaId);
                    if (analyticsLogger != null) {
                        String dramaIdValue = item.id;
                        Pair pair = new Pair("drama_id", dramaIdValue);
                        String dramaName = item.name;
                        Pair pair2 = new Pair("drama_name", dramaName);
                        String primaryGenre;
                        // Falls back to an empty string when meta is absent or has no primary
                        // genre, so the map never carries a null value for this key.
                        if (meta == null || (primaryGenre = meta.primaryGenre) == null) {
                            primaryGenre = "";
                        }
                        Pair pair3 = new Pair("primary_genre", primaryGenre);
                        // Always sent empty; nothing in the item feeds it.
                        Pair pair4 = new Pair("secondary_genre", "");
                        if (meta != null) {
                            List genres = meta.genres;
                            if (genres != null) {
                                // Joins the genres with commas and no spaces, e.g. a list of
                                // "Romance" and "Thriller" gives "Romance,Thriller"; an empty list
                                // gives "".
                                genreTags = String.join(",", genres);
                            }
                        }
                        analyticsLogger.invoke("drama_card_clicked", MapUtils.mapOf(pair, pair2, pair3, pair4, new Pair("genre_app_tag", genreTags)));
                    }
                    return Unit.INSTANCE;
                }
            // Identical to case 0, including the event name and properties.
            case 1:
                {
                    String dramaId = item.id;
                    ItemMeta meta = item.meta;
                    eventSink.invoke(dramaId);
                    if (analyticsLogger != null) {
                        String dramaIdValue = item.id;
                        Pair pair = new Pair("drama_id", dramaIdValue);
                        String dramaName = item.name;
                        Pair pair2 = new Pair("drama_name", dramaName);
                        String primaryGenre;
                        if (meta == null || (primaryGenre = meta.primaryGenre) == null) {
                            primaryGenre = "";
                        }
                        Pair pair3 = new Pair("primary_genre", primaryGenre);
                        Pair pair4 = new Pair("secondary_genre", "");
                        if (meta != null) {
                            List genres = meta.genres;
                            if (genres != null) {
                                genreTags = String.join(",", genres);
                            }
                        }
                        analyticsLogger.invoke("drama_card_clicked", MapUtils.mapOf(pair, pair2, pair3, pair4, new Pair("genre_app_tag", genreTags)));
                    }
                    return Unit.INSTANCE;
                }
            // The sink gets a click event whose source tag says it came from the continue-watching
            // strip; the first argument is passed as null.
            case 2:
                {
                    eventSink.invoke(new OnContentClickEvent(null, item.id, "continue_watch_strip"));
                    if (analyticsLogger != null) {
                        Pair[] pairs = new Pair[3];
                        String dramaId = item.id;
                        Pair pair = new Pair("drama_id", dramaId);
                        pairs[0] = pair;
                        String dramaName = item.name;
                        pairs[1] = new Pair("drama_name", dramaName);
                        Pair pair3 = new Pair("option_id", "start");
                        pairs[2] = pair3;
                        // Shared by cases 2, 3 and 4, which differ only in option_id ("start" or
                        // "dismiss") and in the sink call.
                        String name = "drama_continue_strip_interacton";
                        Map defaultMap = MapUtils.mapOf(pairs);
                        analyticsLogger.invoke(name, defaultMap);
                    }
                    return Unit.INSTANCE;
                }
            // Differs from case 2 only in the source tag handed to the click event.
            case 3:
                {
                    eventSink.invoke(new OnContentClickEvent(null, item.id, "continue_watch_strip_tb"));
                    if (analyticsLogger != null) {
                        Pair[] pairs = new Pair[3];
                        String dramaId = item.id;
                        Pair pair = new Pair("drama_id", dramaId);
                        pairs[0] = pair;
                        String dramaName = item.name;
                        pairs[1] = new Pair("drama_name", dramaName);
                        Pair pair3 = new Pair("option_id", "start");
                        pairs[2] = pair3;
                        String name = "drama_continue_strip_interacton";
                        Map defaultMap = MapUtils.mapOf(pairs);
                        analyticsLogger.invoke(name, defaultMap);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The dismiss event is a singleton and carries no id; the item id reaches only
                    // the log.
                    eventSink.invoke(DismissContinueWatching.INSTANCE);
                    if (analyticsLogger != null) {
                        Pair[] pairs = new Pair[3];
                        String dramaId = item.id;
                        Pair pair = new Pair("drama_id", dramaId);
                        pairs[0] = pair;
                        String dramaName = item.name;
                        pairs[1] = new Pair("drama_name", dramaName);
                        Pair pair2 = new Pair("option_id", "dismiss");
                        pairs[2] = pair2;
                        String name = "drama_continue_strip_interacton";
                        Map defaultMap = MapUtils.mapOf(pairs);
                        analyticsLogger.invoke(name, defaultMap);
                    }
                    return Unit.INSTANCE;
                }
            // Same behaviour as case 0.
            case 5:
                {
                    String dramaId = item.id;
                    ItemMeta meta = item.meta;
                    eventSink.invoke(dramaId);
                    if (analyticsLogger != null) {
                        String dramaIdValue = item.id;
                        Pair pair = new Pair("drama_id", dramaIdValue);
                        String dramaName = item.name;
                        Pair pair2 = new Pair("drama_name", dramaName);
                        String primaryGenre;
                        if (meta == null || (primaryGenre = meta.primaryGenre) == null) {
                            primaryGenre = "";
                        }
                        Pair pair3 = new Pair("primary_genre", primaryGenre);
                        Pair pair4 = new Pair("secondary_genre", "");
                        if (meta != null) {
                            List genres = meta.genres;
                            if (genres != null) {
                                genreTags = String.join(",", genres);
                            }
                        }
                        analyticsLogger.invoke("drama_card_clicked", MapUtils.mapOf(pair, pair2, pair3, pair4, new Pair("genre_app_tag", genreTags)));
                    }
                    return Unit.INSTANCE;
                }
            // Same behaviour as case 0.
            case 6:
                {
                    String dramaId = item.id;
                    ItemMeta meta = item.meta;
                    eventSink.invoke(dramaId);
                    if (analyticsLogger != null) {
                        String dramaIdValue = item.id;
                        Pair pair = new Pair("drama_id", dramaIdValue);
                        String dramaName = item.name;
                        Pair pair2 = new Pair("drama_name", dramaName);
                        String primaryGenre;
                        if (meta == null || (primaryGenre = meta.primaryGenre) == null) {
                            primaryGenre = "";
                        }
                        Pair pair3 = new Pair("primary_genre", primaryGenre);
                        Pair pair4 = new Pair("secondary_genre", "");
                        if (meta != null) {
                            List genres = meta.genres;
                            if (genres != null) {
                                genreTags = String.join(",", genres);
                            }
                        }
                        analyticsLogger.invoke("drama_card_clicked", MapUtils.mapOf(pair, pair2, pair3, pair4, new Pair("genre_app_tag", genreTags)));
                    }
                    return Unit.INSTANCE;
                }
            // Unlike the other branches, this one logs before notifying the sink. Case 9 makes the
            // same two calls in the opposite order.
            case 7:
                {
                    if (analyticsLogger != null) {
                        Pair[] pairs = new Pair[3];
                        String dramaId = item.id;
                        Pair pair = new Pair("drama_id", dramaId);
                        pairs[0] = pair;
                        String dramaName = item.name;
                        pairs[1] = new Pair("drama_name", dramaName);
                        Pair pair2 = new Pair("option_id", "dismiss");
                        pairs[2] = pair2;
                        Map defaultMap = MapUtils.mapOf(pairs);
                        analyticsLogger.invoke("cold_start_popup_interactions", defaultMap);
                    }
                    eventSink.invoke(DismissPopUpSuggestedShow.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String dramaId;
                    // Assigns dramaId inside the argument list so the log below reuses the exact
                    // id sent with the click event.
                    eventSink.invoke(new OnContentClickEvent(null, dramaId = item.id, "popup"));
                    if (analyticsLogger != null) {
                        Pair[] pairs = new Pair[3];
                        Pair pair = new Pair("drama_id", dramaId);
                        pairs[0] = pair;
                        String dramaName = item.name;
                        pairs[1] = new Pair("drama_name", dramaName);
                        Pair pair3 = new Pair("option_id", "watch_now");
                        pairs[2] = pair3;
                        String name = "cold_start_popup_interactions";
                        Map defaultMap = MapUtils.mapOf(pairs);
                        analyticsLogger.invoke(name, defaultMap);
                    }
                    return Unit.INSTANCE;
                }
            // Same sink event and log data as case 7, but the sink runs first.
            case 9:
                {
                    eventSink.invoke(DismissPopUpSuggestedShow.INSTANCE);
                    if (analyticsLogger != null) {
                        Pair[] pairs = new Pair[3];
                        String dramaId = item.id;
                        Pair pair = new Pair("drama_id", dramaId);
                        pairs[0] = pair;
                        String dramaName = item.name;
                        pairs[1] = new Pair("drama_name", dramaName);
                        Pair pair2 = new Pair("option_id", "dismiss");
                        pairs[2] = pair2;
                        String name = "cold_start_popup_interactions";
                        Map defaultMap = MapUtils.mapOf(pairs);
                        analyticsLogger.invoke(name, defaultMap);
                    }
                    return Unit.INSTANCE;
                }
            // Same as case 8 except the click source tag, which marks the trailer entry point;
            // option_id is still "watch_now".
            case 10:
                {
                    String dramaId;
                    eventSink.invoke(new OnContentClickEvent(null, dramaId = item.id, "popup_trailer"));
                    if (analyticsLogger != null) {
                        Pair[] pairs = new Pair[3];
                        Pair pair = new Pair("drama_id", dramaId);
                        pairs[0] = pair;
                        String dramaName = item.name;
                        pairs[1] = new Pair("drama_name", dramaName);
                        Pair pair3 = new Pair("option_id", "watch_now");
                        pairs[2] = pair3;
                        String name = "cold_start_popup_interactions";
                        Map defaultMap = MapUtils.mapOf(pairs);
                        analyticsLogger.invoke(name, defaultMap);
                    }
                    return Unit.INSTANCE;
                }
            // Catches every eventType outside 0 to 10 and repeats the card-click logic.
            default:
                {
                    String dramaId = item.id;
                    ItemMeta meta = item.meta;
                    eventSink.invoke(dramaId);
                    if (analyticsLogger != null) {
                        Pair p1 = new Pair("drama_id", dramaId);
                        String dramaName = item.name;
                        Pair p2 = new Pair("drama_name", dramaName);
                        String primaryGenre = "";
                        // The empty initial value is overwritten by the assignment inside the
                        // condition, so the fallback here is what leaves it empty when meta or its
                        // primary genre is null.
                        if (meta == null || (primaryGenre = meta.primaryGenre) == null) {
                            primaryGenre = "";
                        }
                        Pair p3 = new Pair("primary_genre", primaryGenre);
                        Pair p4 = new Pair("secondary_genre", "");
                        if (meta != null) {
                            List genres = meta.genres;
                            if (genres != null) {
                                genreTags = String.join(",", genres);
                            }
                        }
                        analyticsLogger.invoke("drama_card_clicked", MapUtils.mapOf(p1, p2, p3, p4, new Pair("genre_app_tag", genreTags)));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
