/*
 * Forwards three push callbacks to the handler by launching coroutines on its scope. runCatching
 * covers only getting the scope and launching, so exceptions thrown inside the handler's suspend
 * calls are not printed here.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.n
import com.moengage.pushbase.push.PushMessageListener
import kotlinx.coroutines.launch

class MoEngagePushListener (val handler: ReviewPromptManager): PushMessageListener() {

    override fun a(context: Context, extras: Bundle?) {
        super.a(context, extras)
        runCatching {
            handler.scope.value.launch {
                handler.onMessageReceived(extras)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Unlike the other two overrides, this one launches before calling super.
     */
    override fun b(bundle: Bundle, activity: n?) {
        runCatching {
            handler.scope.value.launch {
                handler.onPush(bundle)
            }
        }.onFailure {
            it.printStackTrace()
        }
        super.b(bundle, activity)
    }
    override fun c(context: Context, extras: Bundle) {
        super.c(context, extras)
        (runCatching {
            handler.scope.value.launch {
                handler.onMessageShown(extras)
            }
        }.onFailure {
            it.printStackTrace()
        })
    }
}
