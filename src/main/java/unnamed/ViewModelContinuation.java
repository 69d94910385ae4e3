/*
 * Continuation for AppViewModel$StateCollector.collect that keeps its intermediate values and
 * resume label so the call can be re-entered after it suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import story.tv.drama.reels.core.presentation.AppViewModel;
import story.tv.drama.reels.core.presentation.AppViewModel$StateCollector;

public final class ViewModelContinuation extends Continuation2 {
   public String name;
   public Object value;
   public Object result;
   public AppViewModel state;
   public final AppViewModel$StateCollector viewModel;
   public int label;

   public ViewModelContinuation(AppViewModel$StateCollector viewModel, Continuation<? super ViewModelContinuation> continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit on label is what lets collect recognise this object and continue from
      // the saved state instead of starting over.
      this.label |= -2147483648;
      return this.viewModel.collect(null, this);
   }
}
