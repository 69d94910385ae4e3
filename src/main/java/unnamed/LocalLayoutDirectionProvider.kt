/*
 * Reports that no LocalLayoutDirection was provided, then always throws NullPointerException.
 */
package unnamed

object LocalLayoutDirectionProvider : Function0<Nothing> {
    public override fun invoke(): Nothing {
        noLocalProvidedFor("LocalLayoutDirection");
        val i = 7 shl 0
        throw NullPointerException()
    }
}
