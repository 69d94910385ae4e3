package unnamed.rechecks12;

import androidx.compose.material3.SheetState;

/**
 * Stand-in for the sheet state as DragScrollConnection (a copy of material3's bottom-sheet
 * nested-scroll connection) sees it: material3 1.4.0 SheetState, whose anchoredDraggableState the
 * copy reads as the field anchorState. Holds the real SheetState and its drag state.
 */
public final class EpisodeInteractor {
   public final SheetState sheetState;
   public final DragAnchorState anchorState;

   public EpisodeInteractor(SheetState sheetState) {
      this.sheetState = sheetState;
      this.anchorState = new DragAnchorState(sheetState.getAnchoredDraggableState$material3());
   }
}
