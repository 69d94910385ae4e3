/*
 * Supplies Jetpack Compose helpers: modifier shortcuts, matrix and stream conversions, a
 * persistent-list builder, focus and pointer geometry, and several composables that drive the
 * runtime composer directly. Each composable casts its composer to ComposerImpl and opens a
 * restart group. It folds per-parameter change checks into a dirty bitmask, then either runs its
 * body or skips to the group end. Finally it registers a lambda that calls the function again with
 * the same arguments when its scope is invalidated. Effect blocks and content lambdas live in
 * remembered slots and are rebuilt only when the dirty bits or instance checks report a change, so
 * the order of slot reads must stay the same on every composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ComposeUtils2")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.ComposerImpl as UiComposerImpl
import androidx.compose.ui.Modifier as UiModifier
import unnamed.AppViewModelBridge
import unnamed.AppViewModelBridge as KoinApplicationKt
import unnamed.ViewModelStoreProvider as LocalViewModelOwners
import unnamed.ComposeEffectsBridge as Effects

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Matrix
import android.graphics.Rect
import android.view.View
import android.view.ViewParent

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState as ScrollStateHandle
import androidx.compose.foundation.gestures.BringIntoViewSpec as ScrollSpec
import androidx.compose.foundation.gestures.FlingBehavior as FlingSpec
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSourceRef
import androidx.compose.foundation.OverscrollEffect as OverscrollSpec
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.geometry.Rect as FloatRect
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.LifecycleObserver as LifecycleTarget
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import androidx.compose.ui.graphics.vector.ImageVector as ButtonIconSpec
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.ShapeDefaults
import androidx.compose.ui.focus.FocusOwner as FocusTarget
import androidx.compose.ui.focus.FocusOwnerImpl as FocusTargetImpl
import androidx.compose.ui.focus.findActiveFocusNode
import androidx.compose.ui.focus.focusRect
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.DelegatableNode as ModifierNodeRef
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.foundation.gestures.DraggableState as DragState
import androidx.compose.foundation.gestures.draggable
import androidx.compose.ui.input.pointer.PointerInputEvent as PointerEventHolder
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState as LayoutStateRef
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsAccess

import java.io.ByteArrayOutputStream
import java.io.InputStream

import kotlin.jvm.internal.Reflection
import kotlin.math.max

import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.coroutineScope

import androidx.navigation.NavHostController
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

import story.tv.drama.reels.core.presentation.AppViewModel

@Volatile
var pendingState: Any? = null

/**
 * Each column array starts with "_id"; when one is passed as a projection, cursor indices follow
 * the order of its entries.
 */
val retryQueueColumns = arrayOf("_id", "batch_data", "retry_count", "retry_reason")

val gtimeLogColumns = arrayOf("_id", "gtime", "details")

val keyValueColumns = arrayOf("_id", "key", "value", "timestamp")

/**
 * A single zero-length array that every user shares; it has no elements, so no caller can change
 * it.
 */
val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

val traceColumns = arrayOf("_id", "trace", "synced_time")

/**
 * Plain monitor object with no state; synchronized blocks on this one instance exclude each other.
 */
val lock = Any()

/**
 * Composer.Empty is the sentinel rememberedValue returns for a slot that has never been written;
 * the composables below compare against it by identity to detect first use.
 */
private val UiComposer.Companion.EMPTY: Any get() = Empty
/**
 * The typed changed overloads compare primitives without boxing; each call uses one slot, so the
 * number and order of calls must match on every composition.
 */
private fun UiComposer.changedBoolean(value: Boolean) = changed(value)
private fun UiComposer.changedFloat(value: Float) = changed(value)
private fun UiComposer.changedInt(value: Int) = changed(value)
/**
 * Forwards all three arguments to sdp unchanged; call sites pass 6 as the changed flag.
 */
private object Dimensions { fun scaled(value: Int, changed: Int, composer: UiComposer) = sdp(value, changed, composer) }

/**
 * onGloballyPositioned calls block after layout placement; the callback argument is typed Any?
 * here.
 */
fun Modifier.applyCallbackModifier(block: (Any?) -> Unit): Modifier = onGloballyPositioned(block)

/**
 * Appends one TapModifierElement after the receiver's chain, passing 0L and null as its first and
 * third arguments.
 */
fun UiModifier.withTapAction(pressTimeout: Float, action: () -> Unit): UiModifier =
    then(
        TapModifierElement(0L, pressTimeout, null, action),
    )

/**
 * onFocusEvent calls block with the focus state when that state changes.
 */
fun UiModifier.withCallback(block: (Any?) -> Unit): UiModifier =
    onFocusEvent(block)

/**
 * Reads 8192-byte chunks until read returns -1, so the stream is drained to its end. available()
 * is only an estimate and only sets the starting capacity: 20000 gives 20000 bytes, 100 gives
 * 8192. The stream is not closed here, and an IOException from read passes to the caller.
 */
fun InputStream.readStreamFully(): ByteArray {
    val baos = ByteArrayOutputStream(max(8192, available()))
    val buffer = ByteArray(8192)
    var len: Int
    while (read(buffer).also { len = it } >= 0) {
        baos.write(buffer, 0, len)
    }
    return baos.toByteArray()
}

