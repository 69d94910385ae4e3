/*
 * Supplies alignment-line data from each coordinator's lookahead delegate instead of the
 * coordinator itself: its position in the parent, its measured alignment lines and the value of
 * one line. Positions travel as packed longs, with x in the high 32 bits and y in the low 32 bits.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.unit.IntOffset;

import java.util.Map;

import unnamed.uis11.AlignmentLinesBase;

public final class ObserverAdapter extends AlignmentLinesBase {
   public ObserverAdapter(AlignmentLinesOwner owner) {
      super(owner, null);
   }

   @Override
   public final long calculatePositionInParent(NodeCoordinator coordinator, long position) {
      // Each method needs the coordinator to already have a lookahead delegate.
      LookaheadDelegate lookahead = coordinator.getLookaheadDelegate();
      long lookaheadPosition = AlignmentLinesBase.position(lookahead);
      IntOffset.Companion companion = IntOffset.Companion;
      // converts the integer offset into a float offset before adding
      long x = Float.floatToRawIntBits((int) (lookaheadPosition >> 32));
      // E.g. a lookahead position of (3, 5) becomes the float bits of 3.0 and 5.0, which
      // OffsetMath.plus then adds to position.
      return OffsetMath.plus(Float.floatToRawIntBits((int) (lookaheadPosition & 0xffffffffL)) & 0xffffffffL | x << 32, position);
   }

   @Override
   public final Map getAlignmentLinesMap(NodeCoordinator coordinator) {
      LookaheadDelegate lookahead = coordinator.getLookaheadDelegate();
      return AlignmentLinesBase.measureResult(lookahead).getAlignmentLines();
   }

   @Override
   public final int getPositionFor(NodeCoordinator coordinator, AlignmentLine alignmentLine) {
      LookaheadDelegate placeable = coordinator.getLookaheadDelegate();
      return placeable.get(alignmentLine);
   }
}
