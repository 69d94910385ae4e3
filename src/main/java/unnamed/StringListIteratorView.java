/*
 * Read-only ListIterator over the list inside an UnmodifiableStringList, starting at index n.
 * Moves and index queries go straight to the wrapped iterator, while add, remove and set throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public class StringListIteratorView implements ListIterator {
  public final ListIterator delegate;

  public StringListIteratorView(UnmodifiableStringList source, int n) {
    // listIterator throws IndexOutOfBoundsException when n is negative or greater than the list's
    // size; n equal to the size starts at the end.
    this.delegate = source.list.listIterator(n);
  }

  @Override
  public final void add(Object object) {
    // The String cast runs first, so a non-String argument throws ClassCastException rather than
    // UnsupportedOperationException.
    String s = (String)object;
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  @Override
  public final boolean hasPrevious() {
    return this.delegate.hasPrevious();
  }

  @Override
  public final Object next() {
    return (String)this.delegate.next();
  }

  @Override
  public final int nextIndex() {
    return this.delegate.nextIndex();
  }

  @Override
  public final Object previous() {
    return (String)this.delegate.previous();
  }

  @Override
  public final int previousIndex() {
    return this.delegate.previousIndex();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(Object object) {
    String s = (String)object;
    throw new UnsupportedOperationException();
  }
}
