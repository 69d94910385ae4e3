/*
 * Bundles several unrelated small tasks into one no-argument function object: a constructor stores
 * an integer kind, an integer argument and two untyped values, and invoke casts those values by
 * kind and runs the matching task. The first constructor fixes kind to 0; the other two take kind
 * explicitly and differ only in parameter order. Some kinds return a value (a descriptor array or
 * a message string), others act for their side effects and return Unit. The casts in invoke are
 * unchecked, so each kind must be paired with values of the types its branch expects.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.moengage.core.internal.model.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import okhttp3.internal.http2.ErrorCode as Http2ErrorCode
import okhttp3.internal.http2.Http2Connection
import java.io.IOException

/**
 * A deferred action; [kind] selects which work [invoke] does with the captured values.
 */
class DeferredAction : () -> Any? {
    /**
     * Selects the branch in invoke; any value other than 0 through 6 falls into the else branch.
     */
    val kind: Int
    val argument: Int
    val first: Any?
    val second: Any?

    constructor(argument: Int, first: String, second: SerialDescriptor) {
        this.kind = 0
        this.argument = argument
        this.first = first
        this.second = second
    }

    constructor(first: Any?, argument: Int, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.argument = argument
        this.second = second
    }

    constructor(first: Any?, second: Any?, argument: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.argument = argument
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (this.kind) {
            // Builds one object descriptor for each index from 0 until argument, named by first, a
            // dot and second's element name at that index; with first "A" and argument 2 the names
            // are "A." plus element names 0 and 1.
            0 -> Array(this.argument) { buildSerialDescriptor(this.first as String + "." + (this.second as SerialDescriptor).getElementName(it), StructureKind.OBJECT) }

            1 -> {
                val function = this.first as (Any?) -> Any?
                (this.second as ValueHolder).value = null
                try {
                    function(this.argument)
                } catch (e: Exception) {
                    function(null)
                }
                Unit
            }

            2 -> {
                val scope = this.first as CoroutineScope
                val owner = this.second as TaskOwner
                // Starts a coroutine in scope that runs a TaskOwnerJob for owner and argument;
                // invoke returns without waiting for it to finish.
                scope.launch(
                    block = TaskOwnerJob(owner, this.argument, null) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            3 -> {
                // The cast fails with ClassCastException if first is not an EventTracker; the
                // branch returns a message naming the event, with argument reported as its size.
                this.first as EventTracker
                val event = this.second as Event
                "Core_EventHandler trackEvent() : Can't track ${event.name} size of ${this.argument}"
            }

            4 -> {
                val http2Connection = this.first as Http2Connection
                val errorCode = this.second as Http2ErrorCode
                try {
                    // Resets stream id argument with errorCode; an IOException while writing is
                    // passed with the connection to its private failConnection helper rather than
                    // thrown.
                    http2Connection.writer.rstStream(this.argument, errorCode)
                } catch (e: IOException) {
                    DispatchStandIns.privateStatic("okhttp3.internal.http2.Http2Connection", "access\$failConnection", http2Connection, e)
                }
                Unit
            }

            5 -> {
                val function = this.first as (Any?) -> Any?
                function((this.second as List<*>)[this.argument])
                Unit
            }

            // Returns a failure message built from the handler's tag, the meta and the error code
            // held in argument.
            6 -> {
                val handler = this.first as UniversalLinkClickHandler
                val meta = this.second as UniversalLinkClickMeta
                "${handler.tag} onSyncFailure(): $meta failed with error code ${this.argument}"
            }

            else -> "PushBase_9.7.0_Utils isOEMBlackListedForGif() : deviceManufacturer=${this.first as String}, deviceVersion=${this.argument}, blackListedOEMS: ${this.second as Map<*, *>}"
        }
    }
}
