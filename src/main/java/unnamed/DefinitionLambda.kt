package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definitions KoinModuleConfigurer registers (A/B experiments 0-1, analytics 2, 4-6 and 10, notifications 7-9),
 * chosen by [kind]. Kinds 2, 4 and 5 build the unidentified analytics types of AnalyticsModuleTypes.kt.
 */
class DefinitionLambda(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (kind) {
        0 -> AppUpdateChecker()
        1 -> AppConfigProvider(scope.get())
        2 -> AnalyticsProvider()
        4 -> AnalyticsHelper()
        5 -> AnalyticsEventSink()
        6 -> ReviewPromptManager(scope.androidContext(), scope.get(), scope.get())
        7 -> NotificationTracker(scope.androidContext(), scope.get(), scope.get(), scope.get())
        8 -> ApiClient()
        9 -> StoryTvNotificationManager(scope.androidContext(), scope.get(), scope.get())
        10 -> AnalyticsManagerImpl(scope.androidContext(), scope.get())
        else -> throw IllegalArgumentException("DefinitionLambda kind $kind")
    }
}

/** KoinModuleConfigurer 25: AppViewModel's popup-count step (its own function is private there). */
fun incrementPnPopupCount(state: ViewModelEvent): ViewModelEvent = state.copy(pnPopupCount = state.pnPopupCount + 1)
