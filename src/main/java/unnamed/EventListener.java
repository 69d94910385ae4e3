/*
 * Single-method callback that receives each ListenerEvent through onEvent.
 */
package unnamed;

public interface EventListener {
    void onEvent(ListenerEvent event);
}