// ComposerImpl's child-context holder (internal) is what the public buildContext() creates and remembers.
fun Composer.getOrCreateStateHolder(): androidx.compose.runtime.CompositionContext = buildContext()

/**
 * Each parameter is passed by position to scrollable: verticalArrangement as the overscroll
 * effect, horizontalAlignment as the interaction source and contentPadding as the bring-into-view
 * spec. The direction is never reversed (false).
 */
fun UiModifier.lazyListModifier(
    state: ScrollStateHandle,
    orientation: Orientation,
    contentPadding: ScrollSpec,
    userScrollEnabled: Boolean,
    flingBehavior: FlingSpec,
    horizontalAlignment: InteractionSourceRef,
    verticalArrangement: OverscrollSpec
): UiModifier {
    // The container is clipped on the scrolling axis (clipScrollableContainer). The
    // clip precedes the scrollable element in the chain.
    val clipModifier = Modifier.clipScrollableContainer(orientation)
    return then(clipModifier).then(
        Modifier.scrollable(
            state,
            orientation,
            verticalArrangement,
            userScrollEnabled,
            false,
            flingBehavior,
            horizontalAlignment,
            contentPadding,
        ),
    )
}

// Loads the 4x4 values into the 3x3 matrix, then restores the first nine entries of the array.
fun Matrix.transposeMatrixValues(values: FloatArray) {
    // Entries 9, 10, 11 and 14 are never read, because the 3x3 target has no slot for them.
    val m0 = values[0]
    val m1 = values[1]
    val m2 = values[2]
    val m3 = values[3]
    val m4 = values[4]
    val m5 = values[5]
    val m6 = values[6]
    val m7 = values[7]
    val m8 = values[8]
    val m12 = values[12]
    val m13 = values[13]
    val m15 = values[15]

    // Entry 12 goes to slot 2, 13 to slot 5 and 15 to slot 8; this reverses the layout that
    // matrixTo4x4Values writes for the same entries.
    values[0] = m0
    values[1] = m4
    values[2] = m12
    values[3] = m1
    values[4] = m5
    values[5] = m13
    values[6] = m3
    values[7] = m7
    values[8] = m15

    // setValues reads only the first nine entries; the reads above need at least 16 elements in
    // values.
    setValues(values)

    // Entries 9 to 15 are never written, so once this restore runs the caller's array is exactly
    // as it was passed in.
    values[0] = m0
    values[1] = m1
    values[2] = m2
    values[3] = m3
    values[4] = m4
    values[5] = m5
    values[6] = m6
    values[7] = m7
    values[8] = m8
}

/**
 * target must hold at least 16 elements: getValues fills the first nine in Matrix's row-major
 * order, and the writes below reach index 15.
 */
fun Matrix.matrixTo4x4Values(target: FloatArray) {
    getValues(target) // fills with 9 values

    // All nine values are read first because the 4x4 writes land on the same indices.
    val scaleX = target[0]
    val skewX = target[1]
    val transX = target[2]
    val skewY = target[3]
    val scaleY = target[4]
    val transY = target[5]
    val perspX = target[6]
    val perspY = target[7]
    val perspZ = target[8]

    // Writes a column-major 4x4 layout: scaleX stays at 0, skewX moves from 1 to 4, and transX
    // moves from 2 to 12. The z row and column get 0 except index 10, which gets 1, so z passes
    // through unchanged.
    target.apply {
        this[0] = scaleX
        this[1] = skewY
        this[2] = 0f
        this[3] = perspX

        this[4] = skewX
        this[5] = scaleY
        this[6] = 0f
        this[7] = perspY

        this[8] = 0f
        this[9] = 0f
        this[10] = 1f
        this[11] = 0f

        this[12] = transX
        this[13] = transY
        this[14] = 0f // Z translation always 0 for 2D
        this[15] = perspZ
    }
}

/**
 * A receiver that is already a PersistentList is returned as is; a PersistentList.Builder is
 * built; any other input is copied into a new list.
 */
@Suppress("UNCHECKED_CAST")
fun <E> Iterable<E>.toPersistentList(): PersistentList<E> {
    if (this is PersistentList<E>) {
        return this
    }
    return (this as? PersistentList.Builder<E>)?.build() ?: run {
        val empty = ImmutableArrayList.EMPTY
        if (this is Collection<E>) {
            // The empty list's backing array is read directly so small inputs can be appended
            // without going through a builder.
            val buffer = empty.buffer as Array<Any?>
            if (isEmpty()) {
                return empty as PersistentList<E>
            }
            // Small collections are appended directly into a copied buffer
            if (size + buffer.size <= 32) {
                // Example: with 10 elements, this path applies as long as the buffer holds at most
                // 22 entries. The new array has size plus buffer.size slots, and the loop fills it
                // from index buffer.size upward.
                val copy = buffer.copyOf(size + buffer.size)
                var index = buffer.size
                for (element in this) {
                    copy[index] = element
                    index++
                }
                return ImmutableArrayList(copy) as PersistentList<E>
            }
            // Collections whose combined length would pass 32 are added through a builder instead.
            val builder = empty.builder()
            builder.addAll(this)
            return builder.build() as PersistentList<E>
        }
        // Iterables that aren't Collections have no known size, so they always go through the
        // builder.
        val builder = empty.builder()
        builder.addAll(this)
        builder.build() as PersistentList<E>
    }
}

