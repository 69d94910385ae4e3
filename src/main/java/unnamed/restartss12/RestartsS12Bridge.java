package unnamed.restartss12;

import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shims (restarts s12) under the made-up names that first-commit restart lambdas use, each brought into its file
 * by a single-type import (e.g. {@code import unnamed.restartss12.RestartsS12Bridge.Dimens;}).
 */
public final class RestartsS12Bridge {
    private RestartsS12Bridge() {
    }

    /** Dimens.slider (SliderComposable): material3 ModalBottomSheet, all 14 parameters given. */
    public static final class Dimens {
        private Dimens() {
        }

        /**
         * The app's R8 build passes one changed int (its second one and the default mask were constants); the
         * second changed int is 0 here (every parameter uncertain), which makes the sheet compare them all.
         */
        public static void slider(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
                boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, float tonalElevation,
                long scrimColor, Function2 dragHandle, Function2 contentWindowInsets, ModalBottomSheetProperties properties,
                Function3 content, Composer composer, int changed) {
            RestartsS12Sheets.modalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled,
                    shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets,
                    properties, content, composer, changed, 0);
        }
    }

    /** ComposableFunction3 (ComposeContentLambda3): a composable lambda with a receiver, (receiver, Composer, changed). */
    public interface ComposableFunction3 extends Function3<Object, Object, Object, Object> {
    }

    /** ComposableSingletons2.INSTANCE (ComposeContentLambda3): the marker R8 left where it dropped a trace check. */
    public static final class ComposableSingletons2 {
        public static final unnamed.ComposableFlag INSTANCE = unnamed.ComposableSingletons2.marker;

        private ComposableSingletons2() {
        }
    }

    /** BundleFactory.composableLambda(key, block, composer): rememberComposableLambda, tracked as the compiler makes it. */
    public static final class BundleFactory {
        private BundleFactory() {
        }

        public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
            return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
        }
    }

    /**
     * NavigationContent.Content (ComposeContentLambda3): material3 TooltipScope.PlainTooltip with its defaults
     * (RestartsS12Tooltips). The changed int's scope bits are passed on; the content is left uncertain (compared).
     */
    public static final class NavigationContent {
        private NavigationContent() {
        }

        public static void Content(TooltipScope scope, Modifier modifier, float maxWidth, Shape shape, long contentColor,
                long containerColor, Function2 content, Composer composer, int changed) {
            RestartsS12Tooltips.plainTooltip(scope, content, composer, changed & 0xF);
        }
    }
}
