package unnamed;

import android.graphics.Typeface;

/** emoji2 MetadataRepo stand-in: the emoji font's typeface and its char array (two chars an emoji). */
public final class EmojiFontData {
    public final Typeface typeface;
    public final char[] emojiChars;

    public EmojiFontData(Typeface typeface, char[] emojiChars) {
        this.typeface = typeface;
        this.emojiChars = emojiChars;
    }
}
