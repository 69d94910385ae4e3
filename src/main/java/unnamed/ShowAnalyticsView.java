package unnamed;

/** The show fields DramaAnalyticsAction reports: id, name (the title) and its genre meta. */
public final class ShowAnalyticsView {
    public final String id;
    public final String name;
    public final ItemMeta meta;

    public ShowAnalyticsView(Show show) {
        this.id = show.getId();
        this.name = show.getTitle();
        this.meta = new ItemMeta(show.getGenre(), show.getTags());
    }
}
