/*
 * Gives Java code the node factories, node setters, a Row scope and measure policy, and two
 * composer helpers that mirror what a Row or Layout call does when it emits a node. The setter
 * functions are read once into static fields, while the virtual constructor and the other helpers
 * are fetched on each call. setIfChanged and updateCompositeKeyHash write the composer's
 * remembered slot and then schedule the setter through composer.apply.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Java bridge for the ui-kit copies written as Compose-compiler output: ui's ComposeUiNode,
 * RowScopeInstance and rowMeasurePolicy are internal to Kotlin callers. The copies reach these members
 * under their own names through import aliases.
 */
public final class UiKitNodes4 {
    /**
     * Static finals are initialised once, when the class is loaded, so every read returns the same
     * function object.
     */
    public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final RowScope defaultScope = RowScopeInstance.INSTANCE;

    public static Function0<ComposeUiNode> virtualConstructor() {
        return ComposeUiNode.Companion.getVirtualConstructor();
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static int currentKeyHash(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    public static void throwInvalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static Modifier materializeWithGroup(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Updater.set: applies the setter when inserting or when the value differs from the remembered one. */
    public static <T, V> void setIfChanged(Composer composer, V value, Function2<T, V, Unit> setter) {
        // On insert the setter always runs; otherwise Objects.equals, which accepts null, compares
        // the new value with the remembered one. If 3 is remembered, a new 3 does nothing, while a
        // new 4 is stored first and then setter(node, 4) is queued on the applier.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * Unlike setIfChanged, nothing is compared here: hash is remembered and the setter is applied
     * with value on every call, even when hash and value differ.
     */
    public static <T> void updateCompositeKeyHash(int hash, Composer composer, int value, Function2<T, Integer, Unit> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
