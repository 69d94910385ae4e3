/*
 * Immutable holder of three values; lastSeen goes both to the BatchUploadStatus constructor and
 * into its own field here.
 */
package unnamed;

/** The fields ScoreParcelCreator reads from a safe parcel. */
public final class ScoreData extends BatchUploadStatus {
    public final long lastSeen;
    public final int totalCount;
    public final long recentCount;

    public ScoreData(long lastSeen, int totalCount, long recentCount) {
        super(lastSeen);
        this.lastSeen = lastSeen;
        this.totalCount = totalCount;
        this.recentCount = recentCount;
    }
}
