/*
 * Singleton marker value implementing PopUpInterface: the private constructor leaves INSTANCE as
 * the sole object, and every instance compares equal with a fixed hash code and name.
 */
package unnamed;

public final class OnLikeClicked implements PopUpInterface {
    public static final OnLikeClicked INSTANCE = new OnLikeClicked();

    private OnLikeClicked() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnLikeClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 708739303;
    }

    @Override
    public final String toString() {
        return "OnLikeClicked";
    }
}
