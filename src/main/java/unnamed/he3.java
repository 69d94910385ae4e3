/*
 * An interface whose members work with a media3 TrackGroup, Format lookups by int, chunk queues
 * and chunk iterators. g, s and t have default bodies: g returns false and s and t do nothing.
 * Implementers must supply every other member.
 */
package unnamed;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

import androidx.media3.common.Format;

import java.util.List;

public interface he3 {
    void a();

    boolean b(int index, long timeMs);

    void c(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] chunkIterators);

    int d(Format format);

    TrackGroup e();

    int f();

    default boolean g(long playbackPositionUs, Chunk chunk, List queue) {
        return false;
    }

    void h(boolean flag);

    Format i(int index);

    void j();

    int k(int index);

    int l(long playbackPositionUs, List queue);

    int length();

    int m();

    Format n();

    int o();

    boolean p(int index, long timeMs);

    void q(float value);

    Object r();

    default void s() {}

    default void t() {}

    int u(int index);
}
