/*
 * Four redirect outcomes, with None as the first constant.
 */
package unnamed;

public enum RedirectResult {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
