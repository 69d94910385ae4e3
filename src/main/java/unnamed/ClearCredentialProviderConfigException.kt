package unnamed

import unnamed.MessageException as ClearCredentialTypeException

/**
 * Thrown when clearing credentials fails because of the provider configuration.
 */
class ClearCredentialProviderConfigException(message: CharSequence? = null) :
    ClearCredentialTypeException("androidx.credentials.TYPE_CLEAR_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION", message) {
    /**
     * The empty companion lets extension members be declared on the type.
     */
    companion object
}
