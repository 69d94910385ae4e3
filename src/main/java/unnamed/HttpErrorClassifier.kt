/*
 * Implements ConfigDefaults and keeps a private constant set of seven HTTP status codes.
 */
package unnamed

class HttpErrorClassifier : ConfigDefaults {

    private companion object {
        @JvmField
        val NON_RETRYABLE_STATUS_CODES: Set<Int> = setOf(300, 301, 404, 405, 410, 414, 501)
    }
}
