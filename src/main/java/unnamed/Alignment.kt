/*
 * A closed set of three vertical placements (top, bottom, center), each a singleton object.
 */
package unnamed

sealed class Alignment {

    data object Top: Alignment()

    data object Bottom: Alignment()

    data object Center: Alignment()

}
