/*
 * Saved state for a suspended load call on SectionContentPagingSource: the load params, an int,
 * the state label and the value the call was resumed with.
 */
package unnamed;

import androidx.paging.PagingSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingLoadContinuation extends ContinuationImpl {
   public PagingSource.LoadParams L$0;
   public int I$0;
   public int label;
   public final SectionContentPagingSource this$0;
   public Object result;

   public PagingLoadContinuation(SectionContentPagingSource source, Continuation<? super PagingLoadContinuation> continuation) {
      super((Continuation) continuation);
      this.this$0 = source;
   }

   @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets label's top bit after storing the resumed value. It then re-enters load with null
      // params and this same continuation rather than a new one.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.load((PagingSource.LoadParams)null, this);
   }
}
