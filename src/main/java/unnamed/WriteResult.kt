/*
 * Wraps an optional write response; Empty holds none.
 */
package unnamed

data class WriteResult(val response: WriteResponse?) {
  companion object {
    val Empty = WriteResult(null)
  }
}
