/*
 * Flow collector that, on every emitted value, asks the target's input method manager to show the
 * keyboard for its view. This happens only on API 34 and above; below that, emissions do nothing.
 */
package unnamed;

import android.os.Build;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class KeyboardShowCollector implements FlowCollector {
   public final KeyboardTarget target;

   public KeyboardShowCollector(KeyboardTarget keyboardTarget) {
      this.target = keyboardTarget;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      KeyboardTargetImpl impl = (KeyboardTargetImpl) this.target;
      if(Build.VERSION.SDK_INT >= 34) {
         KeyboardCompat.INSTANCE.show(impl.inputMethodManager(), impl.view);
      }
      return Unit.INSTANCE;
   }
}