fun Modifier.withNestedScroll(connection: NestedScrollConnection): Modifier =
    nestedScroll(connection)

/**
 * Resolves AppViewModel from the nearest ViewModelStoreOwner through Koin, and remembers an
 * AppCoordinator from the current Koin scope. It then sets ScreenConfig.referenceWidth and renders
 * the app content with both objects captured in a remembered lambda. The body runs only if
 * shouldExecute, given bit 0 of i and whether i is non-zero, says so.
 */
@OptIn(KoinInternalApi::class)
fun ProvideAppViewModel(composer: UiComposer, i: Int) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(2101712591)
    if (composerImpl.shouldExecute(i and 1, i != 0)) {
        // A missing owner throws instead of creating a view model that no store would keep.
        val context = LocalViewModelOwners.current(composerImpl)
        if (context == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }

        // Resolving through the owner's viewModelStore returns the same AppViewModel for as long
        // as that store lives, even across recompositions.
        val creationExtras = defaultExtras(context)
        val currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0)
        val viewModel = resolveViewModel(
            AppViewModel::class,
            context.viewModelStore,
            null,
            creationExtras,
            null,
            currentKoinScope,
            null
        ) as AppViewModel

        val viewModelKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0)

        // The bitwise or evaluates both changed calls every time, so this function always uses the
        // same two slots before rememberedValue.
        val keysChanged: Boolean = composerImpl.changed(null) or composerImpl.changed(viewModelKoinScope)
        var variable = composerImpl.rememberedValue()

        // The coordinator is fetched again only when the Koin scope changed or the slot is still
        // empty; otherwise the remembered instance is kept.
        if (!keysChanged) {
            if (variable === UiComposer.EMPTY) {
                variable = viewModelKoinScope.get<AppCoordinator>(Reflection.getOrCreateKotlinClass(AppCoordinator::class.java), null)
                composerImpl.updateRememberedValue(variable)
            }
        } else {
            variable = viewModelKoinScope.get<AppCoordinator>(Reflection.getOrCreateKotlinClass(AppCoordinator::class.java), null)
            composerImpl.updateRememberedValue(variable)
        }

        // Set on every composition, before renderContent runs, so the content always sees this
        // value.
        ScreenConfig.referenceWidth.doubleValue = 396.0

        // rememberLambda keeps one lambda instance under its key; the lambda captures the resolved
        // view model and coordinator.
        UiFunctions.renderContent(
            AppViewModelBridge.rememberLambda(1434848788, AppContentLambda(0, viewModel, variable as AppCoordinator), composerImpl),
            composerImpl,
            6
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // When the scope is invalidated, this function runs again with bit 0 of i set, passed through
    // UiKitNodes.updateChangedFlags.
    composerImpl.endRestartGroup()?.updateScope { c, _ -> ProvideAppViewModel(c, UiKitNodes.updateChangedFlags(i or 1)) }
}

/**
 * Draws a pill-shaped button whose content is icon, or a default built from the other arguments.
 * Bit n of k marks parameter n as using its default. i holds a three-bit change field for each of
 * the first ten parameters, starting at bit 1, with bit 0 as the force flag; j holds the field for
 * icon. A field the caller left at zero is filled here: 4 shifted into place means changed, 2
 * means same, 6 means static.
 */
