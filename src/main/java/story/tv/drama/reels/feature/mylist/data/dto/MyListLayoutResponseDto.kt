/*
 * Converts a section DTO into a domain section, picking the variant from its layout type code.
 */
package story.tv.drama.reels.feature.mylist.data.dto

import story.tv.drama.reels.feature.hometab.domain.model.SectionContentConfig
import story.tv.drama.reels.feature.mylist.domain.model.MyListSection

/**
 * Extension function to map DTO to domain entity
 */
fun MyListSectionDto.toMyListSection(): MyListSection {
    val config = SectionContentConfig(
        sectionId = id,
        text = title,
        actionText = buttonType,
        isSelected = isSelected
    )
    // Unrecognised codes throw IllegalStateException, which aborts this mapping call; for example,
    // "CW1" yields ContinueWatching and "ML1" yields MyList.
    return when (layoutType) {
        "CW1" -> MyListSection.ContinueWatching(id, config)
        "ML1" -> MyListSection.MyList(id, config)
        else -> error("Unknown layout type: $layoutType")
    }
}
