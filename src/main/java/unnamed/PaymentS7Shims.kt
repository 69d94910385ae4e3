package unnamed

import com.storymax.reels.shorts.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import story.tv.drama.reels.feature.payment.domain.model.PaymentMethod
import story.tv.drama.reels.feature.payment.domain.model.UpiApp
import story.tv.drama.reels.feature.payment.domain.usecase.GetPaymentMethodsUseCase

// Names the payment, profile and player copies use (payment s7), written where no file holds them.

// --- CollectUpiApps: the holder's UPI app list ---

/** A lookup's outcome: Success carries the data; Error carries why it failed. */
sealed class MavxResult<out T> {
    data class Success<T>(val data: T) : MavxResult<T>()
    data class Error(val error: Throwable) : MavxResult<Nothing>()
}

/** The UPI apps the holder last published (empty before the first load). */
val PaymentMethodsHolder.paymentMethods: List<UpiApp>
    get() = paymentMethodsState.value?.paymentMethodApps?.upiApps.orEmpty()

/** An app's identifier on screen: its icon resource; null until the app is known by its package. */
val UpiApp.identifier: Int? get() = icon

/** Publishes a loaded payment methods result as loadUpiApps does: the methods on success, the error on failure. */
fun PaymentMethodsHolder.updatePaymentMethod(result: Result<PaymentMethod>) {
    result.onSuccess { paymentMethodsState.value = it }
        .onFailure { e -> onStateUpdate { it.copy(isLoadingUpiApps = false, errorMessage = e.message) } }
}

/** Puts apps found by package in place of the entries with the same package. */
fun PaymentMethodsHolder.updatePaymentMethod(apps: List<UpiApp>) {
    val methods = paymentMethodsState.value ?: return
    val byPackage = apps.associateBy { it.packageName }
    val upiApps = methods.paymentMethodApps.upiApps.map { byPackage[it.packageName] ?: it }
    paymentMethodsState.value = methods.copy(paymentMethodApps = methods.paymentMethodApps.copy(upiApps = upiApps))
}

/** With no UPI app to offer, the screen stops waiting for the list. */
fun PaymentMethodsHolder.checkMandatoryUpiApps() {
    if (paymentMethodsState.value != null && paymentMethods.isEmpty()) {
        onStateUpdate { it.copy(isLoadingUpiApps = false, availableUpiApps = emptyList()) }
    }
}

/** The screen's UPI app list, published before the lookup, is replaced by the holder's current one. */
fun PaymentMethodsHolder.clearOldAppLists() {
    val methods = paymentMethodsState.value ?: return
    onStateUpdate { it.copy(isLoadingUpiApps = false, availableUpiApps = methods.paymentMethodApps.upiApps) }
}

/** Looks the apps up by package in the served UPI app list; the entries found there. */
suspend fun GetPaymentMethodsUseCase.getUpiAppsByPackage(apps: List<UpiApp>): MavxResult<List<UpiApp>> {
    val served = getAvailableUpiApps().firstOrNull() ?: return MavxResult.Error(NoSuchElementException("no UPI app list"))
    return served.fold(
        { method ->
            val packages = apps.map { it.packageName }.toSet()
            MavxResult.Success(method.paymentMethodApps.upiApps.filter { it.packageName in packages && it.identifier != null })
        },
        { MavxResult.Error(it) },
    )
}

// --- StateCollector3 / PaymentMethodUpdateContinuation: the payment methods state ---

/** A UPI app as the server lists it. */
typealias UpiMetaDto = UpiApp

/** A UPI app installed on the device (a payment service provider's app). */
typealias UpiPsp = UpiApp

/** StateCollector3's name for UpiAppMapper.kt's top-level filter. */
object UpiAppMapper {
    fun buildUpiAppList(apiApps: List<UpiApp>, installedApps: List<UpiApp>): List<UpiApp> = unnamed.buildUpiAppList(apiApps, installedApps)
}

sealed interface PaymentMethodState {
    data object Loading : PaymentMethodState
    data object NoUpiAppsInAutomatedFlow : PaymentMethodState
    data class Success(val upiApps: List<UpiApp>) : PaymentMethodState
    data object Error : PaymentMethodState
}

/** A change to the payment methods state: the state it leads to. */
interface PaymentMethodStateChange {
    val state: PaymentMethodState
}

class PaymentMethodUpdate(val paymentMethod: PaymentMethod) : PaymentMethodStateChange {
    override val state: PaymentMethodState get() = PaymentMethodState.Success(paymentMethod.paymentMethodApps.upiApps)
}

class PaymentMethodError(val error: Throwable) : PaymentMethodStateChange {
    override val state: PaymentMethodState get() = PaymentMethodState.Error
}

/** ErrorState(error = e) of the payment methods state (the two-argument ErrorState is the profile's). */
fun ErrorState(error: Throwable): PaymentMethodStateChange = PaymentMethodError(error)

