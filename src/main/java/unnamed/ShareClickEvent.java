/*
 * Singleton event with value semantics: every ShareClickEvent equals every other, hashes to one
 * constant and prints as OnShareClick.
 */
package unnamed;

public final class ShareClickEvent implements ShareEventInterface {
    public static final ShareClickEvent INSTANCE = new ShareClickEvent();

    /**
     * Private, so INSTANCE is the only instance this code creates.
     */
    private ShareClickEvent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShareClickEvent) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 2011513266;
    }

    @Override
    public final String toString() {
        return "OnShareClick";
    }
}
