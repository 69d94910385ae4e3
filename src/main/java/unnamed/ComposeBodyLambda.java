/*
 * Composable body lambda whose constructor discards its arguments; invoke unpacks the Composer and
 * the changed mask and, when the body may be skipped, ends the group and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class ComposeBodyLambda implements Function2 {
   public ComposeBodyLambda(Function3 items, Object pagerState) {
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Only low bits 10 give false, e.g. changed 6.
      boolean hasChanges = (changed & 3) != 2;
      Composer composerImpl = composer;
      if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
         boolean flag = ComposerKt.isTraceInProgress();
         throw null;
      }
      composerImpl.skipToGroupEnd();
      return Unit.INSTANCE;
   }
}
