/*
 * A BackgroundStyle that keeps the color string it was built with in its own field and hands that
 * same string back from getBackgroundColor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BackgroundColorLayoutStyle extends BackgroundStyle {
    public final String backgroundColor;

    @Override
    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public BackgroundColorLayoutStyle(@NotNull String str) {
        super(str);
        this.backgroundColor = str;
    }

    @Override
    public final String toString() {
        // The color is inserted as is, without escaping, so a style built with red prints as
        // LayoutStyle(backgroundColor='red').
        return new StringBuilder("LayoutStyle(backgroundColor='").append(this.backgroundColor).append("')").toString();
    }
}
