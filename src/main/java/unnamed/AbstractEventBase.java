/*
 * Abstract base with no members of its own that implements EventBase.
 */
package unnamed;

public abstract class AbstractEventBase implements EventBase {
}
