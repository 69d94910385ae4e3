/*
 * Four composables built on the same restart-group pattern. Each computes a dirty mask from which
 * parameters changed, then runs the body or skips it. It then registers a restart lambda that
 * calls the function again with the original changed value. ProvideContentWithContext remembers a
 * view factory keyed on displayData, the handle and the local Context. DrawThemedBackground
 * resolves a drawable attribute and a tint filter and draws them in a Box. ShowSheet remembers a
 * sheet holder and dismiss callback for SheetHost, and ShowThemedContent wraps content in a
 * surface. Remembered values are read in call order, so the sequence of rememberedValue calls must
 * not change.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import unnamed.composelibs12.menu.BoxLambda;
import unnamed.composelibs12.menu.BoxLayouts;
import unnamed.composelibs12.menu.BundleFactory;
import unnamed.composelibs12.menu.ButtonContent;
import unnamed.composelibs12.menu.CacheConfig;
import unnamed.composelibs12.menu.ColorFilterHolder;
import unnamed.composelibs12.menu.ColorResources;
import unnamed.composelibs12.menu.ComposeSettings;
import unnamed.composelibs12.menu.ContainerHelpers;
import unnamed.composelibs12.menu.ContentAlignment;
import unnamed.composelibs12.menu.ContentLambda;
import unnamed.composelibs12.menu.EmptyHolder3;
import unnamed.composelibs12.menu.LayoutWeight;
import unnamed.composelibs12.menu.Palette;
import unnamed.composelibs12.menu.SheetHolder;
import unnamed.composelibs12.menu.SheetHost;
import unnamed.composelibs12.menu.SheetStateCallback;
import unnamed.composelibs12.menu.Surfaces;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable helpers: a context-aware view factory, a background drawn from a themed
 * drawable attribute, a sheet with a dismiss callback and a themed surface wrapper.
 */
public abstract class ComposeUtils3 {

    /**
     * Settings passed to every ShowSheet call, built once in the static initializer.
     */
    public static final ComposeSettings defaultSettings;

    static {
        int shift = 5 >> 0;
        defaultSettings = new ComposeSettings(true, false, false, false, 14, null);
    }

    public static final void ProvideContentWithContext(TextContextMenuSession resourceHandle, TextContextMenuData displayData, Composer composer, int changed) {
        Composer runtime = composer;
        runtime.startRestartGroup(1904307118);
        // Slot bits: 4 if resourceHandle changed, else 2; 32 if displayData is a different
        // instance, else 16. Unlike the other functions here, both are computed even when the
        // caller's changed already supplies them.
        int dirty = (runtime.changed(resourceHandle) ? 4 : 2) | changed | (runtime.changedInstance(displayData) ? 32 : 16);
        // The body is skipped only when bit 0 is clear and both slots report unchanged. (dirty &
        // 0x13) == 18 means bits 1 and 4 are set and bit 0 is clear, so dirty 18 skips while 20
        // runs.
        if (runtime.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposableFlag flag = ComposableSingletons2.defaultFlag;
            Context context;
            // Each branch opens and closes its own replace group with a distinct key. Below API
            // 28, no Context is read and null goes into the factory.
            if (Build.VERSION.SDK_INT >= 28) {
                runtime.startReplaceGroup(-1009482584);
                context = (Context) runtime.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                runtime.endReplaceGroup();
            } else {
                runtime.startReplaceGroup(-1009433480);
                runtime.endReplaceGroup();
                context = null;
            }
            // The non-short-circuit | makes every check run on each pass instead of stopping at
            // the first true one. (dirty & 0xe) == 4 means resourceHandle changed.
            boolean invalid = runtime.changedInstance(displayData) | (dirty & 0xe) == 4 | runtime.changedInstance(context);
            Object factory = runtime.rememberedValue();
            // Rebuilds the factory when any key changed or when nothing is remembered yet (the
            // EMPTY sentinel).
            if (invalid || factory == EmptyHolder3.EMPTY) {
                factory = new DispatchLambda2(displayData, context, resourceHandle, 6);
                runtime.updateRememberedValue(factory);
            }
            ButtonContent.renderFactoryView(null, null, (Function1) factory, runtime, 0, 3);
        } else {
            runtime.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = runtime.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original changed, not dirty, so the next run
            // recomputes the slot bits.
            endRestartGroup.updateScope(new ContentLambda(resourceHandle, displayData, changed, 10));
        }
    }

