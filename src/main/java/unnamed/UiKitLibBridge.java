// Java bridges for the library copies: Kotlin-internal Compose API that Kotlin refuses and Java reaches.
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProviderKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.text.font.FontWeightAdjustmentHelper;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import kotlin.jvm.functions.Function1;

public final class UiKitLibBridge {
    private UiKitLibBridge() {
    }

    /** foundation's internal alignPopupAxis: keeps a popup inside the window along one axis. */
    public static int constrainPosition(int position, int popupLength, int windowLength, boolean closeAffinity) {
        return ContextMenuPopupPositionProviderKt.alignPopupAxis(position, popupLength, windowLength, closeAffinity);
    }

    /** AndroidView's node factory: ui's internal ViewFactoryHolder(...).layoutNode; owner is the internal Owner view. */
    public static Object viewFactoryNode(Context context, Function1 factory, CompositionContext parent,
            SaveableStateRegistry registry, int compositeKeyHash, View owner) {
        return new ViewFactoryHolder(context, factory, parent, registry, compositeKeyHash, (Owner) owner).getLayoutNode();
    }

    /** AndroidView's requireViewFactoryHolder() on a LayoutNode (internal in ui), passed as Object from Kotlin. */
    private static ViewFactoryHolder holder(Object layoutNode) {
        AndroidViewHolder holder = ((LayoutNode) layoutNode).getInteropViewFactoryHolder$ui_release();
        if (holder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return (ViewFactoryHolder) holder;
    }

    public static View viewOf(Object layoutNode) {
        return holder(layoutNode);
    }

    public static void setModifier(Object layoutNode, Modifier modifier) {
        holder(layoutNode).setModifier(modifier);
    }

    public static void setDensity(Object layoutNode, Density density) {
        holder(layoutNode).setDensity(density);
    }

    public static void setUpdateBlock(Object layoutNode, Function1 block) {
        holder(layoutNode).setUpdateBlock(block);
    }

    public static void setReleaseBlock(Object layoutNode, Function1 block) {
        holder(layoutNode).setReleaseBlock(block);
    }

    /** ui-text's internal font weight adjustment of the context (0 before API 31). */
    public static int fontWeightAdjustment(Context context) {
        return FontWeightAdjustmentHelper.INSTANCE.getFontWeightAdjustment(context);
    }
}
