// Shims under the made-up names that the first-commit restart lambdas
// unnamed/ComposableLambda.java and unnamed/ParameterizedInvoker.java call; each file brings the
// nested class it needs in with a single-type import. Every target was matched by its restart
// shape against javap of the served jars (foundation / foundation-layout 1.9.4, material3 1.4.0).
package unnamed.lbcres12;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeUtils3;
import unnamed.HomeSectionRenderer2Kt;

@SuppressWarnings("rawtypes")
public final class LbcreS12Bridge {
    private LbcreS12Bridge() {
    }

    /** ComposableLambda mode 2: ComposeUtils3.ShowThemedContent (foundation's ProvideDefaultTextContextMenuDropdown). */
    public static final class LayoutSections {
        private LayoutSections() {
        }

        public static void section(Modifier modifier, Object content, Composer composer, int changed) {
            ComposeUtils3.ShowThemedContent(modifier, (Function2) content, composer, changed);
        }
    }

    /**
     * ComposableLambda modes 3 / 4: the two (Modifier, content) composables of foundation 1.9.4's
     * PlatformDefaultTextContextMenuProviders.android.kt, which no file holds. primaryContent is the public
     * ProvideDefaultPlatformTextContextMenuProviders (its default mask 0: R8 dropped the parameter), secondaryContent
     * its private ProvideBothDefaultProviders (the written copy in LbcreS12Copies.kt).
     * Which of the two is "primary" is a guess.
     */
    public static final class BundleKeyErrors {
        private BundleKeyErrors() {
        }

        public static void primaryContent(Modifier modifier, Object content, Composer composer, int changed) {
            PlatformDefaultTextContextMenuProviders_androidKt.ProvideDefaultPlatformTextContextMenuProviders(
                    modifier, (Function2) content, composer, changed, 0);
        }

        public static void secondaryContent(Modifier modifier, Object content, Composer composer, int changed) {
            LbcreS12CopiesKt.ProvideBothDefaultProviders(modifier, (Function2) content, composer, changed);
        }
    }

    /** te4.M: RecomposeScopeImplKt.updateChangedFlags (as UiHelpers.interleaveBits). */
    public static final class te4 {
        private te4() {
        }

        public static int M(int flags) {
            return RecomposeScopeImplKt.updateChangedFlags(flags);
        }
    }

    /** ParameterizedInvoker kind 0: HomeSectionRenderer2's placeholderItem, in the decompiler's argument order. */
    public static final class SectionPlaceholders {
        private SectionPlaceholders() {
        }

        public static void Placeholder(int changed, int unused, Composer composer, Modifier modifier) {
            HomeSectionRenderer2Kt.placeholderItem(modifier, composer, changed);
        }
    }

    /** ParameterizedInvoker kind 1: foundation-layout's Box(modifier) (its restart Box$lambda$3 has this shape). */
    public static final class BoxLayouts {
        private BoxLayouts() {
        }

        public static void Content(Modifier modifier, Composer composer, int changed) {
            BoxKt.Box(modifier, composer, changed);
        }
    }

    /**
     * ParameterizedInvoker kind 2. Guess: material3 1.4.0's private TimePicker DisplaySeparator(modifier), the only
     * other (Modifier)-only restart lambda ($lambda$54) in the served compose jars; nothing constructs kind 2. Called
     * through the written copy in LbcreS12Copies.kt.
     */
    public static final class ScreenLayouts {
        private ScreenLayouts() {
        }

        public static void Screen(Modifier modifier, Composer composer, int changed) {
            LbcreS12CopiesKt.DisplaySeparator(modifier, composer, changed);
        }
    }
}
