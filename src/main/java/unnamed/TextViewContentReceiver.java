/*
 * Pastes clip content into a TextView's editable text. The first clip item that yields text
 * replaces the current selection, and each later one is inserted at the cursor after a newline.
 * Payloads whose source is 2 are returned untouched, meaning not consumed; all others are consumed
 * and null is returned.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;

public final class TextViewContentReceiver {
   public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
      if (Log.isLoggable("ReceiveContent", 3)) {
         Log.d("ReceiveContent", "onReceive: " + payload);
      }

      ContentInfoCompat ref = payload;
      if (ref.getSource() == 2) {
         return payload;
      } else {
         ClipData clip = ref.getClip();
         int flags = ref.getFlags();
         // view must be a TextView whose text is Editable; otherwise a cast fails.
         TextView text = (TextView)view;
         Editable editable = (Editable)text.getText();
         Context context = text.getContext();
         boolean didFirst = false;

         for(int i = 0; i < clip.getItemCount(); ++i) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence itemText;
            // With flag bit 1 set, spans are dropped by turning any Spanned result into a String;
            // without it, styled text is kept.
            if ((flags & 1) != 0) {
               itemText = item.coerceToText(context);
               if (itemText instanceof Spanned) {
                  itemText = itemText.toString();
               }
            } else {
               itemText = item.coerceToStyledText(context);
            }

            if (itemText != null) {
               if (!didFirst) {
                  int st = Selection.getSelectionStart(editable);
                  int en = Selection.getSelectionEnd(editable);
                  // Selection bounds may be reversed or -1; taking min and max and clamping to 0
                  // gives a valid range, e.g. start 7 and end 3 replace 3..7.
                  int a = Math.max(0, Math.min(st, en));
                  int b = Math.max(0, Math.max(st, en));
                  Selection.setSelection(editable, b);
                  editable.replace(a, b, itemText);
                  didFirst = true;
               } else {
                  editable.insert(Selection.getSelectionEnd(editable), "\n");
                  editable.insert(Selection.getSelectionEnd(editable), itemText);
               }
            }
         }

         return null;
      }
   }
}
