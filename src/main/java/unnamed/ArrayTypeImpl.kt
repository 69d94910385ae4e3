/*
 * Implements GenericArrayType for a given component type, naming it as the component's name
 * followed by "[]".
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class ArrayTypeImpl(val componentType: Type) : GenericArrayType {
    override fun getGenericComponentType() = componentType
    override fun toString() = getTypeName()
    override fun getTypeName() = com.google.gson.internal.GsonTypes.typeToString(componentType) + "[]"
    override fun hashCode() = componentType.hashCode()
    /**
     * Any GenericArrayType with an equal component counts as equal, and hashCode uses only the
     * component so that it stays consistent with this.
     */
    override fun equals(other: Any?) = other is GenericArrayType && componentType == other.genericComponentType
}
