/*
 * Stateless singleton event. Every EpisodeClickEvent equals every other, hashes to one fixed value
 * and prints as OnEpisodeClick.
 */
package unnamed;

public final class EpisodeClickEvent implements ShareEventInterface {
    public static final EpisodeClickEvent INSTANCE = new EpisodeClickEvent();

    private EpisodeClickEvent() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EpisodeClickEvent) && true;
    }

    @Override
    public final int hashCode() {
        return 1477326550;
    }

    @Override
    public final String toString() {
        return "OnEpisodeClick";
    }
}
