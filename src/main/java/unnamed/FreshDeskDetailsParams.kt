/*
 * Support-desk user details: optional chat restore id, mobile number and country code.
 */
package unnamed

data class FreshDeskDetailsParams(
    val restoreId: String?,
    val mobileNumber: String,
    val countryCode: String,
)
