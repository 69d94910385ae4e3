/*
 * Lambda that, when invoked, calls noLocalProvidedFor with the name "LocalFocusManager"; declared
 * to return Any.
 */
package unnamed

internal val LocalFocusManagerMissing: () -> Any =
    { noLocalProvidedFor("LocalFocusManager") }
