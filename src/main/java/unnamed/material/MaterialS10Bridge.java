/*
 * Calls a static method of androidx.compose.material3.AppBarKt through a MethodHandle that is
 * found by name on first use and then kept in a static field. topAppBarLayout first gets the
 * handle from lookUpTopAppBarLayout, then passes its 21 arguments on in the order they are
 * declared. It casts the four Object slot arguments to Function2 before the call. Unchecked
 * throwables leave unchanged, and checked ones are wrapped.
 */
package unnamed.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Bridge: material3 1.4.0's private TopAppBarLayout, reached the way the library's own
 * DefaultSingleRowTopAppBarOverride reaches it, through AppBarKt's public synthetic accessor
 * access$TopAppBarLayout-lyUyIHI (its name is no Java identifier, so it is looked up once by name).
 */
public final class MaterialS10Bridge {
    private MaterialS10Bridge() {
    }

    /**
     * Stays null until a lookup succeeds. There is no locking, so first calls made at the same
     * time may each do the lookup, and each stores a handle to the same method.
     */
    private static MethodHandle topAppBarLayoutHandle;

    private static MethodHandle lookUpTopAppBarLayout() throws ReflectiveOperationException {
        // If any step below throws, the field stays null and the next call tries the lookup again.
        if (topAppBarLayoutHandle == null) {
            Class<?> appBarKt = Class.forName("androidx.compose.material3.AppBarKt");
            // FloatProducer is loaded by name here, the same way as AppBarKt, rather than
            // referenced directly from this Java class.
            Class<?> floatProducer = Class.forName("androidx.compose.material3.internal.FloatProducer");
            // This must match the target's parameter list exactly, or findStatic throws
            // NoSuchMethodException. The colours are packed longs, the height is a raw float, and
            // the list ends with the Composer and two changed-flag ints.
            MethodType type = MethodType.methodType(void.class, new Class<?>[]{Modifier.class, floatProducer, long.class, long.class,
                    long.class, long.class, Function2.class, TextStyle.class, Function2.class, TextStyle.class, Function0.class,
                    Arrangement.Vertical.class, Alignment.Horizontal.class, int.class, boolean.class, Function2.class, Function2.class,
                    float.class, Composer.class, int.class, int.class});
            // The lookup belongs to this class, so the target must be accessible from here for
            // findStatic to succeed.
            topAppBarLayoutHandle = MethodHandles.lookup().findStatic(appBarKt, "access$TopAppBarLayout-lyUyIHI", type);
        }
        return topAppBarLayoutHandle;
    }

    /** TopAppBarLayout(modifier, scrolledOffset, navigation/title/action/subtitle colors, title, titleTextStyle, subtitle,
     *  subtitleTextStyle, titleAlpha, titleVerticalArrangement, titleHorizontalAlignment, titleBottomPadding,
     *  hideTitleSemantics, navigationIcon, actions, height); the composable slots come as Objects (Function2 at run time). */
    public static void topAppBarLayout(Modifier modifier, Object scrolledOffset, long navigationIconColor, long titleColor,
                                       long actionIconColor, long subtitleColor, Object title, TextStyle titleTextStyle,
                                       Object subtitle, TextStyle subtitleTextStyle, Function0 titleAlpha,
                                       Arrangement.Vertical titleVerticalArrangement, Alignment.Horizontal titleHorizontalAlignment,
                                       int titleBottomPadding, boolean hideTitleSemantics, Object navigationIcon, Object actions,
                                       float height, Composer composer, int changed, int changed1) {
        try {
            // invoke (not invokeExact) converts each static argument type to the handle's type, so
            // scrolledOffset is cast to FloatProducer at call time. An argument of the wrong class
            // therefore throws ClassCastException before the target runs.
            lookUpTopAppBarLayout().invoke(modifier, scrolledOffset, navigationIconColor, titleColor, actionIconColor, subtitleColor, (Function2) title,
                    titleTextStyle, (Function2) subtitle, subtitleTextStyle, titleAlpha, titleVerticalArrangement, titleHorizontalAlignment,
                    titleBottomPadding, hideTitleSemantics, (Function2) navigationIcon, (Function2) actions, height, composer, changed, changed1);
        } catch (RuntimeException | Error e) {
            // Rethrown as is, so errors raised inside the composable keep their own type.
            throw e;
        } catch (Throwable t) {
            // Only checked throwables reach this point, and the method's signature cannot declare
            // them.
            throw new IllegalStateException(t);
        }
    }
}
