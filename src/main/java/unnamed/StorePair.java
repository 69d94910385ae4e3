/*
 * Holds two ValueStore references as a fixed pair.
 */
package unnamed;

public final class StorePair {
    public final ValueStore first;
    public final ValueStore second;

    public StorePair(ValueStore first, ValueStore second) {
        this.first = first;
        this.second = second;
    }
}
