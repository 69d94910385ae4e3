package story.tv.drama.reels.core.feature.navigation.domain.usecase

/** Handles an incoming deeplink. The notification module binds it; no caller uses its members yet. */
interface HandleDeeplinkUseCase

class HandleDeeplinkUseCaseImpl : HandleDeeplinkUseCase
