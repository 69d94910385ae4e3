/*
 * Gives Java callers the pieces a Layout or Box call needs where it emits a node: the node
 * factory, the setters that fill a ComposeUiNode, Box's measure policy and scope, and composer
 * helpers. Each method only returns or forwards to a library member and keeps no state, so the
 * order of node creation, setter application and content rests with the caller.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Kotlin side's calls into what the Compose compiler inlines from Layout and Box: published
 * but Kotlin-internal API, which Java can call.
 */
public final class UiKitNodes {
    /**
     * Private, so the class is reached only through its static methods.
     */
    private UiKitNodes() {
    }

    /**
     * Each call asks the companion again; this class caches nothing.
     */
    public static Function0<ComposeUiNode> constructor() {
        return ComposeUiNode.Companion.getConstructor();
    }

    public static Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> setMeasurePolicy() {
        return ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public static Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> setLocals() {
        return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    public static Function2<ComposeUiNode, Integer, kotlin.Unit> setCompositeKeyHash() {
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    public static Function2<ComposeUiNode, Modifier, kotlin.Unit> setModifier() {
        return ComposeUiNode.Companion.getSetModifier();
    }

    /**
     * Foundation picks the policy; alignment and propagateMinConstraints are passed through as
     * given.
     */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static Object boxScope() {
        return BoxScopeInstance.INSTANCE;
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
