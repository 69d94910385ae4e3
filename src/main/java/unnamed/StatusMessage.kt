/*
 * Holds an enabled flag together with title and body text.
 */
package unnamed

class StatusMessage(
    val enabled: Boolean,
    val title: String,
    val body: String,
) {
    companion object
}
