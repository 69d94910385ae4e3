/*
 * Adds an optional text colour to a BackgroundStyle built from an empty string; toString shows the
 * colour, then the parent's text after style=.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ChronometerStyle extends BackgroundStyle {
    public final String textColor;

    public ChronometerStyle(@Nullable String textColor) {
        super("");
        this.textColor = textColor;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ChronometerStyle(textColor=").append(textColor).append(", style=").append(
                super.toString()).append(')').toString();
    }
}
