// kotlinx-serialization's serializer-cache lambdas under the names ReducerDispatcher calls.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:JvmName("DispatchS7SerializerNames")
package kotlinx.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.builtins.nullable

/** The serializer of a class, or null (the non-null cache's factory). */
fun a(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()

/** The nullable serializer of a class, or null (the nullable cache's factory). */
@Suppress("UNCHECKED_CAST")
fun c(kClass: KClass<*>): KSerializer<*>? = (kClass as KClass<Any>).serializerOrNull()?.nullable
