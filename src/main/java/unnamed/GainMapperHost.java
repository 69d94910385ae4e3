package unnamed;

import android.util.Pair;

import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.util.Util;

/** DefaultGainProvider.Builder's fade lambda (private in media3): the fade's gain at a (sample position, sample rate) pair. */
public final class GainMapperHost {
    private GainMapperHost() {}

    public static Float a(long positionUs, DefaultGainProvider.FadeProvider shape, long durationUs, Pair value) {
        int sampleRate = (Integer) value.second;
        long position = (Long) value.first - Util.durationUsToSampleCount(positionUs, sampleRate);
        return shape.getGainFactorAt(position, Util.durationUsToSampleCount(durationUs, sampleRate));
    }
}
