package story.tv.drama.reels.feature.profile.domain.model

/** Which confirmation dialog the profile and subscription settings screens show. */
enum class ProfileDialogType { CONTACT, LOGOUT, DELETE, TRY_AGAIN }
