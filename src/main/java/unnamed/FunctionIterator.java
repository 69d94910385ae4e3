/*
 * Wraps an iterator so each element it yields is passed through the given function, with one
 * apply() call each time a() is invoked.
 */
package unnamed;

import java.util.Iterator;

public class FunctionIterator extends TransformedIterator {
    public final com.google.common.base.Function function;

    public FunctionIterator(Iterator iterator, com.google.common.base.Function applyFunction) {
        super(iterator);
        this.function = applyFunction;
    }

    @Override
    public final Object a(Object object) {
        return this.function.apply(object);
    }
}
