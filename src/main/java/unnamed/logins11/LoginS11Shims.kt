// Shims for the login copies (SilentAuthHandler, SnaCallbackCoroutine, IntentFetcher and the
// OTPless one-tap dialog: VerifiedContactDialog, OneTapItemSelectedLambda, StartOneTapSession): R8-outlined helpers,
// made-up names of library members pointing at the real member, and the dialog's click listener.
package unnamed.logins11

import org.json.JSONObject
import unnamed.Errors
import unnamed.OtplessLoginManager

/** SuspendLambda, through the project's shim that Kotlin can extend. */
typealias SuspendingBlock = unnamed.CaSuspendLambda

/** Result.throwOnFailure, outlined. */
typealias ResultChecks = unnamed.CaResults

/** The error R8 outlines for an illegal coroutine state. */
object Failures {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** The else branch of an exhaustive when over a sealed class. */
fun Errors.report(): Nothing = throw NoWhenBranchMatchedException()

/** mapOf into a LinkedHashMap. */
object MapUtils {
    fun <K, V> toLinkedMap(vararg pairs: Pair<K, V>): LinkedHashMap<K, V> = linkedMapOf(*pairs)
}

/** The OTPless SDK's native event log: OtplessLoginManager.sendNativeEvent. */
object PageDefaults {
    @Suppress("UNUSED_PARAMETER")
    fun logEvent(eventName: String, eventData: JSONObject, extra: Any?) = OtplessLoginManager.sendNativeEvent(eventName, eventData)
}

// --- VerifiedContactDialog, OneTapItemSelectedLambda, StartOneTapSession (the OTPless one-tap dialog) ---

/** The SDK's response, with its event type named action. */
fun AuthResultFactory(action: unnamed.OtplessEventType, data: JSONObject, statusCode: Int): unnamed.AuthResultFactory =
    unnamed.AuthResultFactory(action, data, statusCode)

/** BottomSheetDialog.behavior (R8 field h), made on first use. */
val com.google.android.material.bottomsheet.BottomSheetDialog.h: com.google.android.material.bottomsheet.BottomSheetBehavior<android.widget.FrameLayout>?
    get() = behavior

/** BottomSheetDialog.ensureContainerAndBehavior (R8 e): getBehavior makes both. */
fun com.google.android.material.bottomsheet.BottomSheetDialog.e() {
    behavior
}

/** BottomSheetBehavior.setState (R8 K). */
fun com.google.android.material.bottomsheet.BottomSheetBehavior<*>.K(state: Int) = setState(state)

/** BottomSheetBehavior.skipCollapsed (R8 J). */
var com.google.android.material.bottomsheet.BottomSheetBehavior<*>.J: Boolean
    get() = skipCollapsed
    set(value) {
        skipCollapsed = value
    }

/** The one-tap session start, as the item-selected lambda names it. */
suspend fun StartOneTapSession(authMethod: unnamed.AuthMethod, dialog: unnamed.VerifiedContactDialog) =
    unnamed.startOneTapSession(authMethod, dialog)

/** The dialog's config fields; a dialog without a config has no transaction id and no OTP. */
val unnamed.AuthConfig?.transactionId: String? get() = this?.transactionId

val unnamed.AuthConfig?.otp: String get() = this?.otp ?: ""

/** Whether a contact may still be chosen: the adapter's flag. */
var unnamed.VerifiedContactDialog.isSelectionEnabled: Boolean
    get() = adapter.selectionEnabled
    set(value) {
        adapter.selectionEnabled = value
    }

/**
 * The dialog's click listener: kind 0 is the consent line (the stand-in SDK has no terms page to open), kind 1 "use a
 * different one", which closes the dialog; the dialog then reports the user's cancellation.
 */
class VerifiedContactClickListener(private val dialog: unnamed.VerifiedContactDialog, private val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        if (kind == 1) dialog.dismiss()
    }
}
