package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import billing.kratos.domain.InAppProductDetails
import billing.kratos.domain.InAppPurchaseInfo
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.payment.domain.model.GooglePlayStateType
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan
import story.tv.drama.reels.feature.payment.domain.model.UPIErrorType
import story.tv.drama.reels.feature.payment.domain.model.UpiApp
import androidx.compose.ui.graphics.ImageBitmap as BitmapHolder
import story.tv.drama.reels.core.feature.kratos.data.model.VerifyOrderResponseDto as VerifyOrderResponse

/**
 * State for Payment Screen
 * 
 * Contains all the state needed for the payment screen UI
 */
data class PaymentState(
    // Loading state
    val isLoading: Boolean = true,
    
    // Subscription plans
    val subscriptionPlans: List<SubscriptionPlan> = emptyList(),
    val selectedPlan: SubscriptionPlan? = null,
    
    // Error state
    val errorMessage: String? = null,
    
    // Feature flags
    val freeTrialExperimentVariant: Int = 0,
    val postPaymentDDLRedirectVariant: Int = 0,
    
    // UPI state
    val isLoadingUpiApps: Boolean = true,
    val availableUpiApps: List<UpiApp> = emptyList(),
    val availableUpiHandles: List<String> = emptyList(),
    val upiIdInput: TextFieldValue = TextFieldValue(),
    val isUpiIdValid: Boolean = false,
    val isValidatingUpiId: Boolean = false,
    val upiIdError: UPIErrorType = UPIErrorType.NONE,

    val isDortaRixInitialized: Boolean = false,
    val orderResponse: CreateOrderResponse? = null,
    val orderStatusResponse: OrderStatusResponse? = null,

    // Payment creation
    val isCreatingOrder: Boolean = false,
    val isVerifyingOrder: Boolean = false,
    val isMandateActiveInitError: Boolean = false,
    
    // QR polling
    val qrCodeBitmap: BitmapHolder? = null,
    val qrValidityMs: Long? = null,

    val qrRemainingMs: Long? = null,
    val isQRPollingActive: Boolean = false,
    val isQRExpired: Boolean = false,
    val googlePlayStateType: GooglePlayStateType = GooglePlayStateType.MINIMIZE,
    
    // In-App Purchase state
    val isIapLoading: Boolean = false,
    val isBillingReady: Boolean = false,
    val isLoadingIapProducts: Boolean = false,

    val isRestoringPurchases: Boolean = false,
    val products: List<InAppProductDetails> = emptyList(),
    val purchasingProductId: String? = null,
    val verifyOrderResponse:VerifyOrderResponse? = null,

    val isRestoring: Boolean = false,
    val isPurchasePending: Boolean = false,
    val isPurchaseCancelled: Boolean = false,
    val purchaseInfo: InAppPurchaseInfo? = null,

    val sessionTimeoutCountdown: Int = 0,
    
    // UI state
    val isExitDialogVisible: Boolean = false,

    val isTransactionFailureBottomSheetVisible: Boolean = false,

    val actionButtonText: String = "Start Trial",
    val isPaymentDoubleConfirmationDialogVisible: Boolean = false,
    val isPaymentDoubleConfirmationDialogShown: Boolean = false,
    
    // Payment method
    val paymentMethod: String? = null,
    val postPaymentShowId: String = "",
    val postPaymentSectionName: String = "",
    
    // Deferred deep link state
    val isLoadingDeferredShow: Boolean = false,
    val deferredShowDetails: DeferredShowDetails? = null,

    // Post payment DDL redirect state
    val ddlShowId: String? = null,
    val isPostPaymentDDLRedirectEnabled: Boolean = false,
    
    // Featured section
    val featuredSection: HomeSection.Featured? = null,
    val featuredContent: FeaturedContent? = null,
    val isFeaturedSectionLoading: Boolean = false
)
typealias PaymentScreenState = PaymentState
