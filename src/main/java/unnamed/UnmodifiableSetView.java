/*
 * Presents a set read-only through a delegating wrapper: every delegate accessor returns the
 * wrapped set, while add and addAll always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public class UnmodifiableSetView extends DelegatingSet {

    public final Set elements;

    public UnmodifiableSetView(Set set) {
        super();

        // The set is kept by reference, so later changes to it show through this view.
        this.elements = set;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object delegate() {
        return elements;
    }

    @Override
    public final Set delegateCollection() {
        return elements;
    }

    @Override
    public final Set delegateSet() {
        return elements;
    }
}
