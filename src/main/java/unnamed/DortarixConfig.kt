package unnamed

/** The app's environment settings (one per build kind, bound in Koin): name, id, web links and deeplink scheme/hosts. */
data class DortarixConfig(
    val appName: String,
    val applicationId: String,
    val urls: Urls,
    val deeplink: Deeplink,
) {
    data class Urls(val termsUrl: String, val privacyPolicyUrl: String, val shareLink: String)

    data class Deeplink(val scheme: String, val hosts: List<String>)
}
