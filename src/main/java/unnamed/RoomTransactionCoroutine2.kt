/*
 * A hand-written suspend lambda state machine that runs a block through the database. invoke makes
 * a fresh copy bound to the given continuation and starts it in state 0. State 0 works out whether
 * the inner RoomTransactionCoroutine may skip, builds it and hands it to database.q. State 1
 * returns the result delivered on resume.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection as SingletonHolder3
import unnamed.CoroutineMarkers as CoroutineSingletons
import unnamed.CaCoroutineErrors as ErrorThrowers
import unnamed.CaResults as ResultKt
import unnamed.CaSuspendLambda as SuspendLambda

import kotlin.Unit
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

class RoomTransactionCoroutine2(
    private val database: RoomDatabase,
    private val allowSkip: Boolean,
    private val exclusive: Boolean,
    private val block: (SingletonHolder3) -> Any?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not yet started and 1 means handed off to database.q; no other value is assigned.
     */
    var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RoomTransactionCoroutine2(database, allowSkip, exclusive, block, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return (create(coroutineScope, continuation) as RoomTransactionCoroutine2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                ResultKt.throwOnFailure(obj)
                // Skipping is allowed only when allowSkip is true and at least one of k() and l()
                // returns false.
                val skipQueue = (!database.k() || !database.l()) && this.allowSkip
                val passAlong = RoomTransactionCoroutine(skipQueue, this.exclusive, this.database, null, this.block)
                // The state is set before calling q, so a later resume lands in branch 1.
                this.state = 1
                val immediateResult = this.database.q(this.exclusive, passAlong, this)
                // A suspended call returns the marker; otherwise q's value is the final result at
                // once.
                return if (immediateResult === coroutine_suspended) coroutine_suspended else immediateResult
            }
            1 -> {
                ResultKt.throwOnFailure(obj)
                return obj.getOrThrow()
            }
            else -> {
                // Any other state means the machine was resumed before being started.
                ErrorThrowers.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
