package story.tv.drama.reels.feature.payment.domain.model

/** Why an entered UPI id is not accepted; NONE while it is valid or not yet checked. */
enum class UPIErrorType { NONE, INVALID_UPI_ID }
