package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode (Companion, constructor, setters) under the made-up names the Java Compose output of AnimatedListKt,
 * TextComposable, HomeContentScreen and OtpScreenLambda reads; the node hooks (applyNode, applyBlock,
 * initNode, onDeactivated) are older ones that Compose 1.9 lacks.
 */
public final class ComposeNodes {
    private ComposeNodes() {}

    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final Function0 constructor = UiKitNodes.constructor();
    public static final Function0 nodeConstructor = constructor;
    public static final Function0 nodeFactory = constructor;
    public static final Function2 setMeasurePolicy = UiKitNodes.setMeasurePolicy();
    public static final Function2 setLocals = UiKitNodes.setLocals();
    public static final Function2 setCompositionLocalMap = setLocals;
    public static final Function2 setKeyHash = UiKitNodes.setCompositeKeyHash();
    public static final Function2 setCompositeKeyHash = setKeyHash;
    public static final Function2 setModifier = UiKitNodes.setModifier();
    public static final Object applyNode = null;
    public static final Object applyBlock = null;
    public static final Object initNode = null;
    public static final Object onDeactivated = null;
}
