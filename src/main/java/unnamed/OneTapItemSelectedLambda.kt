/*
 * Handles picking an identity in the one-tap dialog. It stops further selection and starts the
 * session on the IO dispatcher. It then reports the choice over the native bridge, both as an
 * event and as a headless response. Finally it marks the chosen contact and disables the
 * alternative-login link.
 */
package unnamed

import android.util.Base64
import androidx.lifecycle.lifecycleScope
import com.storymax.reels.shorts.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.logins11.*

/**
 * Called when the user selects an identity in the one-tap dialog: starts the one-tap
 * session, reports the selection and locks the dialog UI.
 */
class OneTapItemSelectedLambda(
    private val fragment: VerifiedContactDialog,
    private val contacts: List<AuthMethod>,
) : (AuthMethod, Int) -> Unit {
    override fun invoke(selected: AuthMethod, position: Int) {
        with(fragment) {
            isSelectionEnabled = false
            // Runs in the activity's lifecycle scope, so the session outlives the dialog but not
            // the activity; the code below runs without waiting for it.
            requireActivity().lifecycleScope.launch(Dispatchers.IO) { StartOneTapSession(selected, fragment) }

            OtplessLoginManager.nativeBridge?.let { nativeBridge ->
                val bundleInfo = JSONObject().apply {
                    put("contact", selected.contactValue())
                    // NO_WRAP keeps the Base64 uuid free of line breaks.
                    put(
                        "uuid",
                        Base64.encodeToString(
                            selected.uuidSource().toByteArray(),
                            Base64.NO_WRAP,
                        ),
                    )
                }
                nativeBridge.sendEvent("native_onetap_dialog_item_selected", eventData = bundleInfo)
            }

            OtplessLoginManager.nativeBridge?.run {
                headlessCallback?.invoke(
                    HeadlessResponse(
                        AutoFlowAction.AUTO_FLOW_ACTION,
                        JSONObject().apply {
                            put("actionType", "21000")
                            put("actionDescription", "User selected the identity.")
                        },
                        200,
                    )
                )
            }

            // Every contact is reset to -1 first, so the chosen one is the only entry marked 1.
            contacts.forEach {
                it.selected = -1
            }
            selected.selected = 1

            // Full refresh, since any row's mark may have changed.
            adapter.notifyDataSetChanged()
            useDifferentTv?.setOnClickListener(null)
            useDifferentTv?.isEnabled = false
            useDifferentTv?.alpha = 0.4f
            // Uses the string resource when the second title is null or empty.
            titleTv.text = termsAndConditions?.secondTitle?.takeIf { it.isNotEmpty() } ?: requireContext().resources.getString(R.string.otpless_login_you_in)
        }
    }
}
