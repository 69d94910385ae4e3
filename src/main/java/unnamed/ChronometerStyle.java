package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ChronometerStyle extends tfa {
    public final String textColor;

    /**
     * The base style is always "".
     */
    public ChronometerStyle(@Nullable String textColor) {
        super("");
        this.textColor = textColor;
    }

    @Override
    public final String toString() {
        // A null textColor prints as "null".
        return id5.n(new StringBuilder("ChronometerStyle(textColor=").append(textColor).append(", style="),
                super.toString(), ')');
    }
}
