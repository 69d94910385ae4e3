package unnamed;

import java.util.Map;

public final class ObserverAdapter extends AlignmentLinesBase {
   public ObserverAdapter(AlignmentLinesOwner owner) {
      super(owner, null);
   }

   @Override
   public final long calculatePositionInParent(NodeCoordinator coordinator, long position) {
      LookaheadDelegate lookahead = coordinator.getLookaheadDelegate();
      long lookaheadPosition = lookahead.position;
      IntOffset.Companion companion = IntOffset.Companion;
      // converts the integer offset into a float offset before adding
      long x = Float.floatToRawIntBits((int) (lookaheadPosition >> 32));
      return OffsetMath.plus(Float.floatToRawIntBits((int) (lookaheadPosition & 0xffffffffL)) & 0xffffffffL | x << 32, position);
   }

   @Override
   public final Map getAlignmentLinesMap(NodeCoordinator coordinator) {
      // Alignment lines and positions come from the lookahead delegate, not the coordinator
      // itself.
      LookaheadDelegate lookahead = coordinator.getLookaheadDelegate();
      return lookahead.getMeasureResult().getAlignmentLines();
   }

   @Override
   public final int getPositionFor(NodeCoordinator coordinator, AlignmentLine alignmentLine) {
      MeasuredPlaceable placeable = coordinator.getLookaheadDelegate();
      return placeable.getAlignmentLinePosition(alignmentLine);
   }
}
