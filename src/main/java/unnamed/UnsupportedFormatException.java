/*
 * Checked exception for an audio input format that cannot be handled.
 */
package unnamed;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;

public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(AudioFormat format) {
        this("Unhandled input format:", format);
    }

    public UnsupportedFormatException(String message, AudioFormat format) {
        // The message is the given text, a space, then the format's string form, for example
        // "Unhandled input format: " followed by the format.
        super(message + " " + format);
    }
}
