/*
 * A zero-argument callable that bundles many unrelated small tasks, picks one by the integer kind,
 * and casts the stored target to the type that task needs. Each invoke reads only the two fields
 * set at construction, so one instance can be invoked repeatedly. Some kinds only format text,
 * while others mutate the target or create resources on every call. Return values depend on the
 * kind: message strings, Unit for work done only for its effect, or built objects such as a
 * keystore key, a database helper or a coroutine scope.
 */
package unnamed
import androidx.compose.runtime.MutableLongState
// Kind 5 closes the text context-menu session that ComposeUtils3 opens (the renamer called it DatabaseQueries).
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession as DatabaseQueries
import androidx.compose.foundation.lazy.grid.LazyGridState

import android.content.Context
import android.view.View
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.view.inputmethod.InputMethodManager
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import coil3.memory.MemoryCache
import com.galdafen.handler.ExpressCheckout
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KTypeParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.internal.http2.Http2Connection
import story.tv.drama.reels.core.feature.datastore.DataStoreInit
import java.io.File
import java.security.KeyStore
import javax.crypto.KeyGenerator

/**
 * Zero-argument function whose work is selected by [kind] and applied to [target].
 */
internal final class TaskRunner : Function0<Any?> {

    /**
     * Selects the branch in invoke; values 0 through 28 have their own cases, and every other
     * value, negative ones included, falls to the type-parameter case.
     */
    val kind: Int
    /**
     * Cast to a different type in each branch, so a target that doesn't match its kind throws
     * ClassCastException when invoked, not when constructed.
     */
    val target: Any?

