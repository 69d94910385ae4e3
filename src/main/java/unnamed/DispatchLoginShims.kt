package unnamed

import androidx.compose.ui.graphics.Color
import com.storymax.reels.shorts.R

/* Names the dispatch-login files use that no file held. */

/** The UPI apps' icons (UpiAppMapper), over placeholder drawables. */
val Res.drawable.ic_google_pay: Int get() = R.drawable.ic_google_pay
val Res.drawable.ic_paytm_icon: Int get() = R.drawable.ic_paytm_icon
val Res.drawable.ic_phonepe: Int get() = R.drawable.ic_phonepe
val Res.drawable.ic_super_money: Int get() = R.drawable.ic_super_money
val Res.drawable.ic_amazon_pay: Int get() = R.drawable.ic_amazon_pay
val Res.drawable.ic_bhim: Int get() = R.drawable.ic_bhim
val Res.drawable.ic_navi: Int get() = R.drawable.ic_navi
val Res.drawable.ic_crd: Int get() = R.drawable.ic_crd
val Res.drawable.ic_hdfc: Int get() = R.drawable.ic_hdfc
val Res.drawable.ic_icici: Int get() = R.drawable.ic_icici
val Res.drawable.ic_generic_bank: Int get() = R.drawable.ic_generic_bank

/** ToastUtils.show as the first commit's Java calls it: packed colours, default duration and padding. */
object ToastBridge {
    @JvmStatic
    fun show(message: String, background: Long, content: Long, duration: ToastDuration?, bottomPadding: Int, defaults: Int) =
        ToastUtils.show(message, Color(background.toULong()), Color(content.toULong()), duration ?: ToastDuration.SHORT,
            if (defaults and 16 != 0) 20 else bottomPadding)
}

/** The sign-in code type a JWT auth result carries (AuthResult.Jwt). */
class UserCode
