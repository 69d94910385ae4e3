package unnamed.merged2s12;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel;
import unnamed.PaymentAction;
import unnamed.PaymentScreen;

/**
 * Written entry for DispatchLambda case 3, the restart of a payment destination that
 * takes an onBack: paymentScreen(nav, viewModel, onBack, screenSource, showId, modifier, sectionName). No file holds
 * it; it shows the existing payment screen (PaymentScreen.render, as RouteScreenContent case 2 calls it with the same
 * nav, view model and strings) and maps its back event (PaymentAction.OnBackClick) to onBack; every other action goes
 * to the view model. Guesses: the order of the three strings (as RouteScreenContent passes screenSource, showId,
 * sectionName) and that back goes only to onBack.
 */
public final class PaymentScreenComposables {
   private PaymentScreenComposables() {
   }

   public static void paymentScreen(NavHostController navController, PaymentViewModel viewModel, Function0<Unit> onBack,
         String screenSource, String showId, Modifier modifier, String sectionName, Composer composer, int changed) {
      // The render call's parameters are in another order than this entry's, so its changed bits start unknown (0).
      PaymentScreen.render(modifier, navController, viewModel, new BackToOnBack(viewModel, onBack), screenSource, showId,
            sectionName, composer, 0);
   }

   /** The payment screen's actions: back goes to onBack, the rest to the view model. */
   static final class BackToOnBack implements Function1<PaymentAction, Unit> {
      private final PaymentViewModel viewModel;
      private final Function0<Unit> onBack;

      BackToOnBack(PaymentViewModel viewModel, Function0<Unit> onBack) {
         this.viewModel = viewModel;
         this.onBack = onBack;
      }

      @Override
      public Unit invoke(PaymentAction action) {
         if (action instanceof PaymentAction.OnBackClick) {
            onBack.invoke();
         } else {
            viewModel.onEvent(action);
         }
         return Unit.INSTANCE;
      }
   }
}
