package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.autofill.ContentType_androidKt;

import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/** Java entry points for the library calls of ComposeUtils2.kt that Kotlin can't make: composables with an explicit Composer (ProvideAppViewModel), internal accessors. */
public final class AppViewModelBridge {
    private AppViewModelBridge() {}

    public static Scope currentKoinScope(Composer composer, int changed) {
        return KoinApplicationKt.currentKoinScope(composer, changed);
    }

    public static Function2 rememberLambda(int key, Object block, Composer composer) {
        return (Function2) HomeTabBridge.composableLambda(key, block, composer);
    }

    /** MaterialTheme in [colorScheme] with its default shapes and typography around [content] (UiFunctions.renderContent). */
    @SuppressWarnings("unchecked")
    public static void theme(ColorScheme colorScheme, Function2 content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme, null, null, content, composer, (changed & 14) << 9, 6);
    }

    public static String[] contentHints(ContentType contentType) {
        return ContentType_androidKt.getContentHints(contentType);
    }
}
