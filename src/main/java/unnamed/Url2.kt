/*
 * An inline wrapper around a URL string; toString prints it as Url(url=...).
 */
package unnamed

@JvmInline
value class Url2(
	val url: String
) {
	override fun toString(): String {
		return "Url(url=" + url + ")"
	}
}
