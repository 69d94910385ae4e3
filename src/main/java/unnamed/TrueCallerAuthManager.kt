package unnamed

import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import story.tv.drama.reels.feature.login.domain.ITrueCallerManager

/** The Truecaller one-tap login over the Truecaller SDK; results the SDK hands back come out on trueCallerResult. */
class TrueCallerAuthManager(activityProvider: ActivityProvider) : ITrueCallerManager {
    val activityHolder = activityProvider
    private val results = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    override val trueCallerResult: SharedFlow<Any> = results.asSharedFlow()

    /** Whether the login can start (the SDK is set up and its OAuth flow usable on this device). */
    override fun initTrueCaller(): Boolean {
        TcSdk.init(TcSdkOptions())
        return TcSdk.getInstance().isOAuthFlowUsable
    }

    override fun startTrueCallerLogin() = TcSdk.getInstance().getAuthorizationCode(activityHolder.getActivity())

    override fun clearTrueCaller() = TcSdk.clear()

    fun onResult(result: Any) {
        results.tryEmit(result)
    }
}
