/*
 * Holds a user's session and identity values as an immutable proto3 message and converts it to and
 * from the protobuf wire format through the Wire library. The companion ADAPTER does all the byte
 * work: encodedSize measures a value, the two encode methods write it forward or in reverse, and
 * decode rebuilds an instance from a ProtoReader. Fields equal to their default (0 or empty
 * string) are never written, so a missing tag and a default value decode alike. Tags the decoder
 * does not know are kept in unknownFields and written back out, and equals, hashCode and copy all
 * carry them along.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each property maps to one proto field by tag number in declaration order, from userId as tag 1
 * to resolutionType as tag 17. unknownFields holds the raw bytes of tags the decoder skipped, and
 * is handed to the Message base together with ADAPTER.
 */
class UserPreferences(
    @JvmField
    val userId: Long = 0L,
    @JvmField
    val jwtToken: String = "",
    @JvmField
    val refreshToken: String = "",
    @JvmField
    val userState: Int = 0,
    @JvmField
    val sessionId: Long = 0L,
    @JvmField
    val appsflyerId: String = "",
    @JvmField
    val idfa: String = "",
    @JvmField
    val fcmToken: String = "",
    @JvmField
    val freshDeskRestoreId: String = "",
    @JvmField
    val googleSignInVariant: Int = 0,
    @JvmField
    val firebaseAppInstanceId: String = "",
    @JvmField
    val sessionCount: Long = 0L,
    @JvmField
    val deferredShowId: String = "",
    @JvmField
    val freeTrialDeferredShowId: String = "",
    @JvmField
    val orderPurchaseTimeStamp: String = "",
    @JvmField
    val userLoginOS: String = "",
    @JvmField
    val resolutionType: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UserPreferences, Nothing>(ADAPTER, unknownFields) {

    /**
     * No builder is offered. Kotlin callers cannot see this method, and it throws if reached from
     * elsewhere, so new values come only from the constructor or copy.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Two instances are equal only when all 17 fields and the unknownFields bytes match. The
     * identity check lets comparing an object with itself return at once.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserPreferences) return false
        // Unknown bytes are compared first. Messages decoded from inputs that carry different
        // unrecognized tags are therefore unequal even when every known field agrees.
        if (unknownFields != other.unknownFields) return false
        if (userId != other.userId) return false
        if (jwtToken != other.jwtToken) return false
        if (refreshToken != other.refreshToken) return false
        if (userState != other.userState) return false
        if (sessionId != other.sessionId) return false
        if (appsflyerId != other.appsflyerId) return false
        if (idfa != other.idfa) return false
        if (fcmToken != other.fcmToken) return false
        if (freshDeskRestoreId != other.freshDeskRestoreId) return false
        if (googleSignInVariant != other.googleSignInVariant) return false
        if (firebaseAppInstanceId != other.firebaseAppInstanceId) return false
        if (sessionCount != other.sessionCount) return false
        if (deferredShowId != other.deferredShowId) return false
        if (freeTrialDeferredShowId != other.freeTrialDeferredShowId) return false
        if (orderPurchaseTimeStamp != other.orderPurchaseTimeStamp) return false
        if (userLoginOS != other.userLoginOS) return false
        if (resolutionType != other.resolutionType) return false
        return true
    }

    override fun hashCode(): Int {
        // The computed hash is cached in the Message base class.
        var result = super.hashCode
        // Zero doubles as the "not yet computed" marker, so a message whose hash really comes out
        // as 0 is rehashed on every call. The result stays the same each time because every field
        // is a val of an immutable type.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, and Int overflow simply
            // wraps. For example, with an unknownFields hash of 0 and a userId of 2, the result
            // after this line is 0 * 37 + 2 = 2, since a Long of 2 hashes to 2.
            result = result * 37 + userId.hashCode()
            result = result * 37 + jwtToken.hashCode()
            result = result * 37 + refreshToken.hashCode()
            result = result * 37 + userState.hashCode()
            result = result * 37 + sessionId.hashCode()
            result = result * 37 + appsflyerId.hashCode()
            result = result * 37 + idfa.hashCode()
            result = result * 37 + fcmToken.hashCode()
            result = result * 37 + freshDeskRestoreId.hashCode()
            result = result * 37 + googleSignInVariant.hashCode()
            result = result * 37 + firebaseAppInstanceId.hashCode()
            result = result * 37 + sessionCount.hashCode()
            result = result * 37 + deferredShowId.hashCode()
            result = result * 37 + freeTrialDeferredShowId.hashCode()
            result = result * 37 + orderPurchaseTimeStamp.hashCode()
            result = result * 37 + userLoginOS.hashCode()
            result = result * 37 + resolutionType.hashCode()
            // The hash is stored back into the base class so later calls skip the arithmetic. It
            // must keep covering the same fields as equals, or equal messages could hash
            // differently.
            super.hashCode = result
        }
        return result
    }

    /**
     * String fields pass through the library's sanitize helper before joining, while numbers are
     * printed as they are. unknownFields do not appear in the text at all.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """userId=$userId"""
        result += """jwtToken=${sanitize(jwtToken)}"""
        result += """refreshToken=${sanitize(refreshToken)}"""
        result += """userState=$userState"""
        result += """sessionId=$sessionId"""
        result += """appsflyerId=${sanitize(appsflyerId)}"""
        result += """idfa=${sanitize(idfa)}"""
        result += """fcmToken=${sanitize(fcmToken)}"""
        result += """freshDeskRestoreId=${sanitize(freshDeskRestoreId)}"""
        result += """googleSignInVariant=$googleSignInVariant"""
        result += """firebaseAppInstanceId=${sanitize(firebaseAppInstanceId)}"""
        result += """sessionCount=$sessionCount"""
        result += """deferredShowId=${sanitize(deferredShowId)}"""
        result += """freeTrialDeferredShowId=${sanitize(freeTrialDeferredShowId)}"""
        result += """orderPurchaseTimeStamp=${sanitize(orderPurchaseTimeStamp)}"""
        result += """userLoginOS=${sanitize(userLoginOS)}"""
        result += """resolutionType=${sanitize(resolutionType)}"""
        // Entries keep declaration order and are joined with a comma and a space inside
        // UserPreferences{ and }.
        return result.joinToString(prefix = "UserPreferences{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance with the chosen fields replaced and the rest taken from this one.
     * There is no parameter for unknownFields, so they always carry over unchanged.
     */
    fun copy(
        userId: Long = this.userId,
        jwtToken: String = this.jwtToken,
        refreshToken: String = this.refreshToken,
        userState: Int = this.userState,
        sessionId: Long = this.sessionId,
        appsflyerId: String = this.appsflyerId,
        idfa: String = this.idfa,
        fcmToken: String = this.fcmToken,
        freshDeskRestoreId: String = this.freshDeskRestoreId,
        googleSignInVariant: Int = this.googleSignInVariant,
        firebaseAppInstanceId: String = this.firebaseAppInstanceId,
        sessionCount: Long = this.sessionCount,
        deferredShowId: String = this.deferredShowId,
        freeTrialDeferredShowId: String = this.freeTrialDeferredShowId,
        orderPurchaseTimeStamp: String = this.orderPurchaseTimeStamp,
        userLoginOS: String = this.userLoginOS,
        resolutionType: String = this.resolutionType
    ): UserPreferences = UserPreferences(
        userId,
        jwtToken,
        refreshToken,
        userState,
        sessionId,
        appsflyerId,
        idfa,
        fcmToken,
        freshDeskRestoreId,
        googleSignInVariant,
        firebaseAppInstanceId,
        sessionCount,
        deferredShowId,
        freeTrialDeferredShowId,
        orderPurchaseTimeStamp,
        userLoginOS,
        resolutionType,
        unknownFields
    )

    companion object {
        // A single adapter is shared by the Message base and by callers. It is length-delimited
        // because a nested message is framed by a length prefix. The type URL names the message
        // when it is packed inside a google.protobuf.Any.
        @JvmField
        val ADAPTER: ProtoAdapter<UserPreferences> = object : ProtoAdapter<UserPreferences>(
                FieldEncoding.LENGTH_DELIMITED,
                UserPreferences::class,
                "type.googleapis.com/story.tv.drama.reels.UserPreferences",
                PROTO_3,
                null,
                "pref_data.proto"
        ) {
            // This must add exactly the bytes that encode writes, using the same default checks.
            // Callers size buffers and length prefixes from it, so any mismatch would corrupt the
            // framing.
            override fun encodedSize(value: UserPreferences): Int {
                var size = value.unknownFields.size
                // For example, a userId of 150 costs one key byte for tag 1 plus a two-byte varint
                // for 150, so 3 bytes. A userId of 0 adds nothing.
                if (value.userId != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                // A string costs its key, a length varint and its UTF-8 bytes, so a jwtToken of
                // "abc" adds 1 + 1 + 3 = 5 bytes.
                if (value.jwtToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.jwtToken)
                if (value.refreshToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.refreshToken)
                // INT32 writes negative numbers as ten-byte varints, so a userState of -1 adds 11
                // bytes including its key.
                if (value.userState != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.userState)
                // UINT64 reads the Long's bits as unsigned, so a negative sessionId takes the full
                // ten-byte varint.
                if (value.sessionId != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.sessionId)
                if (value.appsflyerId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.appsflyerId)
                if (value.idfa != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.idfa)
                if (value.fcmToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.fcmToken)
                if (value.freshDeskRestoreId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.freshDeskRestoreId)
                if (value.googleSignInVariant != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.googleSignInVariant)
                if (value.firebaseAppInstanceId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.firebaseAppInstanceId)
                if (value.sessionCount != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(12, value.sessionCount)
                if (value.deferredShowId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.deferredShowId)
                if (value.freeTrialDeferredShowId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.freeTrialDeferredShowId)
                if (value.orderPurchaseTimeStamp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.orderPurchaseTimeStamp)
                // Tags 16 and above need a two-byte key because (16 << 3) | 2 = 130 exceeds 127. A
                // userLoginOS of "a" therefore adds 2 + 1 + 1 = 4 bytes.
                if (value.userLoginOS != "") size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.userLoginOS)
                if (value.resolutionType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.resolutionType)

                return size
            }

            // Writes the known fields in ascending tag order and appends unknownFields last,
            // skipping each default value under the same conditions as encodedSize.
            override fun encode(writer: ProtoWriter, value: UserPreferences) {
                // A field reset to 0 or an empty string vanishes from the output rather than being
                // written explicitly, and reads back as that same default.
                if (value.userId != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId)
                if (value.jwtToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.jwtToken)
                if (value.refreshToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.refreshToken)
                if (value.userState != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.userState)
                if (value.sessionId != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.sessionId)
                if (value.appsflyerId != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.appsflyerId)
                if (value.idfa != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.idfa)
                if (value.fcmToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.fcmToken)
                if (value.freshDeskRestoreId != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.freshDeskRestoreId)
                if (value.googleSignInVariant != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.googleSignInVariant)
                if (value.firebaseAppInstanceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.firebaseAppInstanceId)
                if (value.sessionCount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.sessionCount)
                if (value.deferredShowId != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.deferredShowId)
                if (value.freeTrialDeferredShowId != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.freeTrialDeferredShowId)
                if (value.orderPurchaseTimeStamp != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.orderPurchaseTimeStamp)
                if (value.userLoginOS != "") ProtoAdapter.STRING.encodeWithTag(writer, 16, value.userLoginOS)
                if (value.resolutionType != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.resolutionType)

                // Re-emitting the saved bytes keeps tags this class does not model intact through
                // a decode-then-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes unknown fields first, then the fields from last tag to first.
            override fun encode(writer: ReverseProtoWriter, value: UserPreferences) {
                // This writer fills its buffer from the end backward, so the reversed call order
                // produces the same bytes as the forward encode: tag 1 first and unknownFields at
                // the end. Reordering these calls would change the output.
                writer.writeBytes(value.unknownFields)
                if (value.resolutionType != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.resolutionType)
                if (value.userLoginOS != "") ProtoAdapter.STRING.encodeWithTag(writer, 16, value.userLoginOS)
                if (value.orderPurchaseTimeStamp != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.orderPurchaseTimeStamp)
                if (value.freeTrialDeferredShowId != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.freeTrialDeferredShowId)
                if (value.deferredShowId != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.deferredShowId)
                if (value.sessionCount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.sessionCount)
                if (value.firebaseAppInstanceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.firebaseAppInstanceId)
                if (value.googleSignInVariant != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.googleSignInVariant)
                if (value.freshDeskRestoreId != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.freshDeskRestoreId)
                if (value.fcmToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.fcmToken)
                if (value.idfa != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.idfa)
                if (value.appsflyerId != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.appsflyerId)
                if (value.sessionId != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.sessionId)
                if (value.userState != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.userState)
                if (value.refreshToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.refreshToken)
                if (value.jwtToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.jwtToken)
                if (value.userId != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId)
            }

            // No field is marked redacted.
            override fun redact(value: UserPreferences): UserPreferences = value

            // Every field starts at its proto3 default, is overwritten as each tag is read, and
            // then one instance is built. Fields absent from the input stay at 0 or the empty
            // string.
            override fun decode(reader: ProtoReader): UserPreferences {
                var userId: Long = 0L
                var jwtToken: String = ""
                var refreshToken: String = ""
                var userState: Int = 0
                var sessionId: Long = 0L
                var appsflyerId: String = ""
                var idfa: String = ""
                var fcmToken: String = ""
                var freshDeskRestoreId: String = ""
                var googleSignInVariant: Int = 0
                var firebaseAppInstanceId: String = ""
                var sessionCount: Long = 0L
                var deferredShowId: String = ""
                var freeTrialDeferredShowId: String = ""
                var resolutionType: String = ""
                var orderPurchaseTimeStamp: String = ""
                var userLoginOS: String = ""
                // forEachTag loops until the message ends and returns the bytes gathered by
                // readUnknownField for unrecognized tags. Those bytes become the new instance's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A tag seen more than once simply overwrites the earlier value, so the
                        // last occurrence wins.
                        1 -> userId = ProtoAdapter.UINT64.decode(reader)
                        2 -> jwtToken = ProtoAdapter.STRING.decode(reader)
                        3 -> refreshToken = ProtoAdapter.STRING.decode(reader)
                        4 -> userState = ProtoAdapter.INT32.decode(reader)
                        // A UINT64 value above Long.MAX_VALUE comes back as a negative Long,
                        // because its 64 bits are kept as they are.
                        5 -> sessionId = ProtoAdapter.UINT64.decode(reader)
                        6 -> appsflyerId = ProtoAdapter.STRING.decode(reader)
                        7 -> idfa = ProtoAdapter.STRING.decode(reader)
                        8 -> fcmToken = ProtoAdapter.STRING.decode(reader)
                        9 -> freshDeskRestoreId = ProtoAdapter.STRING.decode(reader)
                        10 -> googleSignInVariant = ProtoAdapter.INT32.decode(reader)
                        11 -> firebaseAppInstanceId = ProtoAdapter.STRING.decode(reader)
                        12 -> sessionCount = ProtoAdapter.UINT64.decode(reader)
                        13 -> deferredShowId = ProtoAdapter.STRING.decode(reader)
                        14 -> freeTrialDeferredShowId = ProtoAdapter.STRING.decode(reader)
                        15 -> orderPurchaseTimeStamp = ProtoAdapter.STRING.decode(reader)
                        16 -> userLoginOS = ProtoAdapter.STRING.decode(reader)
                        // Any other tag, such as one from a newer schema, is skipped and its bytes
                        // are kept rather than causing decoding to fail.
                        17 -> resolutionType = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep each value on the right parameter even though
                // resolutionType's local is declared before orderPurchaseTimeStamp's, the reverse
                // of the constructor order.
                return UserPreferences(
                    userId = userId,
                    jwtToken = jwtToken,
                    refreshToken = refreshToken,
                    userState = userState,
                    sessionId = sessionId,
                    appsflyerId = appsflyerId,
                    idfa = idfa,
                    fcmToken = fcmToken,
                    freshDeskRestoreId = freshDeskRestoreId,
                    googleSignInVariant = googleSignInVariant,
                    firebaseAppInstanceId = firebaseAppInstanceId,
                    sessionCount = sessionCount,
                    deferredShowId = deferredShowId,
                    freeTrialDeferredShowId = freeTrialDeferredShowId,
                    orderPurchaseTimeStamp = orderPurchaseTimeStamp,
                    userLoginOS = userLoginOS,
                    resolutionType = resolutionType,
                    unknownFields = unknownFields
                )
            }

        }
    }
}
