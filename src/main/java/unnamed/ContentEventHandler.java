/*
 * Composable callback: when invoked with a composer, it renders the host's Content with the stored
 * content lambda and returns Unit.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentEventHandler implements Function2 {
   public final ContentEventHost host;
   public final Function0 content;
   /**
    * Chooses the branch in invoke. Both branches make the same call, so every mode value gives the
    * same result.
    */
   public final int mode;

   public ContentEventHandler(ContentEventHost contentEventHost, Function0 function0, int i, int mode) {
      this.mode = mode;
      this.host = contentEventHost;
      this.content = function0;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer2 = (Composer) composer;
      switch(this.mode) {
      case 0:
         // The changed mask passed to Content comes from updateChangedFlags(7), not from the
         // changed argument of invoke.
         this.host.Content(this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
         return Unit.INSTANCE;
      default:
         this.host.Content(this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
         return Unit.INSTANCE;
      }
   }
}
