/*
 * Holds the app id string carried with an account.
 */
package unnamed

data class AccountMeta(val appId: String)