fun LabeledButton(
    description: String,
    onClick: () -> Unit,
    modifier: UiModifier?,
    enabled: Boolean,
    observability: TextStyleSpec?,
    colors: ButtonIconSpec?,
    contentPadding: Float,
    shape: UiModifier?,
    action: IconSide?,
    element: Float,
    icon: ComposableContent?,
    composer: UiComposer,
    i: Int,
    j: Int,
    k: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-83110860)

    // Example: description occupies bits 1 to 3, so a changed string adds 4 and an equal one adds
    // 2.
    var dirty = if ((i and 6) == 0) {
        (if (composerImpl.changed(description)) 4 else 2) or i
    } else {
        i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    // enabled is parameter 3, at bits 10 to 12; when it uses its default, the field is set to
    // static (0xc00 is 6 shifted left by 9), so no comparison runs.
    val enabledDefault = k and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((i and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(enabled)) 2048 else 1024)
    }
    var style = observability
    if ((i and 0x6000) == 0) {
        // When bit 0x10 of k is set, observability is reported as same without being compared,
        // because the default expression below replaces it.
        dirty = dirty or (if ((k and 0x10) == 0 && composerImpl.changed(observability)) 16384 else 8192)
    }
    val colorsDefault = k and 0x20
    var colorsValue = colors
    if (colorsDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((i and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changed(colors)) 131072 else 65536)
    }
    val paddingDefault = k and 0x40
    if (paddingDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((i and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changedFloat(contentPadding)) 1048576 else 524288)
    }
    val shapeDefault = k and 0x80
    if (shapeDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((i and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(shape)) 8388608 else 4194304)
    }
    val actionDefault = k and 0x100
    if (actionDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((i and 0x6000000) == 0) {
        // action is compared by ordinal, and null maps to -1, so a change from null to
        // IconSide.End reports changed.
        dirty = dirty or (if (composerImpl.changedInt(action?.ordinal ?: -1)) 67108864 else 33554432)
    }
    if ((i and 0x30000000) == 0) {
        dirty = dirty or (if ((k and 0x200) == 0 && composerImpl.changedFloat(element)) 536870912 else 268435456)
    }
    val iconDefault = k and 0x400
    // icon's default flag sets the first field of dirty1 to 6 (static); otherwise the same
    // fill-if-zero rule applies to j.
    val dirty1 = if (iconDefault != 0) {
        6
    } else if ((j and 6) == 0) {
        j or (if (composerImpl.changedInstance(icon)) 4 else 2)
    } else {
        j
    }

    var enabledValue = enabled
    var paddingValue = contentPadding
    var elementValue = element
    val shapeValue: UiModifier?
    val actionValue: IconSide?
    val iconValue: ComposableContent?
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
        composerImpl.startDefaults()
        // When forced with valid defaults, the passed values are kept, and the fields of defaulted
        // parameters are cleared so their stored values aren't treated as known-same.
        if ((i and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            if ((k and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            shapeValue = shape
            actionValue = action
            if ((k and 0x200) != 0) {
                // 0x8fffffff clears bits 28 to 30, the field of element (parameter 9).
                dirty = dirty and 0x8fffffff.toInt()
            }
            iconValue = icon
        } else {
            // The defaults: enabled false, style from typography.labelLarge, colors null, padding
            // 16, shape Modifier, action End, element from Dimensions.scaled(4).
            val enabledOrDefault = if (enabledDefault == 0) enabled else false
            if ((k and 0x10) != 0) {
                style = ComposeLayoutBridge.typography(composerImpl).labelLarge
                dirty = dirty and 0xe000.inv()
            }
            if (colorsDefault != 0) {
                colorsValue = null
            }
            if (paddingDefault != 0) {
                paddingValue = 16.0f
            }
            shapeValue = if (shapeDefault != 0) UiModifier.Companion else shape
            actionValue = if (actionDefault != 0) IconSide.End else action
            if ((k and 0x200) != 0) {
                elementValue = Dimensions.scaled(4, 6, composerImpl)
                dirty = dirty and 0x8fffffff.toInt()
            }
            // The default icon lambda captures the resolved values, so it reflects any defaults
            // chosen above.
            iconValue = if (iconDefault != 0) {
                AppViewModelBridge.rememberLambda(
                    1014892671,
                    LabeledButtonContentLambda(
                        enabledOrDefault,
                        actionValue,
                        colorsValue,
                        description,
                        style,
                        shapeValue,
                        paddingValue,
                        elementValue
                    ),
                    composerImpl
                ) as ComposableContent
            } else {
                icon
            }
            enabledValue = enabledOrDefault
        }
        composerImpl.endDefaults()

        val clickHandler = onClick
        // RoundedCornerShape(50) rounds every corner by 50 percent of the smaller side, giving a
        // pill shape.
        val buttonShape = RoundedCornerShape(50)
        val containerColor = ThemeColors.primary
        // The flags move the modifier field (bits 7 to 9) down into bits 4 to 6, and move icon's
        // field from dirty1 up into bits 28 to 30.
        StartUiBridge.button(
            clickHandler,
            modifier,
            false,
            buttonShape,
            StartUiBridge.buttonColors(containerColor, 0L, 0L, 0L, composerImpl, 14),
            null,
            null,
            null,
            iconValue,
            composerImpl,
            ((dirty shr 3) and 0x70) or ((dirty1 shl 27) and 0x70000000),
            484
        )
    } else {
        // On skip, the passed arguments are kept so the restart lambda still gets the caller's
        // values.
        composerImpl.skipToGroupEnd()
        shapeValue = shape
        actionValue = action
        iconValue = icon
    }
    // The restart passes the resolved values with the same k, so any default still flagged in k is
    // computed again.
    composerImpl.endRestartGroup()?.updateScope { c, _ -> LabeledButton(
        description,
        onClick,
        modifier,
        enabledValue,
        style,
        colorsValue,
        paddingValue,
        shapeValue,
        actionValue,
        elementValue,
        iconValue,
        c, UiKitNodes.updateChangedFlags(i or 1),
        UiKitNodes.updateChangedFlags(j),
        k
    ) }
}

/**
 * Consumes the ambient lifecycle owner and context, and launches LifecycleEffectBlock with the
 * given lifecycleOwner and the context. The effect is keyed on lifecycleOwner, the ambient owner
 * and the context. No dirty check runs, so this body executes on every composition of its group.
 */
fun ObserveLifecycleEvents(
    lifecycleOwner: LifecycleTarget,
    composer: UiComposer,
    i: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-689984616)
    val owner = composerImpl.consume(LocalLifecycleOwner)
    val context = composerImpl.consume(LocalContext)

    Effects.launchedEffect3(
        lifecycleOwner,
        owner,
        context,
        LifecycleEffectBlock(context, lifecycleOwner, null),
        composerImpl
    )
    composerImpl.endRestartGroup()?.updateScope { c, _ -> ObserveLifecycleEvents(lifecycleOwner, c, UiKitNodes.updateChangedFlags(i or 1)) }
}

/**
 * Launches a remembered TrackingEffectBlock keyed on tracker, mode and action, and rebuilds that
 * block whenever any input's field reports a change.
 */
@Suppress("UNCHECKED_CAST")
fun TrackingEffect(
    tracker: Tracker,
    mode: String?,
    action: ArrayList<String>?,
    duration: Int,
    emissionEnabled: String?,
    key: String?,
    domain: Set<String>,
    composer: UiComposer,
    i: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(1687089152)
    // Fields in order: tracker, mode, action and duration; then the constant 2; then
    // emissionEnabled, key and domain in fields 5 to 7.
    var dirty = if ((i and 6) == 0) {
        (if (composerImpl.changed(tracker)) 4 else 2) or i
    } else {
        i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(mode)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(action)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(duration)) 2048 else 1024)
    }
    // Field 4 tracks the literal 2 handed to TrackingEffectBlock, not a parameter, so after the
    // first composition it reads same.
    if ((i and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(2)) 16384 else 8192)
    }
    if ((i and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changed(emissionEnabled)) 131072 else 65536)
    }
    if ((i and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(key)) 1048576 else 524288)
    }
    if ((i and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(domain)) 8388608 else 4194304)
    }
    // 0x492493 keeps bit 0 and the low bit of fields 0 to 7; 4793490 is that mask without bit 0,
    // so an all-same set of fields with no force skips the body.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
        // Example: if duration changes from 30 to 60, bits 10 to 12 read 2048, so the block is
        // recreated with the new duration. mode, action and domain are also checked by instance
        // here, whatever their fields say.
        val invalid = ((dirty and 0xe) == 4) or composerImpl.changedInstance(mode) or composerImpl.changedInstance(action) or
            composerImpl.changedInstance(domain) or ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000) == 16384) or
            ((dirty and 0x70000) == 131072) or ((dirty and 0x380000) == 1048576)
        var effect = composerImpl.rememberedValue()
        if (invalid || effect === UiComposer.EMPTY) {
            val block = TrackingEffectBlock(tracker, mode, action, domain, duration, 2, emissionEnabled, key, null)
            composerImpl.updateRememberedValue(block)
            effect = block
        }

        Effects.launchedEffect3(
            tracker,
            mode,
            action,
            effect as Function2<Any?, Any?, Any?>,
            composerImpl
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateScope { c, _ ->
        TrackingEffect(tracker, mode, action, duration, emissionEnabled, key, domain, c, UiKitNodes.updateChangedFlags(i or 1)) }
}

