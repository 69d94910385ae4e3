/*
 * Callback contract with three argument-less outcomes: success, failure and cancellation.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onSuccess();

    void onFailure();

    void onCancel();
}
