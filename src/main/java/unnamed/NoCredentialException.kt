package unnamed

/**
 * The type string is fixed for the no-credential case; only the message varies.
 */
class NoCredentialException(
    errorMessage: CharSequence? = null
) : CredentialException(
    type = "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL",
    errorMessage = errorMessage
) {
    companion object
}
