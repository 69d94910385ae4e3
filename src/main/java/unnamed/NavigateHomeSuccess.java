/*
 * Single-value pop-up outcome for navigating home and showing success: every instance compares
 * equal, shares one constant hash code and prints as NavigateHomeAndShowSuccess.
 */
package unnamed;

public final class NavigateHomeSuccess implements PopUpInterface {
    public static final NavigateHomeSuccess instance = new NavigateHomeSuccess();

    private NavigateHomeSuccess() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigateHomeSuccess);
    }

    @Override
    public final int hashCode() {
        return 1560676891;
    }

    @Override
    public final String toString() {
        return "NavigateHomeAndShowSuccess";
    }
}
