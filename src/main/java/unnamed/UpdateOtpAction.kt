/*
 * Wraps an otp string as an OtpAction with value equality.
 */
package unnamed

data class UpdateOtp(val otp: String) : OtpAction
