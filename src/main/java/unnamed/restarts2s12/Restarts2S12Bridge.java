package unnamed.restarts2s12;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.CancelUpdate;
import unnamed.DownloadProgressKt;
import unnamed.OnCategoryClick;
import unnamed.TabItem;

/**
 * Shims (restarts2 s12) under the made-up names that ComposeLambda3 (the home header items) uses, each brought into
 * the file by a single-type import (e.g. {@code import unnamed.restarts2s12.Restarts2S12Bridge.ContentFunction;}).
 */
public final class Restarts2S12Bridge {
    private Restarts2S12Bridge() {
    }

    /** ComposableMarker: the type of the singletons marker R8 left where it dropped a trace check. */
    public static final class ComposableMarker {
    }

    /** ComposableSingletons4.INSTANCE (ComposeLambda3): that marker, a dead read. */
    public static final class ComposableSingletons4 {
        public static final ComposableMarker INSTANCE = new ComposableMarker();

        private ComposableSingletons4() {
        }
    }

    /** ComposerCompanion.Empty: Composer.Companion's Empty marker (what rememberedValue() returns at first). */
    public static final class ComposerCompanion {
        public static final Object Empty = Composer.Companion.getEmpty();

        private ComposerCompanion() {
        }
    }

    /**
     * ContentFunction kind 12 (ComposeLambda3 case 3): the category strip's click, sent to the home tab's action
     * callback as OnCategoryClick from the home source (as the written header item before it sent it).
     */
    public static final class ContentFunction implements Function1<Object, Object> {
        private final Function1 onAction;
        private final int kind;

        public ContentFunction(Function1 onAction, int kind) {
            this.onAction = onAction;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object tab) {
            onAction.invoke(new OnCategoryClick((TabItem) tab, false, "home"));
            return Unit.INSTANCE;
        }
    }

    /**
     * ProgressLambda kind 21 (ComposeLambda3's default kind): the close icon of the update download card, sent to the
     * home tab's action callback as CancelUpdate (judged: the view model's action that cancels the download).
     */
    public static final class ProgressLambda implements Function0<Object> {
        private final Function1 onAction;
        private final int kind;

        public ProgressLambda(Function1 onAction, int kind) {
            this.onAction = onAction;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            onAction.invoke(CancelUpdate.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    /**
     * ProgressIndicators.LinearProgress(progress, onClose, modifier): the app's update download card,
     * DownloadProgressKt.showDownloadProgress (first commit; the same three parameters).
     */
    public static final class ProgressIndicators {
        private ProgressIndicators() {
        }

        public static void LinearProgress(float progress, Function0 onClose, Modifier modifier, Composer composer, int changed) {
            DownloadProgressKt.showDownloadProgress(progress, onClose, modifier, composer, changed);
        }
    }
}
