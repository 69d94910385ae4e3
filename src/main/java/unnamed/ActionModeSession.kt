/*
 * Runs one floating toolbar lifetime as a suspend call. It builds the callback, lets the owner
 * swap it, and starts the mode on the view's thread. It then waits on a completion channel and
 * tears everything down in finally. State lives on the owner: pendingStart and pendingFinish are
 * created once and reused, and actionMode holds the running mode between start and finish.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

/**
 * Shows a floating action mode for the owner's view and suspends until it is
 * dismissed, then finishes it and clears the owner's references.
 */
class ActionModeSession(
    private val owner: FactoryOwner,
    private val lookup: Lookup,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val completion = FactoryOwner.Completion()
        val view = owner.view
        // Item indices 0 and 1 give the two toolbar actions, and the same completion passed here
        // is the one awaited below.
        var callback: ToolbarCallback = FactoryOwner.ActionCallback(
            completion,
            ToolbarAction(owner, lookup, 0),
            ToolbarAction(owner, lookup, 1),
            view,
        )
        // A non-null transform may supply a replacement callback; a null result keeps the default
        // one.
        val transform = owner.callbackTransform
        if (transform != null) {
            val replaced = transform(callback)
            if (replaced != null) {
                callback = replaced
            }
        }

        // Off the view's thread the start is posted to it
        if (Looper.myLooper() != view.handler?.looper) {
            // The start task is cached on the owner, so later calls post the same instance instead
            // of a new one.
            val start = owner.pendingStart
                ?: StartActionModeTask(owner, callback, completion, 2).also { owner.pendingStart = it }
            view.post(start)
        } else {
            // A null mode returns before the try block, so no reset or teardown runs in that case.
            val mode = view.startActionMode(FloatingActionModeCallback(callback), ActionMode.TYPE_FLOATING)
                ?: return
            owner.actionMode = mode
        }

        try {
            // Suspends until a value arrives; cancellation also exits through finally, so teardown
            // runs either way.
            completion.channel.receive()
        } finally {
            owner.state.reset()
            if (Looper.myLooper() != view.handler?.looper) {
                val finish: Runnable = owner.pendingFinish
                    ?: FinishActionModeTask(owner, 3).also { owner.pendingFinish = it }
                view.post(finish)
            } else {
                owner.actionMode?.finish()
            }

            // Removes a start still queued on the view, so it cannot run after this teardown.
            owner.pendingStart?.let { view.removeCallbacks(it) }

            owner.actionMode = null
        }
    }
}
