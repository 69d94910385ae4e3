package unnamed;

import java.util.Iterator;

public class FunctionIterator extends s8b {
    public final u24 function;

    public FunctionIterator(Iterator iterator, u24 applyFunction) {
        super(iterator);
        this.function = applyFunction;
    }

    @Override
    public final Object a(Object object) {
        return this.function.apply(object);
    }
}
