/*
 * Callback interface through which an audio renderer reports its lifecycle, format and
 * configuration changes, playback progress and failures; an implementer overrides only the events
 * it consumes, and the rest do nothing.
 */
package unnamed;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioSink;

import androidx.media3.common.Format;

/**
 * A listener of audio renderer events.
 *
 * <p>All methods have no-op default implementations to allow selective overrides.
 */
public interface AudioRendererListener {
    /**
     * onAudioEnabled and onAudioDisabled both receive DecoderCounters, so counts can be read at
     * either end of the enabled period.
     */
    default void onAudioEnabled(DecoderCounters counters) {
    }

    default void onAudioDecoderInitialized(final long time, final long duration, final String decoderName) {
    }

    default void onAudioSessionIdChanged(final int id) {
    }

    default void onSkipSilenceEnabledChanged(final boolean enabled) {
    }

    default void onAudioDisabled(DecoderCounters counters) {
    }

    /**
     * Release reports only the decoder name, while disable reports AudioSink.AudioTrackConfig.
     */
    default void onAudioDecoderReleased(String decoderName) {
    }

    default void onAudioDecoderInputChanged(final AudioSink.AudioTrackConfig decoderInfo) {
    }

    default void onAudioCodecParametersChanged(CodecParameters parameters) {
    }

    default void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation evaluation) {
    }

    default void onAudioDecoderDisabled(final AudioSink.AudioTrackConfig decoderInfo) {
    }

    /**
     * Codec failures arrive here and sink failures arrive in onAudioSinkError, so a listener can
     * tell the two sources apart.
     */
    default void onAudioCodecError(final Exception ex) {
    }

    default void onAudioPositionAdvancing(long playoutStartSystemTimeMs) {
    }

    default void onAudioSinkError(final Exception ex) {
    }

    default void onAudioUnderrun(final int bufferSize, final long bufferDuration, final long elapsed) {
    }
}
