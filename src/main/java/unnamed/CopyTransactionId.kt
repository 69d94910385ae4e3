/*
 * Pop-up payload that carries a transaction id and prints it as CopyTransactionId(id=...).
 */
package unnamed

data class CopyTransactionId(val id: String): PopUpInterface
{
    override fun toString(): String {
        return "CopyTransactionId(id=$id)"
    }
}
