/*
 * Declares an empty class whose companion object has no members.
 */
package unnamed

internal class Constants {
    internal companion object

}
