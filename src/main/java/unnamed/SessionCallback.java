/*
 * Callbacks for a session's lifecycle; onSuccess forwards to onResult unless it is overridden.
 */
package unnamed;

public interface SessionCallback {
    void onBegin(SessionInfo session);

    void onCancel();

    void onResult(SessionInfo session);

    default void onSuccess(SessionInfo session) {
        onResult(session);
    }

    void onEnd();

    void onError(SessionInfo session);
}
