/*
 * Bundles app, device, SDK, OS, log environment and Android app details into one value.
 */
package unnamed

data class ApplicationInfo(
    val appId: String,
    val deviceModel: String,
    val sessionSdkVersion: String,
    val osVersion: String,
    val logEnvironment: LogEnvironment,
    val androidAppInfo: AndroidAppInfo
)
