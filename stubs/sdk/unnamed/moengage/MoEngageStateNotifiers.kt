// Stand-ins for two of the MoEngage SDK core's per-instance notifiers (the SDK is served by no registry) under the names
// the first commit's AnalyticsTracker4 and InstanceFactory give them, imported there: in package unnamed, TaskHandler is
// the SDK's task executor and TaskScheduler another library's interface. Called members only.
package unnamed.moengage

import unnamed.InstanceCache
import unnamed.SdkInstance2
import unnamed.StateNotifier

/** The SDK-state notifier of one instance. */
class TaskHandler(sdkInstance: SdkInstance2) : StateNotifier(sdkInstance) {
    companion object {
        @JvmField val instances = InstanceCache<TaskHandler>()

        fun getInstance(sdkInstance: SdkInstance2): TaskHandler =
            instances.getOrCreate(sdkInstance.instanceMeta.instanceId) { TaskHandler(sdkInstance) }
    }
}

/** The app-lifecycle notifier of one instance. */
class TaskScheduler(sdkInstance: SdkInstance2) : StateNotifier(sdkInstance) {
    companion object {
        @JvmField val instances = InstanceCache<TaskScheduler>()

        fun getInstance(sdkInstance: SdkInstance2): TaskScheduler =
            instances.getOrCreate(sdkInstance.instanceMeta.instanceId) { TaskScheduler(sdkInstance) }
    }
}
