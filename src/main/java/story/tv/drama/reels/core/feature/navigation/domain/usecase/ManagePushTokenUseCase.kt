package story.tv.drama.reels.core.feature.navigation.domain.usecase

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

/** The device's FCM token: the current one, and the new ones FCM hands out later. */
interface ManagePushTokenUseCase {
    fun getFcmToken(): Flow<String?>
    fun observeFcmTokenChanges(): Flow<String>
}

class ManagePushTokenUseCaseImpl : ManagePushTokenUseCase {
    override fun getFcmToken(): Flow<String?> = flow { emit(FirebaseMessaging.getInstance().token.await()) }

    override fun observeFcmTokenChanges(): Flow<String> = tokenChanges

    companion object {
        /** The messaging service's onNewToken emits here. */
        val tokenChanges = MutableSharedFlow<String>(extraBufferCapacity = 1)
    }
}
