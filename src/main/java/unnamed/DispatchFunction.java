/*
 * A single Function1 whose behaviour is chosen by kind: 0 publishes selection-handle semantics, 1
 * encodes one query byte into the captured StringBuilder, and any other value drives a
 * PlaybackController from a Boolean. The payload field holds the object that each branch casts to.
 * Kind and payload type must therefore agree, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
   public final int kind;
   public final Object payload;
   public final boolean flagB;
   public final boolean flagC;

   /**
    * Shortcut for kind 1, the query-byte encoder.
    */
   public DispatchFunction(boolean flagB, StringBuilder payload, boolean flagC) {
      this.kind = 1;
      this.flagB = flagB;
      this.payload = payload;
      this.flagC = flagC;
   }

   public DispatchFunction(int kind, Object payload, boolean flagB, boolean flagC) {
      this.kind = kind;
      this.payload = payload;
      this.flagB = flagB;
      this.flagC = flagC;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      boolean flagC = this.flagC;
      boolean flagB = this.flagB;
      Object payload = this.payload;
      switch (kind) {
         case 0: {
            TimeSource source = (TimeSource) payload;
            SemanticsPropertyReceiver registry = (SemanticsPropertyReceiver) arg;
            // flagB picks the start or end handle and flagC picks the left or right anchor; the
            // position read here is passed on unchanged.
            long position = source.readValue();
            // The last argument tells whether the position is set (not the unspecified sentinel value)
            registry.set(SelectionHandlesKt.getSelectionHandleInfoKey(),
                  (SelectionHandleInfo) DispatchBridges.selectionHandleInfo(flagB ? Handle.SelectionStart : Handle.SelectionEnd, position,
                        flagC ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right,
                        (0x7fffffff7fffffffL & position) != 9205357640488583168L));
            return Unit.INSTANCE;
         }
         case 1:
            // arg is unboxed as a Byte, so any other argument type fails with ClassCastException;
            // the encoder's return value is returned as is.
            return unnamed.noreflect.KtorLambdas.encodeQueryByte(flagB, (StringBuilder) payload, flagC, (Byte) arg);
         // Any kind other than 0 or 1 lands here. Becoming active sends SetMutedCommand with flagB;
         // becoming inactive sends StopSignal only when flagC is set.
         default: {
            PlaybackController controller = (PlaybackController) payload;
            boolean active = (Boolean) arg;
            if (active) {
               controller.handleCommand(new SetMutedCommand(flagB));
            }
            if (!active && flagC) {
               controller.handleCommand(StopSignal.INSTANCE);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
