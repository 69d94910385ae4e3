// R8 names of androidx.paging internals used by the library copies in unnamed/.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

package androidx.paging

typealias a = AccessorState<*, *>
typealias c0 = PageFetcher<*, *>
typealias z<T> = PageEvent<T>
