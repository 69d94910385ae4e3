/*
 * A one-argument function that ignores its argument: variant 0 wraps the set in a
 * SetEffectDisposer, and any other variant wraps it in a SetStateDisposer.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SetMapperFunction implements Function1 {
    public final int variant;
    public final Set values;

    public SetMapperFunction(Set set, int i) {
        this.variant = i;
        this.values = set;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Set set = this.values;
        switch (i) {
            case 0:
                // Each call builds a new disposer around the same set.
                return new SetEffectDisposer(set);
            default:
                return new SetStateDisposer(set);
        }
    }
}
