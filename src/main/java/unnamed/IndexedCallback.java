/*
 * A callback that receives items one at a time with their index, plus a separate completion call.
 */
package unnamed;

public interface IndexedCallback {
    void onItem(int index, Object item);
    void onComplete();
}
