package unnamed;

/** Stands for material3's package-private internal.InputPhase (text field label states). */
public enum FocusPhase {
    Focused, UnfocusedEmpty, UnfocusedNotEmpty
}
