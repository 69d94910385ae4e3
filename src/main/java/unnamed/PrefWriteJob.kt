package unnamed

// Looks up the Truecaller handler; its sharedPref is never set, so this always fails.
class PrefWriteJob(
    private val authManager: AuthViewModel,
    private val prefKey: String
) {
    fun run() {
        val handler = authManager.trueCallerHandler
        // Every call ends with this exception, so callers must handle it.
        throw UninitializedPropertyAccessException("lateinit property sharedPref has not been initialized")
    }
}
