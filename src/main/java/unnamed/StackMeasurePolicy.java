/*
 * Measures every child with the same incoming constraints and sizes the layout to the largest
 * child width and the largest child height. The placeables, in child order, go to ItemBinder for
 * placement.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

public final class StackMeasurePolicy extends PackedMeasurePolicy {
   public static final StackMeasurePolicy INSTANCE = new StackMeasurePolicy();

   @Override
   public final MeasureResult measure(MeasureScope observableFactory, List measurables, long constraints) {
      int i = measurables.size();
      ArrayList arrayList = new ArrayList(i);
      int width = 0;
      int height = 0;
      int index = 0;

      for (int size2 = measurables.size(); index < size2; ++index) {
         Placeable node = PackedMeasurePolicy.measure((Measurable) measurables.get(index), constraints);
         // Width and height maximums are taken separately, so children of 100x20 and 40x80 give a
         // layout of 100x80.
         width = Math.max(width, node.getWidth());
         height = Math.max(height, node.getHeight());
         arrayList.add(node);
      }

      // With no children, the size falls back to the minimum constraints instead of 0x0.
      if (measurables.isEmpty()) {
         width = ConstraintsHolder.minWidth(constraints);
         height = ConstraintsHolder.minHeight(constraints);
      }

      return PackedMeasurePolicy.layout(observableFactory, width, height, new ItemBinder(arrayList));
   }
}