fun String.wrapString() = ContentType(this)

/**
 * Draws a column with an image and two tap handlers. Its click lambda is built from context,
 * observability and children2; its press lambda wraps onPress. The modifier parameter is reported
 * as static and is not used in the body: after a run, the restart lambda gets Modifier instead.
 */
@Suppress("UNCHECKED_CAST")
fun ExpandableColumn(
    observability: DeferredShowDetails,
    context: Function1<Boolean, Unit>,
    modifier: UiModifier?,
    children2: Function2<DeferredShowDetails, Composer, Unit>?,
    onPress: (() -> Unit)?,
    composer: UiComposer,
    i: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1072208614)
    // Each incoming field is ORed with a fresh comparison result rather than filled only when
    // zero; the modifier field is fixed to static (0x180).
    val dirty = i or (if (composerImpl.changedInstance(observability)) 4 else 2) or
        (if (composerImpl.changedInstance(context)) 32 else 16) or 0x180 or
        (if (composerImpl.changedInstance(children2)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onPress)) 16384 else 8192)
    val resultModifier: UiModifier?
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val emptyModifier = UiModifier.Companion
        // Both sizes are computed here but are used only by the image below.
        val width = Dimensions.scaled(168, 6, composerImpl)
        val height = Dimensions.scaled(300, 6, composerImpl)

        // The click lambda is rebuilt when context's field reads changed, when observability is a
        // different instance, or when children2's field reads changed.
        val clickChanged = ((dirty and 0x70) == 32) or composerImpl.changedInstance(observability) or ((dirty and 0x1c00) == 2048)
        var clickAction = composerImpl.rememberedValue()
        if (clickChanged || clickAction === UiComposer.EMPTY) {
            clickAction = ClickCallbackLambda(context, observability, children2, 6)
            composerImpl.updateRememberedValue(clickAction)
        }
        val clickableModifier = clickable(emptyModifier, clickAction as () -> Unit)

        // The second rememberedValue reads the next slot, so this must stay after the click
        // lambda's read.
        val pressChanged = (dirty and 0xe000) == 16384
        var pressAction = composerImpl.rememberedValue()
        if (pressChanged || pressAction === UiComposer.EMPTY) {
            pressAction = CallbackLambda(14, onPress)
            composerImpl.updateRememberedValue(pressAction)
        }
        // Press handling is layered on top of clickable, with 0.8f as withTapAction's
        // pressTimeout.
        val modifierCombined = clickableModifier.withTapAction(0.8f, pressAction as () -> Unit)

        val spacing = Dimensions.scaled(4, 6, composerImpl)
        val measurePolicy = ComposeLayoutBridge.columnPolicy(
            Arrangement.spacedBy(Dp(spacing), Alignment.Top),
            Alignment.Start,
            composerImpl,
            0
        )
        // The node is emitted by hand: the applier check, then startNode, then create or reuse,
        // then the four setters, then the children, then endNode. Changing this order puts the
        // slot table out of step with the nodes.
        val hashCode = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = UiKitNodes.materialize(composerImpl, modifierCombined)
        val nodeFactory = UiKitNodes.constructor()
        if (composerImpl.applier == null) {
            invalidApplier()
        }
        composerImpl.startNode()
        // inserting is true on first composition, so the node is created then and reused on later
        // passes.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // Measure policy, locals, key hash and modifier are each set on the node through their
        // UiKitNodes setter.
        setNodeValue(composerImpl, measurePolicy, UiKitNodes.setMeasurePolicy())
        setNodeValue(composerImpl, localMap, UiKitNodes.setLocals())
        setNodeValue(composerImpl, hashCode, UiKitNodes.setCompositeKeyHash())
        setNodeValue(composerImpl, materialized, UiKitNodes.setModifier())
        // dirty and 0xe passes observability's field through to showImage.
        StartUiBridge.showImage(observability, width, height, null, composerImpl, dirty and 0xe)
        composerImpl.endNode()
        resultModifier = emptyModifier
    } else {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    }
    composerImpl.endRestartGroup()?.updateScope { c, _ ->
        ExpandableColumn(observability, context, resultModifier, children2, onPress, c, UiKitNodes.updateChangedFlags(i or 1)) }
}

