/*
 * Holds four integer padding values, each defaulting to 10.
 */
package unnamed

data class ToastPadding(val top: Int = 10, val bottom: Int = 10, val left: Int = 10, val right: Int = 10)
