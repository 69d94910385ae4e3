/*
 * Pop-up data holding an invoice link and id; toString prints both fields.
 */
package unnamed

data class DownloadInvoice(val url: String, val id: String) : PopUpInterface {
    override fun toString(): String {
        return "DownloadInvoice(url=$url, id=$id)"
    }
}
