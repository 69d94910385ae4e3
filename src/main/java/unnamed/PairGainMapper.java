/*
 * Wraps two long values as a MapFunction: apply casts its input to an android.util.Pair and
 * returns GainMapperHost.a of the first long, null, the second long and that pair.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.audio.DefaultGainProvider;

public final class PairGainMapper implements MapFunction {
    public final long first;
    public final long second;

    public PairGainMapper(long first, long second, GainMapperHost host) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object value) {
        return GainMapperHost.a(this.first, null, this.second, (Pair) value);
    }
}
