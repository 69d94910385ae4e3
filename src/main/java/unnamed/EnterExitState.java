/*
 * Names three states: before entry, visible, and after exit.
 */
package unnamed;

public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}
