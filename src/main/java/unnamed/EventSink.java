/*
 * Marker interface that declares nothing beyond what EventBase declares.
 */
package unnamed;

public interface EventSink extends EventBase {

}