/** Holds the payment methods screen's state: the UPI app list and the state of the methods load. */
class PaymentMethodsUseCase {
    val paymentMethodsState = MutableStateFlow<List<UpiApp>>(emptyList())
    private val methodState = MutableStateFlow<PaymentMethodState>(PaymentMethodState.Loading)
    val state: StateFlow<PaymentMethodState> get() = methodState

    fun onStateUpdate(update: () -> PaymentMethodState) {
        methodState.value = update()
    }

    fun onStateUpdate(change: PaymentMethodStateChange) {
        methodState.value = change.state
    }
}

// --- EmitContinuation4: CreateOrderCollector ---

/** Publishes each created order to the payment state; a failed creation is left to the handler's own error path. */
class CreateOrderCollector(val handler: CreateOrderHandler) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val order = (value as? Result<*>)?.getOrNull() ?: value
        if (order is CreateOrderResponse) {
            handler.orderState = order
            handler.onStateUpdate { it.copy(orderResponse = order) }
        }
    }
}

/** j29.a: kotlin.Result's success box, for Java. */
object PaymentResultBox {
    @JvmStatic
    fun a(value: Any?): Any = Result.success(value)
}

// --- SubscriptionCheckLambda ---

object SubscriptionDefaults {
    object Strings {
        /** The toast after the plan continues. */
        val successMessage: Int get() = R.string.continue_plan_toast
    }
}

suspend fun loadString(resource: Int): String = getString(resource)

/** The success toast kind (ToastType.Success under its constant name). */
@Suppress("unused")
val ToastType.SUCCESS: ToastDuration get() = ToastType.Success

// --- ConsentDelayTask: the player session ---

/** Prepares the player for playback. */
fun PlaybackController.prepare() {
    getPlayer().prepare()
}

fun PlaybackController.dispatch(command: PlaybackCommand) = handleCommand(command)

/** When playback may not start, the player is held paused. */
val DefaultPlayerAction: PlaybackCommand get() = PauseCommand

// --- SharedFlowCollector3: AdViewModel's connectivity ---

/** AdViewModel's network monitor (its private constructor property, read by reflection: the same instance). */
internal val AdViewModel.networkMonitor: ContentRepository
    get() = FeaturesS7Bridges.privateField(this, "networkMonitor") as ContentRepository

typealias DefaultNetworkMonitor = ConnectivityChecker

/** The monitor's connectivity changes (true while online). */
val ConnectivityChecker.events: StateFlow<Boolean> get() = connectivityFlow

/** Takes each connectivity change; the view model reads the monitor itself when it needs it. */
object FlowEventCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

// --- LoadSubscriptionCoroutine: the cancel dialog of the subscription settings ---

/** The cancel dialog texts (Android string resources). */
object SubscriptionStrings {
    val title: Int get() = R.string.cancel_dialog_title
    val message: Int get() = R.string.cancel_dialog_message
    val confirmButton: Int get() = R.string.cancel_dialog_confirm
}

object SubscriptionArrays {
    val items: Int get() = R.array.cancel_dialog_reasons
}

/** The app's resources as read through the main activity's context. */
object AppResourceReader {
    val resources: android.content.res.Resources get() = MainActivityHolder.mainActivityContext.resources
}

/** The resource environment: the configuration resources are read under (the context's own). */
object ResourceEnvironmentHolder {
    fun provider(): android.content.res.Configuration = AppResourceReader.resources.configuration
}

/** A string resource with its arguments put in its placeholders. */
@Suppress("UNUSED_PARAMETER")
suspend fun loadFormattedString(resource: Int, args: List<String>, reader: AppResourceReader, environment: android.content.res.Configuration): String =
    reader.resources.getString(resource, *args.toTypedArray())

@Suppress("UNUSED_PARAMETER")
suspend fun loadStringArray(resource: Int, reader: AppResourceReader, environment: android.content.res.Configuration): List<String> =
    reader.resources.getStringArray(resource).toList()

/** Kind 12: the cancel data loaded; the cancel dialog shows with its content. */
@Suppress("UNUSED_PARAMETER")
fun PlansLoaded(kind: Int, dialog: SubscriptionCancelDialogState, data: story.tv.drama.reels.feature.subscriptionSettings.domain.model.CancelSubscriptionData):
    SubscriptionSettingsState.() -> SubscriptionSettingsState = {
    copy(isCancelSubscriptionDataLoading = false, cancelSubscriptionData = data, cancelSubscriptionDialogState = dialog, showCancelSubscriptionDialog = true)
}

/** Kind 1: the cancel data failed to load; the dialog does not show. */
@Suppress("UNUSED_PARAMETER")
fun ErrorState(kind: Int): SubscriptionSettingsState.() -> SubscriptionSettingsState = {
    copy(isCancelSubscriptionDataLoading = false, showCancelSubscriptionDialog = false)
}
