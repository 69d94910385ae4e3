/*
 * Reacts to SDK requests and events by running setup or teardown work, either on the calling
 * thread or through the dispatcher's task handler. onRequest acts only on the de-initialised case
 * and calls initialiseSdk. onEvent acts on logged-out and data-cleared, and both call resetSdk.
 * Every path catches Throwable and logs it, so failures do not reach the caller. The companion
 * holds a process-wide cache and an isActive flag. initialiseSdk clears that flag, under a lock on
 * the companion, when the payload enables it.
 */
package unnamed

import android.content.Context
import unnamed.BufferPool as ComposeSurface
import unnamed.SdkRequestHandler as RequestHandler
import unnamed.SdkScopeCloser as ScopeCloser

class SdkInitController(
    val context: Context,
    val dispatcher: SdkInstance2
) : RequestHandler,
    EventHandler {
    /**
     * Shared by all instances: cache gets the app id on each successful initialiseSdk. isActive is
     * volatile, so other threads see a false write without taking the lock.
     */
    companion object CompanionHolder {
        @JvmField
        val cache = ComposeSurface()

        @JvmField
        @Volatile
        var isActive: Boolean = true
    }

    override fun onRequest(request: MigrationContext) {
        try {
            dispatcher.logger().log { "onRequest => request $request" }
            // Only SDK_DE_INITIALISED is acted on; any other case is logged above and then ignored
            // by the empty else.
            when (request.caseId) {
                RequestCase.SDK_DE_INITIALISED -> {
                    // mode is fixed to SUBMIT_RUNNABLE, so when runAsync is set the work goes to
                    // submitRunnable; with these values the other branches are not reached.
                    val mode = ExecutionMode.SUBMIT_RUNNABLE
                    val options: TaskOptions = TaskOptions.Default()
                    // Runs in place unless the request asks for background execution
                    if (!request.runAsync) {
                        initialiseSdk(request)
                        return
                    }
                    when (mode) {
                        ExecutionMode.SUBMIT_JOB -> {
                            val job = options as TaskOptions.Job
                            dispatcher.taskHandler().submitJob(TaskJob(job.tag, job.isUnique) { initialiseSdk(request) })
                        }

                        ExecutionMode.SUBMIT_RUNNABLE -> dispatcher.taskHandler().submitRunnable { initialiseSdk(request) }

                        ExecutionMode.EXECUTE_JOB -> {
                            val job = options as TaskOptions.Job
                            dispatcher.taskHandler().executeJob(TaskJob(job.tag, job.isUnique) { initialiseSdk(request) })
                        }

                        ExecutionMode.EXECUTE_RUNNABLE -> dispatcher.taskHandler().executeRunnable { initialiseSdk(request) }
                    }
                }

                else -> {}
            }
        } catch (t: Throwable) {
            // Catching Throwable keeps a failing log call or task submission from escaping
            // onRequest.
            dispatcher.logger().log(1, t) { "Unable handle the request" }
        }
    }


    override fun onEvent(event: SdkEvent) {
        try {
            dispatcher.logger().log { "onEvent => event $event" }
            // runAsync is read once and used by both handled event types.
            val runAsync = event.runAsync
            when (event.type) {
                // Logged-out and data-cleared take identical paths: both reset with the
                // controller's own context, either inline or through submitRunnable.
                SdkEventType.LOGGED_OUT -> {
                    val mode = ExecutionMode.SUBMIT_RUNNABLE
                    val options: TaskOptions = TaskOptions.Default()
                    if (!runAsync) {
                        resetSdk(context)
                        return
                    }
                    when (mode) {
                        ExecutionMode.SUBMIT_JOB -> {
                            val job = options as TaskOptions.Job
                            dispatcher.taskHandler().submitJob(TaskJob(job.tag, job.isUnique) { resetSdk(context) })
                        }

                        ExecutionMode.SUBMIT_RUNNABLE -> dispatcher.taskHandler().submitRunnable { resetSdk(context) }

                        ExecutionMode.EXECUTE_JOB -> {
                            val job = options as TaskOptions.Job
                            dispatcher.taskHandler().executeJob(TaskJob(job.tag, job.isUnique) { resetSdk(context) })
                        }

                        ExecutionMode.EXECUTE_RUNNABLE -> dispatcher.taskHandler().executeRunnable { resetSdk(context) }
                    }
                }

                SdkEventType.DATA_CLEARED -> {
                    val mode = ExecutionMode.SUBMIT_RUNNABLE
                    val options: TaskOptions = TaskOptions.Default()
                    if (!runAsync) {
                        resetSdk(context)
                        return
                    }
                    when (mode) {
                        ExecutionMode.SUBMIT_JOB -> {
                            val job = options as TaskOptions.Job
                            dispatcher.taskHandler().submitJob(TaskJob(job.tag, job.isUnique) { resetSdk(context) })
                        }

                        ExecutionMode.SUBMIT_RUNNABLE -> dispatcher.taskHandler().submitRunnable { resetSdk(context) }

                        ExecutionMode.EXECUTE_JOB -> {
                            val job = options as TaskOptions.Job
                            dispatcher.taskHandler().executeJob(TaskJob(job.tag, job.isUnique) { resetSdk(context) })
                        }

                        ExecutionMode.EXECUTE_RUNNABLE -> dispatcher.taskHandler().executeRunnable { resetSdk(context) }
                    }
                }

                else -> {}
            }
        } catch (t: Throwable) {
            dispatcher.logger().log(1, t) { "Unable handle the event" }
        }
    }

    fun initialiseSdk(request: MigrationContext) {
        try {
            dispatcher.logger().log { "initialiseSdk" }
            // The payload is cast to Payload, so a payload of another type throws and lands in the
            // catch below; a null from isEnabled counts as false.
            val shouldLogger = (request.payload as Payload).isEnabled() ?: false
            // When enabled, the shared flag is cleared and ScopeCloser is closed before the app id
            // is added below.
            if (shouldLogger) {
                SdkLogger.log { "initialiseSdk: resetting state" }
                synchronized(CompanionHolder) {
                    CompanionHolder.isActive = false
                }
                ScopeCloser.close()
            }
            // These adds run whether or not the branch above ran, so each call that gets this far
            // adds dispatcher.config.appId to both shared pools and the cache.
            SharedBuffers.primaryPool.add(dispatcher.config.appId)
            SharedBuffers.secondaryPool.add(dispatcher.config.appId)
            cache.add(dispatcher.config.appId)
        } catch (t: Throwable) {
            dispatcher.logger().log(1, t) { "Unable to initialize sdk" }
        }
    }

    fun resetSdk(context: Context) {
        try {
            dispatcher.logger().log { "resetSdk" }
            // Clears with the context passed in; the onEvent paths pass the controller's context
            // field.
            ScopeCloser.clear(context)
        } catch (t: Throwable) {
            // Reset failures go to SdkLogger, not to the dispatcher's logger used by the other
            // handlers.
            SdkLogger.log(1, t) { "Unable to reset sdk" }
        }
    }
}
