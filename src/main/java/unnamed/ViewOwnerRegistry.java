/*
 * Resolves PermissionsViewModel from Koin for the composition's view model owner. The owner comes
 * from LocalViewModelStoreOwner and the context from LocalContext. Both go to Koin's
 * resolveViewModel together with the current Koin scope. Because the view model is kept in the
 * owner's ViewModelStore, repeated calls with the same owner return the same instance.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel;

/** The screens' PermissionsViewModel: from Koin, for the composition's view model owner, with a controller on its context. */
public final class ViewOwnerRegistry {
    private ViewOwnerRegistry() {
    }

    public static PermissionsViewModel permissionsViewModel(Composer composer) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        // Fails with IllegalStateException when the composition provides no owner, before Koin is
        // touched.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The parameters lambda is used only when the view model is created, so the controller is
        // built on the context of that first call. Later calls with the same owner get the
        // existing view model.
        return (PermissionsViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PermissionsViewModel.class),
                owner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(owner), null, KoinApplicationKt.currentKoinScope(composer, 0),
                () -> ParametersHolderKt.parametersOf(new PermissionsControllerImpl(context)));
    }

    /**
     * Same result under a second name.
     */
    public static PermissionsViewModel getPermissionsViewModel(Composer composer) {
        return permissionsViewModel(composer);
    }
}
