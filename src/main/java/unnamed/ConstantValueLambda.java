/*
 * Casts its three arguments to a CombinedKeySet scope, a Composer and a Number. It then opens and
 * closes one empty replaceable group and always returns the PropertyBase it was built with.
 */
package unnamed;


import androidx.compose.runtime.Composer;
public final class ConstantValueLambda implements kotlin.jvm.functions.Function3 {
    public final PropertyBase value;

    public ConstantValueLambda(PropertyBase value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object target, Object composerArg, Object changedArg) {
        CombinedKeySet scope = (CombinedKeySet) target;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Composer impl = composer;
        impl.startReplaceableGroup(-709912974);
        androidx.compose.runtime.ComposerKt.isTraceInProgress();
        impl.endReplaceableGroup();
        return this.value;
    }
}
