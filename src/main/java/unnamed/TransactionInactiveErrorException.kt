package unnamed

import androidx.credentials.exceptions.domerrors.DomError as CredentialTypeError

/**
 * Thrown when a transaction is inactive.
 */
class TransactionInactiveErrorException :
    CredentialTypeError("androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR") {
    /**
     * The empty companion lets extension members be declared on the type.
     */
    companion object
}
