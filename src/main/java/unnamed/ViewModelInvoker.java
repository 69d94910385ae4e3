/*
 * Composable lambda that captures a screen's arguments at construction. On each invoke with a
 * Composer and an Integer of change flags, it passes all ten values plus the composer to
 * ScopeCloser.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.core.presentation.AppViewModel;

public final
class ViewModelInvoker implements Function2 {


    public final AppViewModel viewModel;
    public final NavHostController callbackState;
    public final DramaPlayerViewModel analytics;
    public final String contentId;
    public final String contentType;
    public final String source;
    public final Integer position;
    public final String label;
    public final boolean autoPlay;
    public final AppInitializer pageSource;


    public
    ViewModelInvoker(AppViewModel viewModel, NavHostController callbackState, DramaPlayerViewModel dramaPlayerViewModel, String contentId, String str, String str2, Integer num, String str3, boolean z, AppInitializer businessPageSource, int i) {
        this.viewModel = viewModel;
        this.callbackState = callbackState;
        this.analytics = dramaPlayerViewModel;
        this.contentId = contentId;
        this.contentType = str;
        this.source = str2;
        this.position = num;
        this.label = str3;
        this.autoPlay = z;
        this.pageSource = businessPageSource;
    }


    @Override
    public Object invoke(Object obj, Object obj2) {


        Composer aVar = (Composer) obj;


        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked; render gets UiHelpers.interleaveBits(1) as
        // its flags instead.
        int arg10 = UiHelpers.interleaveBits(1);

        AppViewModel viewModel = this.viewModel;
        NavHostController callbackState = this.callbackState;
        DramaPlayerViewModel analytics = this.analytics;
        String str = this.contentId;
        String contentType = this.contentType;
        String str2 = this.source;
        Integer position = this.position;
        String str3 = this.label;
        boolean autoPlay = this.autoPlay;
        AppInitializer pageSource = this.pageSource;
        Composer aVar2 = aVar;
        int i = arg10;


        // Arguments follow render's parameter order: view model, nav controller, player view
        // model, content id, content type, source, position, label, autoplay flag, page source,
        // composer, flags. Position may be null.
        ScopeCloser.render(
                viewModel,
                callbackState,
                analytics, str, contentType,
                str2, position, str3, autoPlay, pageSource, aVar2, i);
        return Unit.INSTANCE;
    }


}
