package unnamed.merged2s12;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.PaymentAnalyticsHandler;
import unnamed.PaymentPlanScreensKt;
import unnamed.PaymentState;
import unnamed.PlaybackController;

/**
 * Bridge for DispatchLambda case 2, the restart of the plans page: the first commit's
 * ExitPopup (unnamed/PaymentPlanScreens.kt) with the same seven arguments in the same order, called with the
 * restart's composer and changed bits. Its sixth argument is ExitPopup's PaymentAnalyticsHandler (DispatchLambda names
 * it AnalyticsTracker; an import alias there).
 */
public final class PaymentSheetComposables {
   private PaymentSheetComposables() {
   }

   public static void paymentSheet(Modifier modifier, PaymentState state, Function1 onAction, String screenName,
         Function0<Unit> onBack, PaymentAnalyticsHandler uiHandler, PlaybackController playbackEventBus,
         Composer composer, int changed) {
      PaymentPlanScreensKt.ExitPopup(modifier, state, onAction, screenName, onBack, uiHandler, playbackEventBus,
            composer, changed);
   }
}
