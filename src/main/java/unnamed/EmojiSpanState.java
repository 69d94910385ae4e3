package unnamed;

/** emoji2 TypefaceEmojiRasterizer stand-in: one emoji's index in the font and its size. */
public final class EmojiSpanState {
    public final EmojiFontData fontData;
    public final int index;
    public final int width;
    public final int height;

    public EmojiSpanState(EmojiFontData fontData, int index, int width, int height) {
        this.fontData = fontData;
        this.index = index;
        this.width = width;
        this.height = height;
    }
}
