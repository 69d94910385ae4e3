/*
 * Bottom sheet listing the auth methods passed in its arguments, with an optional title and terms
 * block. Arguments are read in onCreateDialog and onViewCreated, and the views are then bound to
 * an adapter and click listeners. Through OtplessLoginManager.nativeBridge it reports a shown
 * result when its view is created. When the view is destroyed it reports a cancellation result
 * while hasUserAborted is still true, and a close event either way. With no bridge, nothing is
 * reported.
 */
package unnamed

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.otpless.v2.android.sdk.network.model.TermsAndConditions
import com.storymax.reels.shorts.R
import org.json.JSONObject
import unnamed.logins11.*
import unnamed.logins11.AuthResultFactory

class VerifiedContactDialog : BottomSheetDialogFragment() {

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: VerifiedContactAdapter
    lateinit var titleTv: TextView

    var termsAndConditions: TermsAndConditions? = null
    var authConfig: AuthConfig? = null
    var useDifferentTv: TextView? = null

    /**
     * Starts true, so destroying the view without this being cleared counts as a user
     * cancellation.
     */
    var hasUserAborted = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // API 33 and above use the typed getParcelable; a missing auth_config falls back to a
        // default AuthConfig, while a missing tnc stays null and hides the terms block.
        authConfig = if (Build.VERSION.SDK_INT >= 33)
            requireArguments().getParcelable("auth_config", AuthConfig::class.java) ?: AuthConfig()
        else
            requireArguments().getParcelable<AuthConfig>("auth_config") ?: AuthConfig()

        termsAndConditions = if (Build.VERSION.SDK_INT >= 33)
            requireArguments().getParcelable("tnc", TermsAndConditions::class.java)
        else
            requireArguments().getParcelable("tnc")

        // The content view comes from onCreateView, not from this dialog.
        return BottomSheetDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.otpless_verified_contact_dialog, container, false)
    }

    override fun onDestroyView() {
        // Without a bridge the view is torn down with no result or event sent.
        val nativeBridge = OtplessLoginManager.nativeBridge ?: run {
            super.onDestroyView()
            return
        }

        if (hasUserAborted) {
            nativeBridge.resultCallback().invoke(
                AuthResultFactory(
                    action = AuthMethod2.AUTO_FLOW_ACTION,
                    data = JSONObject().apply {
                        put("errorCode", "12001")
                        put("errorMessage", "User cancelled the verification")
                    },
                    statusCode = 400
                )
            )
        }

        // Sent whether or not the cancellation was reported, carrying the flag's value.
        nativeBridge.sendEvent(
            "native_onetap_dialog_close",
            null,
            null,
            JSONObject().apply {
                put("hasUserAborted", hasUserAborted)
            }
        )
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.also {
            // Runs on every start; if h is still null after e(), the safe call skips the block.
            if (it.h == null) it.e()

            it.h?.apply {
                K(3)
                J = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A missing items list gives an empty list, so the adapter shows no rows.
        val items: List<AuthMethod> = if (Build.VERSION.SDK_INT >= 33)
            requireArguments().getParcelableArrayList("items", AuthMethod::class.java)
                ?: emptyList()
        else
            requireArguments().getParcelableArrayList<AuthMethod>("items") ?: emptyList()

        // These views must exist in the layout, since the !! throws otherwise, while the optional
        // useDifferentTv is read with safe calls.
        recyclerView = view.findViewById<RecyclerView>(R.id.otpless_verified_number_rv)!!
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        useDifferentTv = view.findViewById(R.id.otpless_use_different_tv)
        useDifferentTv?.setOnClickListener(VerifiedContactClickListener(this, 1))
        titleTv = view.findViewById<TextView>(R.id.otpless_title_tv)!!

        // The layout's title text is replaced only by a non-empty firstTitle.
        termsAndConditions?.firstTitle?.takeIf { it.isNotEmpty() }?.let {
            titleTv.text = it
        }

        // The selection lambda holds this dialog and the same list the adapter shows.
        adapter = VerifiedContactAdapter(
            items,
            OneTapItemSelectedLambda(this,items)
        )

        recyclerView.adapter = adapter

        val termsLayout = view.findViewById<LinearLayout>(R.id.otpless_tnc_ll)!!
        val separatorFl = view.findViewById<FrameLayout>(R.id.separator_fl)!!

        // The terms text and separator are shown only when terms are present; otherwise both
        // become GONE and take no space.
        termsAndConditions?.let { tnc ->
            termsLayout.visibility = View.VISIBLE
            separatorFl.visibility = View.VISIBLE

            val termsTv = view.findViewById<TextView>(R.id.otpless_tnc_tv)!!
            termsTv.text = tnc.consentText
            termsTv.setOnClickListener(VerifiedContactClickListener(this, 0))
        } ?: run {
            termsLayout.visibility = View.GONE
            separatorFl.visibility = View.GONE
        }
        val nativeBridge = OtplessLoginManager.nativeBridge
        // Reported on every view creation, so a recreated view reports being shown again.
        nativeBridge?.let {
            it.resultCallback().invoke(
                AuthResultFactory(
                    action = AuthMethod2.AUTO_FLOW_ACTION,
                    data = JSONObject().apply {
                        put("actionType", "21001")
                        put("actionDescription", "Dialog shown to user.")
                    },
                    statusCode = 200
                )
            )
        }
    }

    companion object
}
