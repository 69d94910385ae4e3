/*
 * Returns, by index, a new iterator over one entry of an IndexedIterable's parts array; the int is
 * handed to IndexedIteratorBase.
 */
package unnamed;

public class IndexedIteratorSet extends IndexedIteratorBase {

    public final IndexedIterable source;

    public IndexedIteratorSet(IndexedIterable concatenatedIterable, int i) {
        super(i);
        this.source = concatenatedIterable;
    }

    @Override
    public final Object get(int index) {
        // Each call creates a fresh iterator, and index must lie within parts.
        return this.source.parts[index].iterator();
    }
}
