/*
 * Wraps a measured layout result together with lazy-line metadata. Size, alignment lines and
 * placement are all forwarded to delegate, and the other fields are carried unchanged from copy to
 * copy. shiftBy holds the only logic: it tries to absorb a scroll delta by moving the already
 * placed items in place, and returns a new wrapper, or null when the caller has to measure again.
 * The item list is shared between the original and the copy, so the shifted positions are visible
 * through both.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class MeasuredLazyLine implements MapView {
   public final LazyLayoutInfo layoutInfo;
   public final int index;
   public final boolean reverseLayout;
   public final float spacing;
   public final MapView delegate;
   public final float crossAxisOffset;
   public final boolean fixedSize;
   public final CoroutineScope scope;
   public final Storage itemProvider;
   public final int lane;
   public final Function1 lineRange;
   public final Function1 slotSizes;
   public final List items;
   public final int startOffset;
   public final int endOffset;
   public final int extra;
   public final boolean visible;
   public final Orientation scrollState;
   public final int totalCount;
   public final int pageCount;

   public MeasuredLazyLine(LazyLayoutInfo layoutInfo, int index, boolean reverseLayout, float spacing,
         MapView delegate, float crossAxisOffset, boolean fixedSize, CoroutineScope scope, Storage itemProvider,
         int lane, Function1<? super Integer, ? extends List<Pair<Integer, CacheConfig>>> lineRange,
         Function1<? super Integer, Integer> slotSizes, List<PackedSize> items, int startOffset, int endOffset,
         int extra, boolean visible, Orientation scrollState, int totalCount, int pageCount) {
      this.layoutInfo = layoutInfo;
      this.index = index;
      this.reverseLayout = reverseLayout;
      this.spacing = spacing;
      this.delegate = delegate;
      this.crossAxisOffset = crossAxisOffset;
      this.fixedSize = fixedSize;
      this.scope = scope;
      this.itemProvider = itemProvider;
      this.lane = lane;
      this.lineRange = lineRange;
      this.slotSizes = slotSizes;
      this.items = items;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.extra = extra;
      this.visible = visible;
      this.scrollState = scrollState;
      this.totalCount = totalCount;
      this.pageCount = pageCount;
   }

   @Override
   public final int getWidth() {
      return this.delegate.getWidth();
   }

   @Override
   public final int getHeight() {
      return this.delegate.getHeight();
   }

   @Override
   public final Map getAlignmentLines() {
      return this.delegate.getAlignmentLines();
   }

   @Override
   public final void placeChildren() {
      this.delegate.placeChildren();
   }

   @Override
   public final Function1 getPlacementBlock() {
      return this.delegate.getPlacementBlock();
   }

   /** Returns a copy shifted by the given scroll delta, or null when the shift needs a new measure pass. */
   public final MeasuredLazyLine shiftBy(int delta, boolean updateAnimations) {
      // Any of these fails the fast path: a fixed size, no items, no layout info, a new index
      // outside 0..viewportSize-1, or a placeholder at either end.
      if (!this.fixedSize) {
         List items = this.items;
         if (!items.isEmpty()) {
            LazyLayoutInfo layout = this.layoutInfo;
            if (layout != null) {
               int viewportSize = layout.viewportSize;
               // The index moves against the delta; for example, index 5 with delta 2 becomes 3.
               int newIndex = this.index - delta;
               if (newIndex >= 0 && newIndex < viewportSize) {
                  PackedSize first = (PackedSize) CollectionsKt.first(items);
                  PackedSize last = (PackedSize) CollectionsKt.last(items);
                  if (!first.isPlaceholder && !last.isPlaceholder) {
                     int end = this.endOffset;
                     int start = this.startOffset;
                     Orientation orientation = this.scrollState;
                     // The shift must stay strictly inside the slack at both ends. For a positive
                     // delta, the slack is start minus the first item's axis size and end minus
                     // the last item's axis size. With start 50, first 30, end 40 and last 20, the
                     // smaller slack is 20, so a delta of 10 passes and a delta of 20 does not.
                     // For a negative delta, the slack is each item's axis size plus its
                     // mainAxisSize minus the offset.
                     if (delta < 0
                           ? Math.min(SubgraphsKt.getSizeAlongAxis(first, orientation) + first.mainAxisSize - start,
                                 SubgraphsKt.getSizeAlongAxis(last, orientation) + last.mainAxisSize - end) > -delta
                           : Math.min(start - SubgraphsKt.getSizeAlongAxis(first, orientation),
                                 end - SubgraphsKt.getSizeAlongAxis(last, orientation)) > delta) {
                        int size = items.size();
                        // Placeholders stay where they are; every other item's position is changed
                        // in place.
                        for (int itemIndex = 0; itemIndex < size; itemIndex++) {
                           PackedSize item = (PackedSize) items.get(itemIndex);
                           boolean reverse = item.reverse;
                           if (!item.isPlaceholder) {
                              long position = item.position;
                              IntOffset.Companion offsetCompanion = IntOffset.Companion;
                              // When item.reverse is set, the delta goes into the low 32-bit half;
                              // otherwise it goes into the high half. The other half is kept, and
                              // the low half is masked so it cannot sign-extend into the high one.
                              item.position = (long) (reverse ? (int) (position >> 32) : (int) (position >> 32) + delta) << 32
                                    | (reverse ? (int) (position & 0xffffffffL) + delta
                                          : (int) (position & 0xffffffffL)) & 0xffffffffL;
                              if (updateAnimations) {
                                 int placeableCount = item.placeables.size();
                                 for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                                    // The offsets of placeables tracked for the item's lane get
                                    // the same shift; a null lookup means nothing is tracked at
                                    // that index, and it is skipped.
                                    PlaceableInfo info = item.lanes.lookup(placeableIndex, item.lane);
                                    if (info != null) {
                                       long offset = info.offset;
                                       info.offset = (long) (reverse ? (int) (offset >> 32) : (int) (offset >> 32) + delta) << 32
                                             | (reverse ? (int) (offset & 0xffffffffL) + delta
                                                   : (int) (offset & 0xffffffffL)) & 0xffffffffL;
                                    }
                                 }
                              }
                           }
                        }
                        // The copy takes the new index, records the delta as its spacing, and sets
                        // reverseLayout when it was already set or the delta is positive. All
                        // other fields, including items, are shared with this instance.
                        boolean reversed = this.reverseLayout || delta > 0;
                        float newSpacing = delta;
                        return new MeasuredLazyLine(this.layoutInfo, newIndex, reversed, newSpacing, this.delegate,
                              this.crossAxisOffset, this.fixedSize, this.scope, this.itemProvider, this.lane,
                              this.lineRange, this.slotSizes, this.items, this.startOffset, this.endOffset,
                              this.extra, this.visible, this.scrollState, this.totalCount, this.pageCount);
                     }
                  }
               }
            }
         }
      }
      return null;
   }

   public final long getPackedSize() {
      MapView delegate = this.delegate;
      // Packs the delegate's height into the upper 32 bits and its width into the lower 32 bits.
      long packed = (long) delegate.getHeight() << 32 | delegate.getWidth() & 0xffffffffL;
      IntSize.Companion sizeCompanion = IntSize.Companion;
      return packed;
   }
}
