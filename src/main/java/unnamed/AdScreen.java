package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

/** The entry (onboarding/login) destination as RouteScreenContent calls it: the login screen of the given model. */
public final class AdScreen {
    private AdScreen() {
    }

    public static void render(int flags, Composer composer, NavHostController navigator, AdViewModel viewModel) {
        OnBoardingScreenKt.OnBoardingScreen(navigator, viewModel, composer, flags);
    }
}
