/*
 * Plain data holders for a UPI app entry and a validation answer.
 */
package story.tv.drama.reels.feature.payment.domain.model

data class UpiApp(val packageName: String, val appName: String, val icon: Int? = null)

data class ValidateUpi(val isValid: Boolean)
