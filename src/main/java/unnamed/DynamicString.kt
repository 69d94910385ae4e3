/*
 * Wraps a single string as a DynamicValue, compared by its text.
 */
package unnamed

data class DynamicString(val value: String) : DynamicValue
