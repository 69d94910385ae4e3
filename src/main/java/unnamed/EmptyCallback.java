/*
 * Implements CallbackInterface with no members of its own, relying only on inherited behavior.
 */
package unnamed;

public class EmptyCallback implements CallbackInterface {
}