    // The second argument is accepted but not kept.
    constructor(kind: Int, owner: Any?, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Sets the same fields as the three-argument form, but takes target first and kind second, so
     * callers must not swap the order.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The string-producing kinds only concatenate text with the target and log nothing themselves;
     * in the nullable casts, a null target appears as the text null.
     */
    override fun invoke(): Any? =
        when (this.kind) {
            0 ->
                "Core_CrashExceptionHandler uncaughtException(): " + (this.target as Thread).name
            // Reads the context from the playlist state and returns the shared bandwidth-meter
            // singleton, so repeated calls yield the same meter.
            1 ->
                DefaultBandwidthMeter.getSingletonInstance((this.target as PlaylistState).context)
            2 ->
                DataStoreInit.createDataStore(this.target as DataStoreInit)
            3 ->
                "RichPush_6.6.0_DefaultActionUpdater updateNavigationAction() : Navigation Action: " +
                    (this.target as NavigationAction2?)
            4 ->
                "RichPush_6.6.0_DefaultActionUpdater updateCouponActionInPayload() : Coupon Action: " +
                    (this.target as CouponAction?)
            5 -> {
                (this.target as DatabaseQueries).close()
                Unit
            }
            6 ->
                "Core_DeviceAddHandler initiateDeviceAdd() : Device add call initiated: " +
                    (this.target as DeviceAddRequest).status
            7 ->
                "Core_DeviceAddHandler processPendingRequestIfRequired() : " + (this.target as DeviceAddResponse?)
            8 ->
                ThumbDowndY.Holder(this.target as ThumbDowndY)
            9 -> {
                val preferences = this.target as EncryptedPreferences
                // The namespace serves as the keystore alias, so each namespace has its own key.
                val alias = preferences.namespace
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                // A missing alias and an entry that isn't a secret key both give null through the
                // safe cast, and either case leads to generating a new key under that alias.
                val entry = keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry
                entry?.secretKey ?: run {
                    // The new key is AES in GCM mode without padding, created inside the Android
                    // keystore with no user authentication, and it is returned directly.
                    val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    // Purpose 3 = encrypt | decrypt
                    generator.init(
                        KeyGenParameterSpec.Builder(alias, 3).setBlockModes("GCM")
                            .setEncryptionPaddings("NoPadding").setUserAuthenticationRequired(false).build()
                    )
                    generator.generateKey()
                }
            }
            10 -> {
                CoreEvents.process(this.target as CoreEvent)
                Unit
            }
            11 ->
                "Core_EnvironmentHandler setupEnvironment() : Saved Environment: " + (this.target as Environment?)
            12 ->
                "RichPush_6.6.0_ExpandedTemplateBuilder build() : Given expanded state not supported. Mode: " +
                    (this.target as ExpandedTemplateState).template.expandedState.mode
            // The target is only cast, so a wrong type still throws; each call creates a new
            // scope, and its supervisor job keeps one failing child from cancelling the others.
            13 ->
                // ExpressCheckout's event scope: IO on a supervisor job.
                (this.target as ExpressCheckout).let { CoroutineScope(Dispatchers.IO + SupervisorJob()) }
            14 -> {
                val value = this.target as MutableLongState
                val now = System.currentTimeMillis()
                value.longValue = now
                Unit
            }
            15 -> {
                val content = this.target as FeaturedContent
                // For example, three items give 300 and an empty list gives 0.
                if (content.items.isNotEmpty()) content.items.size * 100 else 0
            }
            16 ->
                (this.target as HeightMeasureSpecProvider).measureSpec.resolve()
            17 -> {
                val config = this.target as SupportSQLiteOpenHelper.Configuration
                val name = config.name
                val helper: SupportSQLiteOpenHelper
                // Only a named database with the no-backup flag is relocated; a null name keeps an
                // in-memory database, and any other name passes through unchanged.
                if (name != null && config.useNoBackupDirectory) {
                    // A name such as app.db becomes the absolute path of app.db inside
                    // noBackupFilesDir, which the framework helper then opens directly.
                    val file = File(config.context.noBackupFilesDir, name)
                    helper = FrameworkSQLiteOpenHelperFactory().create(
                        SupportSQLiteOpenHelper.Configuration.builder(config.context)
                            .name(file.absolutePath)
                            .callback(config.callback)
                            .allowDataLossOnRecovery(config.allowDataLossOnRecovery).build()
                    )
                } else {
                    helper = FrameworkSQLiteOpenHelperFactory().create(
                        SupportSQLiteOpenHelper.Configuration.builder(config.context)
                            .name(config.name)
                            .callback(config.callback)
                            .allowDataLossOnRecovery(config.allowDataLossOnRecovery).build()
                    )
                }
                helper
            }
            18 -> {
                val state = this.target as LazyGridState
                val info = state.layoutInfo
                val viewportStart = info.viewportStartOffset
                val viewportEnd = info.viewportEndOffset
                // Visible fraction of each item's height inside the viewport, keyed by item key
                val visibleFractions = LinkedHashMap<Int?, Float>()
                for (item in info.visibleItemsInfo) {
                    val measured = item
                    val key = measured.key as Int?
                    val top = measured.offset.y
                    val height = measured.size.height
                    val visibleStart = maxOf(top, viewportStart)
                    // With a viewport from 0 to 1000, an item at top 900 with height 200 shows
                    // 1000 minus 900, which is 100 pixels and a fraction of 0.5; an item at top
                    // -50 with height 100 shows 50 pixels, also 0.5.
                    val visibleHeight = maxOf(0, minOf(top + height, viewportEnd) - visibleStart)
                    // Zero-height items map to 0 instead of dividing by zero, and if a key appears
                    // twice, the later item's fraction replaces the earlier one.
                    visibleFractions[key] =
                        if (height > 0 && visibleHeight > 0) visibleHeight.toFloat() / height else 0.0f
                }
                visibleFractions
            }
            19 ->
                VibratorHelper.obtainVibrator(this.target as VibratorHelper)
            20 -> {
                val connection = this.target as Http2Connection
                // writePing reports an IOException itself, failing the connection with PROTOCOL_ERROR.
                connection.writePing(false, 2, 0)
                Unit
            }
            21 ->
                "RichPush_6.6.0_ImageBannerBuilder buildCollapsedImageBanner() : Collapsed template: " +
                    (this.target as CollapsedTemplate?)
            22 ->
                MemoryCache.Builder().maxSizePercent(this.target as Context).build()
            23 ->
                this.target as CoroutineContext
            24 ->
                (this.target as CoroutineScope).coroutineContext
            25 ->
                "Core_InitialisationHandler setupModulesWithServiceLoader(): failed setting up module for " +
                    (this.target as SdkModule?)
            // The manager comes from the view's own context, not from an application-wide one.
            26 ->
                (this.target as View).context.getSystemService("input_method") as InputMethodManager
            27 ->
                "RichPush_6.6.0_IntentActionHandler handleAction(): will process " +
                    (this.target as IntentActionPayload).action
            // If the bundle lacks the campaign id key, getString returns null, and the message
            // ends with the text null.
            28 ->
                "RichPush_6.6.0_IntentActionHandler handleProgressUpdateAction(): " +
                    (this.target as Bundle).getString("gcm_campaign_id")
            else ->
                (this.target as KTypeParameter).upperBounds
        }
}
