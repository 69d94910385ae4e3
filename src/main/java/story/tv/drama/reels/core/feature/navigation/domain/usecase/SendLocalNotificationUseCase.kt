package story.tv.drama.reels.core.feature.navigation.domain.usecase

/** Shows a notification built on the device. AppViewModel holds it but calls none of its members. */
interface SendLocalNotificationUseCase

class SendLocalNotificationUseCaseImpl : SendLocalNotificationUseCase
