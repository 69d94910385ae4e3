/*
 * Stateless singleton value of the pop-up interface. Equality is by type, so any instance equals
 * INSTANCE, and the hash is a fixed constant to match.
 */
package unnamed;

public final class DismissPopUpSuggestedShow implements PopUpInterface {
    public static final DismissPopUpSuggestedShow INSTANCE = new DismissPopUpSuggestedShow();

    private DismissPopUpSuggestedShow() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DismissPopUpSuggestedShow);
    }

    @Override
    public final int hashCode() {
        return 1233829363;
    }

    @Override
    public final String toString() {
        return "DismissPopUpSuggestedShow";
    }
}
