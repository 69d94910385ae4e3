package unnamed.rechecks12;

/** Stand-in for foundation's Orientation (Vertical / Horizontal) as DragScrollConnection names it. */
public enum DragOrientation {
   Vertical,
   Horizontal
}
