package unnamed

/**
 * toString prints both fid and authToken in full.
 */
data class InstallationId(
    val fid: String?,
    val authToken: String?
) {
    /**
     * Returns a string representation of this object.
     */
    override fun toString() = "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
