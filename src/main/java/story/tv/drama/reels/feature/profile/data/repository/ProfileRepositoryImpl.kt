/*
 * Fetches profile, subscription, delete-account hash and logout results from ProfileService and
 * exposes each as a single-emission Flow of Result. Every call follows the same path: check
 * konnectivity, run the request on Dispatchers.IO inside runCatching, read the body as a
 * BaseResponseDto, reject a non-200 HTTP status or a non-200 envelope code, then map the payload
 * to a domain value. Failures never escape the flow as exceptions from that block; they arrive as
 * Result.failure. Only the subscription call writes shared state, saving the user state through
 * DataStoreManager.
 */
package story.tv.drama.reels.feature.profile.data.repository

import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState
import story.tv.drama.reels.feature.profile.data.dto.SubscriptionDto
import story.tv.drama.reels.feature.profile.data.dto.UserProfileDto
import story.tv.drama.reels.feature.profile.data.network.ProfileService
import story.tv.drama.reels.feature.profile.domain.model.Subscription
import story.tv.drama.reels.feature.profile.domain.model.UserProfile
import story.tv.drama.reels.feature.profile.domain.repository.ProfileRepository
import unnamed.ContentRepository

/**
 * The connectivity check, service calls and DataStoreManager are all injected, so this class holds
 * no mutable state of its own.
 */
class ProfileRepositoryImpl(
    private val profileService: ProfileService,
    override val konnectivity: ContentRepository,
    private val dataStoreManager: DataStoreManager,
) : BaseRepository(), ProfileRepository {

    override fun getUserProfile(): Flow<Result<UserProfile?>> = flow {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                // Failing fast here means no request is made offline, and runCatching turns the
                // NoInternetException into a failed Result.
                if (!konnectivity.isConnected()) throw NoInternetException("No Internet!")
                val responseDto = profileService.getUserProfile()
                // The body is read before the status check so an error envelope's code and message
                // can feed the thrown exception; if the body cannot be parsed, that parse
                // exception becomes the failure instead.
                val localResponse = responseDto.body<BaseResponseDto<UserProfileDto>>().toLocal()
                if (responseDto.status.value != 200) {
                    throw throwExceptionBasedOnResponseCode(
                        code = localResponse.code,
                        message = localResponse.message ?: ""
                    )
                }
                // A 200 HTTP response can still carry an error code in the envelope; when that
                // envelope has no message, the HTTP status description is used.
                if (localResponse.code != 200) {
                    throw throwExceptionBasedOnResponseCode(
                        code = localResponse.code,
                        message = localResponse.message ?: responseDto.status.description
                    )
                }
                // A missing payload is treated as a failure, so a successful Result here always
                // holds a value.
                localResponse.data ?: throw NoDataException()
            }
        }
        // Emission happens outside withContext because a flow builder must emit in the collector's
        // context; emitting from the IO block would break that rule.
        emit(result.map { it?.toDomain() })
    }

    override fun getSubscriptionDetails(): Flow<Result<Subscription?>> = flow {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                if (!konnectivity.isConnected()) throw NoInternetException("No Internet!")
                val responseDto = profileService.getSubscriptionDetails()
                val localResponse = responseDto.body<BaseResponseDto<SubscriptionDto>>().toLocal()
                if (responseDto.status.value != 200) {
                    throw throwExceptionBasedOnResponseCode(
                        code = localResponse.code,
                        message = localResponse.message ?: ""
                    )
                }
                if (localResponse.code != 200) {
                    throw throwExceptionBasedOnResponseCode(
                        code = localResponse.code,
                        message = localResponse.message ?: responseDto.status.description
                    )
                }
                localResponse.data ?: throw NoDataException()
            }
        }.map { it?.toDomain() }

        // The user state is saved only after a success with a non-null userState, and before
        // emitting, so collectors see the stored state already updated; an exception from
        // saveUserState is not wrapped in the Result.
        if (result.isSuccess) {
            result.getOrNull()?.userState?.let {
                dataStoreManager.saveUserState(it)
            }
        }
        emit(result)
    }

    override fun getDeleteAccountHash(): Flow<Result<String>> = flow {
        val result: Result<String?> = withContext(Dispatchers.IO) {
            runCatching {
                if (!konnectivity.isConnected()) throw NoInternetException("No Internet!")
                val responseDto = profileService.getDeleteAccountHash()
                val localResponse = responseDto.body<BaseResponseDto<String?>>().toLocal()
                if (responseDto.status.value != 200) {
                    throw throwExceptionBasedOnResponseCode(
                        code = localResponse.code,
                        message = localResponse.message ?: ""
                    )
                }
                if (localResponse.code != 200) {
                    throw throwExceptionBasedOnResponseCode(
                        code = localResponse.code,
                        message = localResponse.message ?: responseDto.status.description
                    )
                }
                // Unlike the other calls, a null payload passes through here and is judged by the
                // mapCatching step below.
                localResponse.data
            }
        }

        // mapCatching turns the thrown Exception into a failed Result, so null, "" or "   " all
        // end as a failure, while "abc" stays a success.
        val finalResult = result.mapCatching { data ->
            if (!data.isNullOrBlank()) {
                data
            } else {
                throw Exception("Delete account hash was not provided in the API response.")
            }
        }
        emit(finalResult)
    }

    override fun logout(sessionId: String): Flow<Result<Unit>> = flow {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                if (!konnectivity.isConnected()) throw NoInternetException("No Internet!")
                val responseDto = profileService.logout(sessionId = sessionId)
                // Only the status and envelope code matter for logout; the parsed envelope is
                // returned just to end the block.
                val localResponse = responseDto.body<BaseResponseDto<Unit?>>().toLocal()

                if (responseDto.status.value != 200) {
                    throw throwExceptionBasedOnResponseCode(
                        code = localResponse.code,
                        message = localResponse.message ?: ""
                    )
                }
                if (localResponse.code != 200) {
                    throw throwExceptionBasedOnResponseCode(
                        code = localResponse.code,
                        message = localResponse.message ?: responseDto.status.description
                    )
                }
                localResponse
            }
        }

        // The envelope is dropped and success collapses to Unit, while any failure passes through
        // unchanged.
        emit(result.map { Unit })
    }

    override suspend fun cancelSubscription() {}
    override suspend fun updateUserProfile(userProfile: UserProfile) {}
}
