/*
 * Builds one dependency for a Koin definition, chosen by the integer kind fixed when the factory
 * is made; Koin calls invoke with the requesting scope and any parameters the caller passed.
 * Almost every branch fills its constructor arguments from that scope with get(), so each needed
 * type must be defined in the same Koin setup or resolution fails when the instance is first
 * requested. Only kind 19 reads the parameter holder, only kind 14 needs nothing, and kind 22 also
 * opens a fresh scope for the object it builds. Kinds 0 to 28 each map to one type and every other
 * value falls to the else branch.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools
import org.koin.mp.generateId
import story.tv.drama.reels.core.feature.content.data.network.SectionContentApiService
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCaseImpl
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchSuggestedPopupShowUseCaseImpl
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCaseImpl
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionShowUseCaseImpl
import story.tv.drama.reels.core.feature.content.domain.usecase.ShowInfoUseCaseImpl
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel
import story.tv.drama.reels.feature.mylist.data.network.MyListService
import story.tv.drama.reels.feature.mylist.data.repository.MyListRepositoryImpl
import story.tv.drama.reels.feature.mylist.domain.usecase.MyListUseCaseImpl
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel
import story.tv.drama.reels.feature.payment.data.network.PaymentService
import story.tv.drama.reels.feature.payment.data.repository.PaymentRepositoryImpl
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCaseImpl
import story.tv.drama.reels.feature.payment.domain.usecase.GetPaymentMethodsUseCaseImpl
import story.tv.drama.reels.feature.payment.domain.usecase.GetSubscriptionPlansUseCaseImpl
import story.tv.drama.reels.feature.payment.domain.usecase.ValidateUpiIdUseCaseImpl
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel
import story.tv.drama.reels.feature.transactionHistory.data.network.TransactionHistoryService
import story.tv.drama.reels.feature.transactionHistory.data.repository.TransactionHistoryRepositoryImpl
import story.tv.drama.reels.feature.transactionHistory.domain.usecase.TransactionHistoryUseCaseImpl

/** Koin definition factory; [kind] selects which dependency is built. */
class KoinDefinitionFactory2(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call constructs a new object; whether Koin keeps it as a singleton or asks again on
     * every lookup is decided where this function is registered, not here. The result is typed
     * Any, so the registration must match each kind to the type it really produces.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (kind) {
            // Each p1.get() takes its target type from the constructor parameter it fills, so
            // changing a parameter's type changes which definition Koin looks up.
            0 ->
                HeartbeatTracker(
                    postHeartbeatUseCase = p1.get(),
                    dataStoreManager = p1.get(),
                    userStateSource = p1.get(),
                )

            1 -> SectionContentApiService(apiClient = p1.get())

            2 ->
                SectionApiHolder(
                    service = p1.get(),
                    cache = p1.get(),
                )

            3 -> GetSectionContentUseCaseImpl(cache = p1.get())

            4 -> GetSectionShowUseCaseImpl(cache = p1.get())

            5 -> FetchSuggestedPopupShowUseCaseImpl(cache = p1.get())

            6 -> FetchShowUseCaseImpl(cache = p1.get())

            7 -> ShowInfoUseCaseImpl(cache = p1.get())

            8 -> MyListService(httpClient = p1.get())

            9 ->
                MyListRepositoryImpl(
                    myListService = p1.get(),
                    konnectivity = p1.get(),
                )

            10 -> MyListUseCaseImpl(repository = p1.get())

            // Arguments are resolved in the order written, so a missing definition for any one
            // aborts construction before the later ones are looked up.
            11 ->
                MyListViewModel(
                    myListUseCase = p1.get(),
                    hapticFeedback = p1.get(),
                    konnectivity = p1.get(),
                    analyticsManager = p1.get(),
                    getSectionContentUseCase = p1.get(),
                )

            12 -> TransactionHistoryService(httpClient = p1.get())

            13 ->
                TransactionHistoryRepositoryImpl(
                    transactionHistoryService = p1.get(),
                    konnectivity = p1.get(),
                )

            // The only branch that builds with no arguments and uses neither p1 nor p2.
            14 -> TransactionHistoryMapper()

            15 -> TransactionHistoryUseCaseImpl(repository = p1.get())

            16 ->
                TransactionHistoryStore(
                    getTransactionHistoryUseCase = p1.get(),
                    clipboardProvider = p1.get(),
                    mapper = p1.get(),
                    analyticsManager = p1.get(),
                    authTokenStore = p1.get(),
                )

            17 ->
                HomeRepositoryImpl(
                    apiService = p1.get(),
                    konnectivity = p1.get(),
                )

            18 -> CategoryDetailsUseCase(repository = p1.get())

            // component1() takes the first value passed in p2 when PermissionsViewModel is
            // requested, so the caller must supply the permissions controller as a parameter; it
            // is not looked up in p1.
            19 ->
                PermissionsViewModel(
                    permissionsController = p2.component1(),
                )

            20 -> PaymentService(httpClient = p1.get())

            21 ->
                PaymentConfigStore(
                    createOrderUseCase = p1.get(),
                    getOrderStatusUseCase = p1.get(),
                    fetchUserStateUseCase = p1.get(),
                )

            22 -> {
                // Each view model gets its own scope, created before its dependencies are resolved
                val paymentScope =
                    p1
                        .getKoin()
                        .createScope(
                            KoinPlatformTools.generateId(),
                            TypeQualifier(PaymentViewModel::class),
                            null,
                        )
                // paymentScope is passed in as paymentKoinScope, yet every other argument is still
                // resolved from p1, not from the new scope. The scope gets a fresh id from
                // generateId on every call and no source object (the null argument), and Koin
                // keeps it open until it is closed.
                PaymentViewModel(
                    upiHandler = p1.get(),
                    dortaRixHandler = p1.get(),
                    orderHandler = p1.get(),
                    inAppBillingHandler = p1.get(),
                    qrPaymentHandler = p1.get(),
                    paymentKoinScope = paymentScope,
                    konnectivity = p1.get(),
                    experimentProvider = p1.get(),
                    analyticsManager = p1.get(),
                    getSubscriptionPlansUseCase = p1.get(),
                    dataStoreManager = p1.get(),
                    showInfoUseCase = p1.get(),
                    deeplinkManager = p1.get(),
                    getSectionContentUseCase = p1.get(),
                    heartBeatManager = p1.get(),
                    customPlayer = p1.get(),
                )
            }

            23 ->
                PaymentRepositoryImpl(
                    paymentService = p1.get(),
                    konnectivity = p1.get(),
                )

            24 -> GetPaymentMethodsUseCaseImpl(paymentRepository = p1.get())

            25 -> GetSubscriptionPlansUseCaseImpl(repository = p1.get())

            26 -> GetOrderStatusUseCaseImpl(paymentRepository = p1.get())

            27 -> ValidateUpiIdUseCaseImpl(paymentRepository = p1.get())

            // 28 is the last explicit kind: any larger or negative value reaches else and builds a
            // TrueCallerAuthManager, so a wrong kind yields that object instead of an error.
            28 -> AuthTokenStore(activityProvider = p1.get())

            else -> TrueCallerAuthManager(activityProvider = p1.get())
        }
}
