/*
 * Default for LocalViewConfiguration that calls noLocalProvidedFor with that name when invoked.
 */
package unnamed

internal val LocalViewConfigurationDefault = {
    noLocalProvidedFor("LocalViewConfiguration")
}
