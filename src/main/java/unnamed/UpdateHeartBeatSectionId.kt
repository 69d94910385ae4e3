/*
 * Section-id update carrying a heartbeat section's id as its only field.
 */
package unnamed

data class UpdateHeartBeatSectionId(
    val sectionId: String
) : UpdateSectionId
