/*
 * Singleton helper that declares which stylus handwriting gestures an editor accepts: select,
 * delete, their range forms, join or split, insert, and remove space. Previews are enabled for
 * only the four select and delete kinds.
 */
package unnamed;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

public final class HandwritingGestures {
   public static final HandwritingGestures INSTANCE = new HandwritingGestures();

   private HandwritingGestures() {
   }

   public static void applyHandwritingGestures(EditorInfo info) {
      info.setSupportedHandwritingGestures(kotlin.collections.CollectionsKt.listOf(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class}));
      // Previews are passed as a Set while the gestures are a List, and each preview class also
      // appears in the supported list.
      info.setSupportedHandwritingGesturePreviews(kotlin.collections.ArraysKt.toSet(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class}));
   }
}
