// Stand-in for the Truecaller OAuth SDK (no registry serves it): called members only. It holds values and signs no one in.
package com.truecaller.android.sdk.oAuth

class SdkOptionsDataBundle

class TcOAuthError(val errorCode: Int, val errorMessage: String)