    public static final void DrawThemedBackground(int drawableAttr, long tintColor, Composer composer, int changed) {
        Composer runtime = composer;
        runtime.startRestartGroup(-1240244237);
        int dirty;
        // (changed & 6) == 0 means the caller left slot 0 undecided, so the composer is asked;
        // otherwise the caller's bits are kept. Slot 1 uses mask 0x30 the same way.
        if ((changed & 6) == 0) {
            dirty = changed | (runtime.changed(drawableAttr) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= runtime.changed(tintColor) ? 32 : 16;
        }
        if (runtime.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposableFlag flag = ComposableSingletons2.defaultFlag;
            Context context = (Context) runtime.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean invalid = (dirty & 0xe) == 4 | runtime.changed(context);
            Object resolved = runtime.rememberedValue();
            if (invalid || resolved == EmptyHolder3.EMPTY) {
                // Resolves the attribute against the current theme; -1 is returned when it does
                // not resolve to a resource id.
                TypedArray attrs = context.obtainStyledAttributes(new int[]{drawableAttr});
                resolved = attrs.getResourceId(0, -1);
                attrs.recycle();
                runtime.updateRememberedValue(resolved);
            }
            int drawableResId = ((Number) resolved).intValue();
            // With no drawable, this closes the restart group early, registers a BoxLambda with
            // kind 1 and draws nothing. The group must be closed before returning.
            if (drawableResId == -1) {
                ScopeUpdateScope endRestartGroup = runtime.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new BoxLambda(drawableAttr, changed, 1, tintColor));
                }
                return;
            }
            Painter drawable = ColorResources.load(runtime, drawableResId);
            // (dirty & 0x70) == 32 means tintColor changed, and only then is the filter rebuilt.
            boolean tintChanged = (dirty & 0x70) == 32;
            Object filter = runtime.rememberedValue();
            if (tintChanged || filter == EmptyHolder3.EMPTY) {
                // 16 marks an unspecified tint colour
                if (tintColor == 16L) {
                    filter = null;
                } else {
                    // Any other colour value becomes a tint filter.
                    filter = ColorFilterHolder.Companion.createTint(ColorFilterHolder.Companion, tintColor);
                }
                runtime.updateRememberedValue(filter);
            }
            ColorFilter colorFilter = (ColorFilter) filter;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = LayoutWeight.weight(companion, Palette.surface);
            // Draws the painter centred with the remembered colour filter inside a Box.
            BoxLayouts.Box(BundleFactory.createImage(modifier, drawable, null, ContentAlignment.center, 0.0F, colorFilter, 22), runtime, 0);
        } else {
            runtime.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = runtime.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        // The normal exit registers BoxLambda kind 0, while the early exit above uses kind 1.
        endRestartGroup2.updateScope(new BoxLambda(drawableAttr, changed, 0, tintColor));
    }

    public static final void ShowSheet(TextContextMenuSession resourceHandle, TextContextMenuDataProvider lookup, Function0 function0, Composer composer, int changed) {
        Composer runtime = composer;
        runtime.startRestartGroup(-2040393164);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses how resourceHandle is compared: changed when clear,
            // changedInstance when set. Bit 64 does the same for lookup, and function0 is always
            // compared by instance.
            dirty = (((changed & 8) == 0 ? runtime.changed(resourceHandle) : runtime.changedInstance(resourceHandle)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? runtime.changed(lookup) : runtime.changedInstance(lookup)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= runtime.changedInstance(function0) ? 256 : 128;
        }
        // With three slots, the skip test masks 0x93 (bits 0, 1, 4, 7) against 146 (bits 1, 4, 7):
        // all three unchanged and no forced run.
        if (runtime.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposableFlag flag = ComposableSingletons2.defaultFlag;
            // lookup counts as changed if its slot reported 32, or if bit 64 is set and
            // changed(lookup) reports a change now.
            boolean lookupChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && runtime.changed(lookup);
            Object remembered = runtime.rememberedValue();
            if (lookupChanged || remembered == EmptyHolder3.EMPTY) {
                // The holder is rebuilt only when lookup changes. function0 is captured inside it
                // but is not a key, so a new function0 with the same lookup keeps the earlier
                // callback.
                remembered = new SheetHolder(new SizedPlacement(new SheetStateCallback(0, lookup, function0), null));
                runtime.updateRememberedValue(remembered);
            }
            SheetHolder host = (SheetHolder) remembered;
            boolean handleChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && runtime.changedInstance(resourceHandle);
            Object onDismiss = runtime.rememberedValue();
            if (handleChanged || onDismiss == EmptyHolder3.EMPTY) {
                // The dismiss callback is keyed on resourceHandle alone.
                onDismiss = new TaskRunner(resourceHandle, 5);
                runtime.updateRememberedValue(onDismiss);
            }
            Function0 function02 = (Function0) onDismiss;
            CacheConfig content = BundleFactory.lambda(1315155414, new ContentLambda(9, lookup, resourceHandle), runtime);
            // 3456 is a fixed flag word for SheetHost.show and is not derived from dirty.
            SheetHost.show(host, function02, defaultSettings, content, runtime, 3456, 0);
        } else {
            runtime.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = runtime.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeUpdateAction(resourceHandle, lookup, function0, changed, 4));
        }
    }

    public static final void ShowThemedContent(Modifier modifier, Function2 content, Composer composer, int changed) {
        Composer runtime = composer;
        runtime.startRestartGroup(1392105195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (runtime.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= runtime.changedInstance(content) ? 32 : 16;
        }
        if (runtime.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposableFlag flag = ComposableSingletons2.defaultFlag;
            ProvidableCompositionLocal lazy2 = TextContextMenuProviderKt.getLocalTextContextMenuDropdownProvider();
            // Builds the surface's flag word: the modifier's bits stay in 0xe, 0x1b0 is a fixed
            // part, and content's bits move from 0x70 left by 6 into 0x1c00.
            ContainerHelpers.surface(modifier, lazy2, Surfaces.surface, content, runtime, dirty & 0xe | 0x1b0 | dirty << 6 & 0x1c00);
        } else {
            runtime.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = runtime.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableLambda(modifier, content, changed, 2));
        }
    }
}
