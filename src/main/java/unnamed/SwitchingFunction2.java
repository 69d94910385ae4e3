/*
 * One function object whose kind picks how the argument is joined with the owner's delegate. Kind
 * 0 puts the argument first, kind 1 puts it last, and any other kind builds a ConcatSupport.Node
 * from the argument and the delegate with null as the third value.
 */
package unnamed;

public final class SwitchingFunction2 implements ApplyFunction2 {
    public final int kind;
    public final CompositeIterable owner;

    public SwitchingFunction2(CompositeIterable compositeIterable, int kind) {
        this.kind = kind;
        this.owner = compositeIterable;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                int i = CompositeIterable.defaultMode;
                return ConcatSupport.concat(obj, this.owner.delegate);
            case 1:
                int i2 = CompositeIterable.defaultMode;
                return ConcatSupport.concat(this.owner.delegate, obj);
            default:
                int i3 = CompositeIterable.defaultMode;
                return new ConcatSupport.Node(obj, this.owner.delegate, null);
        }
    }
}