/**
 * Emits a column of fixed-size placeholders: a 168 by 300 box, a spacer, two thin bars at 90 and
 * 60 percent width, a spacer and a taller bar at 50 percent width. All sizes come from sdp. The
 * Int parameter named modifier carries the change flags.
 */
fun ColumnWithSpacers(
    spacing: UiModifier?,
    composer: UiComposer,
    modifier: Int,
) {
    var spacingValue = spacing
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(124272250)
    // The one field is forced to static (6), so the body can be skipped unless bit 0 is set.
    val dirty = modifier or 6
    // dirty and 3 equals 2 only when bit 0 is clear, so the body runs when forced.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val baseModifier = UiModifier.Companion
        spacingValue = baseModifier
        val width = Dimensions.scaled(168, 6, composerImpl)
        val height = Dimensions.scaled(300, 6, composerImpl)
        // The column sets only its width; its height comes from its children.
        val columnModifier = width(baseModifier, width)
        val arrangement = spacedBy(sdp(4, 6, composerImpl))
        val measurePolicy = ComposeLayoutBridge.columnPolicy(arrangement, Alignment.Start, composerImpl, 0)
        val hashCode = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = UiKitNodes.materialize(composerImpl, columnModifier)
        val nodeFactory = UiKitNodes.constructor()
        if (composerImpl.applier == null) {
            invalidApplier()
        }
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        setNodeValue(composerImpl, measurePolicy, UiKitNodes.setMeasurePolicy())
        setNodeValue(composerImpl, localMap, UiKitNodes.setLocals())
        setNodeValue(composerImpl, hashCode, UiKitNodes.setCompositeKeyHash())
        setNodeValue(composerImpl, materialized, UiKitNodes.setModifier())

        // Placeholder image, followed by three placeholder text lines
        val imageModifier = height(width(baseModifier, width), height)
        // Each bar is a box with cardBackground drawn behind it; the first uses
        // ShapeDefaults.Medium and the rest ShapeDefaults.Small.
        StartUiBridge.box(background(imageModifier, ThemeColors.cardBackground, ShapeDefaults.Medium), composerImpl, 0)
        StartUiBridge.smallSpacer(composerImpl, 6)
        // Example: if width were 168, this bar would be 151.2 wide and the next 100.8, and both
        // would be sdp(12) tall.
        val titleModifier = height(width(baseModifier, 0.9f * width), sdp(12, 6, composerImpl))
        val smallShape = ShapeDefaults.Small
        StartUiBridge.box(background(titleModifier, ThemeColors.cardBackground, smallShape), composerImpl, 0)
        StartUiBridge.box(
            background(height(width(baseModifier, 0.6f * width), sdp(12, 6, composerImpl)), ThemeColors.cardBackground, smallShape),
            composerImpl,
            0
        )
        StartUiBridge.smallSpacer(composerImpl, 6)
        StartUiBridge.box(
            background(height(width(baseModifier, width * 0.5f), sdp(16, 6, composerImpl)), ThemeColors.cardBackground, smallShape),
            composerImpl,
            0
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // spacingValue is Modifier after a run and the caller's value after a skip; it is what the
    // restart passes back.
    composerImpl.endRestartGroup()?.updateScope { c, _ -> ColumnWithSpacers(spacingValue, c, UiKitNodes.updateChangedFlags(modifier or 1)) }
}

/**
 * Walks up the ancestors of other, starting at its parent, and returns true on the first one equal
 * to view's parent. Siblings match right away. If view has no parent, a non-null ancestor never
 * equals null, so the result is false.
 */
fun isInParentChain(view: View, other: View): Boolean {
    var parent: ViewParent? = other.parent
    while (parent != null) {
        if (parent == view.parent) {
            return true
        }
        parent = parent.parent
    }
    return false
}

/**
 * ':' follows '9', 'g' follows 'f' and 'G' follows 'F', so these are exclusive upper bounds.
 * Examples: '7' gives 55-48=7, 'b' gives 98-87=11, 'C' gives 67-55=12; anything else throws.
 */
fun hexDigitValue(c: Char): Int {
    if ('0' <= c && c < ':') {
        return c.code - 48
    }
    if ('a' <= c && c < 'g') {
        return c.code - 87
    }
    if ('A' > c || c >= 'G') {
        throw IllegalArgumentException("Unexpected hex digit: $c")
    }
    return c.code - 55
}

/**
 * The match is case-sensitive (ignoreCase false); example: "EpisodeRouteScreen/{id}" gives
 * "EpisodeRouteScreen", while a route containing neither name gives null.
 */
fun matchingRouteName(route: String?): String? {
    if (route == null) {
        return null
    }
    // Candidates are tried in this order, and the first that route contains is
    // returned.
    return listOf("EpisodeRouteScreen", "PaymentGraph")
        .firstOrNull { route.contains(it, false) }
}

/**
 * Takes the active focus node's rectangle, in view's coordinates, and shifts it by the difference
 * between the screen positions of view and other, so the result is relative to other. It returns
 * null when nothing is focused. focusTarget must be a FocusOwnerImpl, or the cast throws.
 */
internal fun focusedBoundsRelativeTo(focusTarget: FocusTarget, view: View, other: View): Rect? {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val otherLocation = IntArray(2)
    other.getLocationOnScreen(otherLocation)
    val node = (focusTarget as FocusTargetImpl).rootFocusNode.findActiveFocusNode()
    val bounds = if (node != null) node.focusRect() else null
    if (bounds == null) {
        return null
    }
    // Example: view at screen x 100, other at x 40 and a focus left edge of 10.7 give
    // 10+100-40=70; toInt truncates the fraction toward zero.
    val x = location[0]
    val x1 = otherLocation[0]
    val y = location[1]
    val y1 = otherLocation[1]
    return Rect(
        bounds.left.toInt() + x - x1,
        bounds.top.toInt() + y - y1,
        bounds.right.toInt() + x - x1,
        bounds.bottom.toInt() + y - y1
    )
}

/**
 * Returns the view from the layout node's interop holder, and throws when there is no holder or
 * the holder has no view.
 */
fun interopViewOf(nodeRef: ModifierNodeRef): View? {
    val holder = nodeRef.node.requireLayoutNode().interopViewFactoryHolder
    val interopView = holder?.getInteropView()
    if (interopView != null) {
        return interopView
    }
    throw IllegalStateException("Could not fetch interop view")
}

/**
 * Runs GuardedBlockLambda inside its own coroutineScope, so the call returns only after every
 * child coroutine has finished. Only GuardedCancellation is caught; any other exception, including
 * other cancellations, reaches the caller.
 */
suspend fun runGuarded(onComplete: () -> Unit, block: Function2<Any?, Any?, Any?>) {
    try {
        coroutineScope(GuardedBlockLambda(onComplete, block, null))
    } catch (e: GuardedCancellation) {
        // Ends the guarded block quietly.
    }
}

/**
 * All four edges count as inside: for a rect from (0,0) to (10,10), the point (10,5) returns true
 * and (10.01,5) returns false.
 */
fun containsPoint(rect: FloatRect, x: Float, y: Float): Boolean {
    val left = rect.left
    if (x <= rect.right && left <= x) {
        val top = rect.top
        if (y <= rect.bottom && top <= y) {
            return true
        }
    }
    return false
}

fun focusConfigOf(callback: FocusProperties.() -> Unit) = Modifier.focusProperties(callback)

/**
 * At runtime a one-argument suspend function is a Function2 that also takes the continuation,
 * which is what this cast relies on; onDrag gets the release velocity once the drag stops.
 */
fun Modifier.dragModifier(state: DragState, orientation: Orientation, onDrag: Function2<Any?, Any?, Any?>): Modifier =
    draggable(state, orientation, onDragStopped = { velocity -> (onDrag as suspend (Float) -> Unit)(velocity) })

/**
 * asList wraps the array without copying, so later writes to entries show through the list.
 */
fun enumEntriesOf(entries: Array<Enum<*>>): List<Enum<*>> = entries.asList()

@Suppress("UNCHECKED_CAST")
fun toStringArray(source: ContentType): Array<String> =
    AppViewModelBridge.contentHints(source)

/**
 * Both helpers read the composer's current compound key; the first casts to ComposerImpl and takes
 * its hash.
 */
fun compositeKeyHashOf(composer: UiComposer): Int = (composer as UiComposerImpl).compoundKeyHash.hashCode()

fun compositeKeyOf(composer: Composer): Long = (composer as Composer).compositeKeyHashCode

/**
 * Reads x and y from the wrapped MotionEvent, and throws if there is none. The mask on y matters
 * because toLong sign-extends: y = -1f has negative raw bits, and without the mask they would fill
 * the high 32 bits that hold x.
 */
internal fun positionOf(holder: PointerEventHolder): Long {
    val x = holder.motionEvent!!.x
    val y = holder.motionEvent!!.y
    // Packs both coordinates into one long: x in the high bits, y in the low bits
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Launches AppViewModelEffectBlock once under the constant Unit key, and replaces the remembered
 * block when the navigator instance or the model's field changes.
 */
@Suppress("UNCHECKED_CAST")
fun AppViewModelEffect(navigator: NavHostController?, model: AppViewModel?, composer: Composer, i: Int) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(908176824)
    val dirty = (if (composerImpl.changedInstance(navigator)) 4 else 2) or i or (if (composerImpl.changed(model)) 32 else 16)
    // 0x13 keeps bit 0 and the low bits of the two fields; 18 means both read same and nothing is
    // forced.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val modelChanged = (dirty and 0x70) == 32
        val invalid = composerImpl.changedInstance(navigator) or modelChanged
        var effect = composerImpl.rememberedValue()
        if (invalid || effect === UiComposer.EMPTY) {
            effect = AppViewModelEffectBlock(model, navigator, null)
            composerImpl.updateRememberedValue(effect)
        }
        // The key is Unit, so a rebuilt block does not change the effect's key.
        Effects.launchedEffect(composerImpl, Unit, effect as Function2<Any?, Any?, Any?>)
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateScope { c, _ -> AppViewModelEffect(navigator, model, c, UiKitNodes.updateChangedFlags(i or 1)) }
}

/**
 * Works like AppViewModelEffect with a third input: the remembered AppCoordinatorEffectBlock is
 * rebuilt when the coordinator or navigator instance changes, or when the model field (bits 7 to
 * 9) reads changed.
 */
@Suppress("UNCHECKED_CAST")
fun AppCoordinatorEffect(navigator: NavHostController?, coordinator: AppCoordinator?, model: AppViewModel?, composer: Composer, i: Int) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1242460573)
    val dirty = (if (composerImpl.changedInstance(navigator)) 4 else 2) or i or
        (if (composerImpl.changedInstance(coordinator)) 32 else 16) or
        (if (composerImpl.changed(model)) 256 else 128)
    // 0x93 keeps bit 0 and the low bits of fields 0 to 2; 146 (0x92) is the all-same value.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val invalid = composerImpl.changedInstance(coordinator) or composerImpl.changedInstance(navigator) or
            ((dirty and 0x380) == 256)
        var effect = composerImpl.rememberedValue()
        if (invalid || effect === UiComposer.EMPTY) {
            effect = AppCoordinatorEffectBlock(coordinator, navigator, model, null)
            composerImpl.updateRememberedValue(effect)
        }
        Effects.launchedEffect(composerImpl, Unit, effect as Function2<Any?, Any?, Any?>)
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateScope { c, _ -> AppCoordinatorEffect(navigator, coordinator, model, c, UiKitNodes.updateChangedFlags(i or 1)) }
}

