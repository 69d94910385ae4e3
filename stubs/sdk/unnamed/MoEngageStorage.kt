// Stand-ins for the MoEngage SDK's database layer (DbAdapter, QueryParams, WhereClause, ulink row mapper; the SDK is served by no registry): called members only.
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class WhereClause(@JvmField val selection: String, @JvmField val selectionArgs: Array<String>?)

/** Java callers pass the SDK's default-argument mask: bits 2..5 mark groupBy, having, orderBy and limit as unset. */
open class QueryParams(
    @JvmField val projection: Array<String>?,
    @JvmField val whereClause: WhereClause?,
    groupBy: String?, having: String?, orderBy: String?, limit: Int, mask: Int, marker: Any?,
) {
    @JvmField val groupBy: String? = if (mask and 4 != 0) null else groupBy
    @JvmField val having: String? = if (mask and 8 != 0) null else having
    @JvmField val orderBy: String? = if (mask and 16 != 0) null else orderBy
    @JvmField val limit: Int = if (mask and 32 != 0) -1 else limit
}

class QueryOptions(
    projection: Array<String>?, whereClause: WhereClause?,
    groupBy: String?, having: String?, orderBy: String?, limit: Int, mask: Int, marker: Any?,
) : QueryParams(projection, whereClause, groupBy, having, orderBy, limit, mask, marker)

class DatabaseAccessor(private val db: SQLiteDatabase) {
    @JvmField val database: DatabaseAccessor = this
    @JvmField val sqliteDatabase: DatabaseAccessor = this

    fun query(table: String, params: QueryParams): Cursor = db.query(
        table, params.projection, params.whereClause?.selection, params.whereClause?.selectionArgs,
        params.groupBy, params.having, params.orderBy, if (params.limit != -1) params.limit.toString() else null,
    )

    fun insert(table: String, values: ContentValues): Long = db.insert(table, null, values)

    fun update(table: String, values: ContentValues, where: WhereClause?): Int =
        db.update(table, values, where?.selection, where?.selectionArgs)

    fun delete(table: String, where: WhereClause?): Int = db.delete(table, where?.selection, where?.selectionArgs)
}

object UlinkColumns {
    @JvmField val ALL = arrayOf("_id", "campaign_info", "event_timestamp", "debug_meta", "meta")
}

internal class DataPointMapper {
    companion object {
        @JvmStatic
        fun fromCursor(cursor: Cursor): UniversalLinkClickMetaEntity = UniversalLinkClickMetaEntity(
            cursor.getInt(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4),
        )

        /** _id is left out while the entity has none (-1). */
        @JvmStatic
        fun toContentValues(entity: UniversalLinkClickMetaEntity): ContentValues = ContentValues().apply {
            if (entity.id != -1) put("_id", entity.id)
            put("campaign_info", entity.campaignInfo)
            put("event_timestamp", entity.clickTimestamp)
            put("debug_meta", entity.debugMeta)
            put("meta", entity.meta)
        }
    }
}

/** The SDK's key-value preferences of one instance. */
class KeyValueStore(private val preferences: android.content.SharedPreferences) {
    fun getString(key: String, defaultValue: String? = null): String? = preferences.getString(key, defaultValue)
}

/** What a storage migration works on: the preferences and the named objects it was given. */
class MigrationContext(@JvmField val provider: Any?, private val objects: Map<String, Any>) {
    /** The same name stands in the first commit for a request to the SDK's core module (SdkInitController.onRequest). */
    constructor(caseId: RequestCase, runAsync: Boolean, payload: Any?) : this(payload, emptyMap()) {
        this.caseId = caseId
        this.runAsync = runAsync
    }

    @JvmField var caseId: RequestCase? = null
    @JvmField var runAsync: Boolean = false
    val payload: Any? get() = provider

    fun getRequiredObject(key: String): Any = objects[key] ?: throw IllegalStateException("Migration needs $key")
}
