// Stand-in for the MoEngage SDK's type codes of encrypted preference values (the SDK is served by no registry);
// its own package, since unnamed.ValueType names another class.
package unnamed.storage

enum class ValueType(@JvmField val code: Int) {
    STRING(1), STRING_SET(2), INT(3), FLOAT(4), LONG(5), BOOLEAN(6);

    companion object {
        @JvmField val byCode: Map<Int, ValueType> = entries.associateBy { it.code }
    }
}
