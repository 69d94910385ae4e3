/*
 * Serializable container for the list of sections in the my-list layout.
 */
package story.tv.drama.reels.feature.mylist.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class MyListLayoutDataDto(
    val sections: List<MyListSectionDto>
)
