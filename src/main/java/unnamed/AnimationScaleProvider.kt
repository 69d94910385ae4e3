/*
 * Exposes the system animator duration scale as a StateFlow for each Context, and reads the parent
 * composition tag off a View. One flow is built per Context and cached in a map under a lock.
 * While the flow has subscribers, a ContentObserver on the setting signals a conflated channel,
 * and each signal re-reads the value. The initial value is read once when the flow is created and
 * is 1 when the setting is absent.
 */
package unnamed

import android.content.Context
import android.database.ContentObserver
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.compose.runtime.CompositionContext as ParentComposition
import androidx.core.os.HandlerCompat

import com.storymax.reels.shorts.R

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

object AnimationScaleProvider {
    private val flowsByContext = LinkedHashMap<Context, StateFlow<Float>>()

    fun getAnimatorScaleFlow(context: Context): StateFlow<Float> {
        // Locking on the map means concurrent callers for the same Context receive the same flow.
        return synchronized(flowsByContext) {
            flowsByContext.getOrPut(context) {
                val contentResolver = context.contentResolver
                val uri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE)
                // Because the channel is conflated, a burst of changes collapses into one pending
                // signal and therefore one re-read.
                val channel = Channel<Unit>(Channel.CONFLATED)
                // The observer's callbacks are delivered on the main looper.
                val observer = object : ContentObserver(HandlerCompat.createAsync(Looper.getMainLooper())) {
                    override fun onChange(selfChange: Boolean) {
                        channel.trySend(Unit)
                    }
                }

                // Emits the current scale on every settings change while collected.
                flow {
                    // Registration happens only when collection starts. Under WhileSubscribed, the
                    // finally block unregisters the observer once collection is cancelled.
                    contentResolver.registerContentObserver(uri, false, observer)
                    try {
                        // Nothing is emitted until a change arrives, so subscribers see the value
                        // captured by stateIn until then.
                        for (signal in channel) {
                            emit(
                                Settings.Global.getFloat(
                                    context.contentResolver,
                                    Settings.Global.ANIMATOR_DURATION_SCALE,
                                    1f,
                                )
                            )
                        }
                    } finally {
                        contentResolver.unregisterContentObserver(observer)
                    }
                }
                    .stateIn(
                        MainScope(),
                        SharingStarted.WhileSubscribed(),
                        Settings.Global.getFloat(
                            context.contentResolver,
                            Settings.Global.ANIMATOR_DURATION_SCALE,
                            1f,
                        )
                    )
            }
        }
    }
}

/**
 * Returns null when the view has no tag of this type under that id.
 */
fun View.findCompositionContext(): ParentComposition? {
    return getTag(R.id.androidx_compose_ui_view_composition_context) as? ParentComposition
}