/**
 * Called when the composer has no applier, before any node is started.
 */
fun invalidApplier() {
    throw IllegalStateException("Invalid applier")
}

fun hasMessagesColumn(owner: SdkInstance2, database: SQLiteDatabase, column: String?): Boolean {
    Logger.log(owner.logger(), 0, null, null, LogMessage(column, 14), 7)
    val cursor = database.rawQuery("PRAGMA table_info(MESSAGES)", null)
    val list = ArrayList<String?>()
    var hasRows = true
    try {
        // moveToFirst returns false when MESSAGES has no columns, which includes the case where
        // the table does not exist.
        if (!cursor.moveToFirst()) {
            Logger.log(owner.logger(), 0, null, null, LogMessage(28), 7)
            hasRows = false
        } else {
            do {
                // A row whose "name" index is -1 adds nothing.
                val columnIndex = cursor.getColumnIndex("name")
                if (columnIndex != -1) {
                    val string: String = cursor.getString(columnIndex)
                    list.add(string)
                }
            } while (cursor.moveToNext())
        }
    } catch (e1: Throwable) {
        // A failure while reading is logged and then ignored, so any names collected before it
        // still decide the result. Only a failure inside the logging closes the cursor here and
        // rethrows.
        try {
            Logger.log(owner.logger(), 1, e1, null, LogMessage(29), 4)
        } catch (e2: Throwable) {
            cursor.close()
            throw e2
        }
    }
    // Reached after normal reads and after a logged failure, so the cursor is closed on both
    // paths.
    cursor.close()
    if (!hasRows) {
        return false
    }
    return list.contains(column)
}

/**
 * Appends the lazy-layout semantics element for provider and state after the receiver's chain,
 * passing false as its last argument.
 */
internal fun Modifier.layoutModifier(
    provider: LayoutItemProvider,
    state: LayoutStateRef,
    orientation: Orientation,
    reverseLayout: Boolean
): Modifier = then(LazyLayoutSemanticsAccess.element(provider, state, orientation, reverseLayout, false))
