package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures every child with the same constraints and takes the largest width and the largest
 * height among them. Children keep their list order.
 */
public final class StackMeasurePolicy implements MeasurePolicy {
   public static final StackMeasurePolicy INSTANCE = new StackMeasurePolicy();

   @Override
   public final MapView measure(ObservableFactory observableFactory, List measurables, long constraints) {
      int i = measurables.size();
      ArrayList arrayList = new ArrayList(i);
      int width = 0;
      int height = 0;
      int index = 0;

      for (int size2 = measurables.size(); index < size2; ++index) {
         LayoutNode node = ((Measurable) measurables.get(index)).measure(constraints);
         width = Math.max(width, node.width);
         height = Math.max(height, node.height);
         arrayList.add(node);
      }

      // With no children, the size falls back to the constraint minimums, e.g. a minimum of 10 by
      // 20 gives 10 by 20.
      if (measurables.isEmpty()) {
         width = ConstraintsHolder.minWidth(constraints);
         height = ConstraintsHolder.minHeight(constraints);
      }

      return ObservableFactory.createMapped(observableFactory, width, height, new ItemBinder(arrayList));
   }
}
