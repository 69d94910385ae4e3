@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.TransactionScope
import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor

// R8 names under which RoomTransactionLambda (a copy of room's DBUtil.performSuspending body) calls room 2.8's
// Transactor, RoomDatabase.invalidationTracker, InvalidationTracker.sync (internal) and RawConnectionAccessor (internal).
suspend fun Transactor.b(): Boolean = inTransaction()

suspend fun <R> Transactor.a(type: Transactor.SQLiteTransactionType, block: suspend TransactionScope<R>.() -> R): R = withTransaction(type, block)

fun RoomDatabase.g(): InvalidationTracker = invalidationTracker

suspend fun InvalidationTracker.a() = sync()

fun RawConnectionAccessor.d() = rawConnection
