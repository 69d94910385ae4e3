package unnamed

/** What a DynamicString stands in for: a value shown as text. */
interface DynamicValue
