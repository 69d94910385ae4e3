package unnamed;

import java.util.List;

/** A show's genre meta as DramaAnalyticsAction logs it: the primary genre and the genre tags. */
public final class ItemMeta {
    public final String primaryGenre;
    public final List<String> genres;

    public ItemMeta(String primaryGenre, List<String> genres) {
        this.primaryGenre = primaryGenre;
        this.genres = genres;
    }
}
