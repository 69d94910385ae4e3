/*
 * Orders episodes by ascending index using compareValues, which places a null index before any
 * non-null one.
 */
package unnamed;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode;

public final class EpisodeIndexComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Episode episodeA = (Episode) a;
        Episode episodeB = (Episode) b;
        return ComparisonsKt.compareValues(episodeA.getIndex(), episodeB.getIndex());
    }
}
