/*
 * Holds three ContentSlot references as a ModifierNode; its StorageApplier apply ignores both
 * arguments and returns the node itself.
 */
package unnamed;

public final class CompositeLambda extends ModifierNode implements StorageApplier {
    public final ContentSlot first;
    public final ContentSlot second;
    public final ContentSlot third;

    public CompositeLambda(ContentSlot first, ContentSlot second, ContentSlot third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Storage storage, Object value) {
        return this;
    }
}
