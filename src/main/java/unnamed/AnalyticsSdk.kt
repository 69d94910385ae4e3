package unnamed

/** The analytics back ends an event can be sent to; ALL stands for every one of them. */
enum class AnalyticsSdk { ALL, MIXPANEL, FIREBASE, NEURONET, MOENGAGE, APPSFLYER }
