package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBodyLambda implements Function2 {
   public ComposeBodyLambda(ComposableFunction3 items, ComposeContext pagerState) {
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      GroupComposer composer = (GroupComposer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // False only when the low two bits are exactly 2: changed 6 gives false, 3 gives true.
      boolean hasChanges = (changed & 3) != 2;
      GroupComposerImpl composerImpl = (GroupComposerImpl)composer;
      if (composerImpl.shouldSkip(changed & 1, hasChanges)) {
         FlagValue flag = ComposableFlag.flag;
         throw null;
      }
      // When shouldSkip returns false, the rest of the group is skipped and Unit is returned.
      composerImpl.skipToGroupEnd();
      return Unit.a;
   }
}
