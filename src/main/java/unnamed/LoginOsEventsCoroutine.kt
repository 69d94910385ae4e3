/*
 * Sends one analytics event to a fixed set of providers. First it copies the manager's persistent
 * params under its mutex. It merges them with the caller's data, then adds a timestamp and the
 * stored login OS. Neuronet receives only the raw caller data. Every other provider is launched in
 * its own coroutine on the manager's scope, with the merged params.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey

internal suspend fun CoroutineScope.loginOsEvents(
    analytics: AnalyticsManagerImpl,
    data: Map<String, String>,
    eventName: String,
    sdkList: List<AnalyticsSdk>
) {
    val loginOs = analytics.dataStoreManager.getData(DataStoreKey.USER_LOGIN_OS)
    // The map is copied under the mutex, so the merges below work on a snapshot rather than the
    // live map.
    val persistentData = analytics.mutex.withLock {
        analytics.persistentParams.toMap()
    }

    // On duplicate keys the right-hand map wins, so caller data overrides persistent params.
    // Below, ts and login_os override both.
    val hash1 = persistentData + data

    val hash2 = hashMapOf(
        "ts" to System.currentTimeMillis().toString(),
        "login_os" to loginOs
    )

    val eventParams = hash1 + hash2

    val providers = buildList {
        addAll(
            listOf(
                AnalyticsSdk.NEURONET,
                AnalyticsSdk.MOENGAGE,
                AnalyticsSdk.FIREBASE
            )
        )
        // sdkList is consulted only for ALL, which adds AppsFlyer. Any other entries in it have no
        // effect.
        if (sdkList.contains(AnalyticsSdk.ALL)) {
            add(
                AnalyticsSdk.APPSFLYER
            )
        }
    }

    providers.forEach { sdk ->
        runCatching {
            when (sdk) {
                AnalyticsSdk.NEURONET -> trackNeuronetEvent(
                    eventName,
                    data
                )

                else -> {
                    try {
                        // launch returns at once, so this function does not wait for the provider.
                        // An exception thrown inside the coroutine is not caught by the
                        // surrounding runCatching.
                        analytics.scope.value.launch {
                            ProviderLaunch(sdk, eventName, analytics, eventParams)
                        }
                    } catch (e: Exception) {
                        // a provider that cannot be launched is skipped
                    }
                }
            }
        }.onFailure { e ->
            e.printStackTrace()
        }
    }
}
