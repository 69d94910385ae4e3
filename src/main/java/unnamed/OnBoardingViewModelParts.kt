package unnamed

import android.util.Log
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import story.tv.drama.reels.core.feature.abExperiments.data.model.UserExperimentDto
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetExperimentVariantUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.login.domain.OtplessRepository

/** The onboarding model's state is the login screen's state. */
typealias OnBoardingViewState = OnBoardingScreenState

/** BaseViewModel of a model that takes its screen's actions through handleAction. */
abstract class ActionViewModel<STATE, ACTION, SIDE_EFFECT>(analyticsManager: AnalyticsManager) :
    BaseViewModel<STATE, SIDE_EFFECT>(analyticsManager) {
    abstract fun handleAction(action: ACTION)
}

/** A number to send an OTP to, with the OTP to verify once one was typed or read. */
data class OtpParams(val countryCode: String, val contact: String, val otp: String? = null)

/** What the onboarding/login screen sends to AdViewModel; not sealed, as the first-commit Java ResendOtpClick implements it. */
interface OnBoardingUiAction {
    data class LoginWithValidPhoneNumber(val stateName: OtpParams) : OnBoardingUiAction
    data class ResendOtp(val stateName: OtpParams) : OnBoardingUiAction
    data object NavigateToHome : OnBoardingUiAction
    data object BackClick : OnBoardingUiAction
    data object TermsAndCondition : OnBoardingUiAction
    data object PrivacyPolicy : OnBoardingUiAction
    data object LoginWithGoogle : OnBoardingUiAction
    data class PhoneNumberChanged(val phone: String) : OnBoardingUiAction
    data object StartLanguageFetching : OnBoardingUiAction
    data object TriggerLanguageSelection : OnBoardingUiAction
    data class TrackAnalyticsEvent(
        val eventName: String,
        val params: Map<String, String> = emptyMap(),
        val sdks: List<AnalyticsSdk> = listOf(AnalyticsSdk.ALL),
    ) : OnBoardingUiAction
    data object NavigateToLoginFragment : OnBoardingUiAction
    data class SelectLanguage(val languageId: Long) : OnBoardingUiAction
    data object SendSMS : OnBoardingUiAction
    data object SendWhatsApp : OnBoardingUiAction
}

/** One-off events AdViewModel posts to its screen. */
sealed interface OnBoardingSideEffect {
    data class TrialUserEligible(val source: String) : OnBoardingSideEffect
    data class NonTrialUser(val source: String) : OnBoardingSideEffect
    data class OpenWebView(val which: WhichWebView) : OnBoardingSideEffect
}

/** The web pages of the login screen, by the page type of the WebView route. */
enum class WhichWebView(val webPageType: Int) { TERM_CONDITION(1), PRIVACY_POLICY(2) }

/** Handled errors reported from the app (no crash-reporting SDK is in the build): they go to the log. */
class CrashReporter {
    fun recordThrowable(message: String, throwable: Throwable) {
        Log.e("CrashReporter", message, throwable)
    }
}

/** Sends the OTP again to the number of the given login state. */
object ResendUseCase : KoinComponent {
    suspend fun triggerOtpLessWhatsappResend(state: OnBoardingViewState) =
        get<OtplessRepository>().authenticateWithPhone(state.phoneNumber, state.countryCode)
}

/** A fetch result as the onboarding model matches it: Success with its data, or Error wrapping the cause. */
sealed class FetchResult<out T> {
    data class Success<T>(val data: T) : FetchResult<T>()
    data class Error(val error: FetchError) : FetchResult<Nothing>()
}

data class FetchError(val error: Throwable)

fun <T> Result<T>.toFetchResult(): FetchResult<T> =
    fold({ FetchResult.Success(it) }, { FetchResult.Error(FetchError(it)) })

val AppConfigProvider.repository: GetExperimentVariantUseCase get() = experiments

suspend fun InsertExperimentsUseCase.insertUserExperiments(experimentsList: List<UserExperimentDto>) =
    insertExperimentsToDb(experimentsList)

val LanguageSelectionState.selectedLanguageId: Long? get() = selectedLangId

fun ContentRepository.isNetworkAvailable(): Boolean = isConnected()

/** Names of string values kept beside the typed DataStoreKey entries. */
object BuildConfig {
    const val DATASTORE_PROFILE_URL = "profile_url"
}

/** String values under a name (DataStoreKey has no entry for them); kept for the process's lifetime. */
private val namedValues = java.util.concurrent.ConcurrentHashMap<String, String>()

fun DataStoreManager.saveData(key: String, value: String) {
    namedValues[key] = value
}

suspend fun SessionEventBus.handle(event: SessionEvent) = emit(event)

/** Sends the OTP again on the chosen channel (SMS or WhatsApp) to the number last asked for. */
object OnboardingUseCase : KoinComponent {
    suspend fun sendResendOtp(languageId: Long, isSms: Boolean) = get<OtplessRepository>().resendOtp(isSms)
}
