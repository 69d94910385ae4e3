/*
 * Receives a single int result through one callback method.
 */
package unnamed;

public interface IntCallback {
    void onResult(int i);
}
