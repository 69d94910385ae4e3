/*
 * Holds a property's owner, name, default value and value type, and returns them through the base
 * class getters. If no name is given, it uses the owner's key, so the owner must then be a
 * KeyedStore or construction throws ClassCastException.
 */
package unnamed

import unnamed.NamedPropertyBase as PropertyBase

internal class NamedProperty(
    private val owner: RequiredFieldLookup,
    private val name: String = (owner as KeyedStore).key,
    private val defaultValue: Any? = null,
    private val valueType: ValueType? = null
) :
    PropertyBase() {

    override fun getOwner(): RequiredFieldLookup {
        return this.owner
    }

    override fun getDefaultValue(): Any? {
        return this.defaultValue
    }

    override fun getValueType(): ValueType? {
        return this.valueType
    }

    override fun getName(): String {
        return this.name
    }
}
