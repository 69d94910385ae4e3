/*
 * Typed Nothing, so calling it never returns normally; it delegates to noLocalProvidedFor for
 * LocalDensity.
 */
package unnamed

val NoLocalDensityProvider: () -> Nothing = {
    noLocalProvidedFor("LocalDensity")
}
