// kotlinx-serialization's default (empty) descriptor builder blocks under the names ReducerDispatcher calls.
@file:JvmName("DispatchS7DescriptorNames")
package kotlinx.serialization.descriptors

/** buildClassSerialDescriptor's default builder: adds nothing. */
fun a(@Suppress("UNUSED_PARAMETER") builder: ClassSerialDescriptorBuilder) {}

/** buildSerialDescriptor's default builder: adds nothing. */
fun b(@Suppress("UNUSED_PARAMETER") builder: ClassSerialDescriptorBuilder) {}
