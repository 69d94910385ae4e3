/*
 * LoginResult for a failed login, carrying the SDK's OAuth error.
 */
package unnamed

import com.truecaller.android.sdk.oAuth.TcOAuthError

data class OnFailure(val exception: TcOAuthError) : LoginResult {
}
