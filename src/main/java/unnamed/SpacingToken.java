package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Numeric format token whose padding mode sets the base arguments. ZERO passes 2 and no extra
 * value, SPACE passes 1 with Integer 2, and any other mode passes 1 and null.
 */
public final class SpacingToken extends NumericFieldFormat {
    public final PaddingMode spacing;

    public SpacingToken(@NotNull PaddingMode spacing) {
        super(FormatFields.numericField, spacing == PaddingMode.ZERO ? 2 : 1, spacing == PaddingMode.SPACE ? Integer.valueOf(2) : null);
        this.spacing = spacing;
    }

    /**
     * Only the padding mode decides equality, and hashCode hashes the same field, so the two stay
     * consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof SpacingToken) {
            PaddingMode other = ((SpacingToken) o).spacing;
            if (this.spacing == other) {
                int unused = 1 ^ 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return spacing.hashCode();
    }
}
