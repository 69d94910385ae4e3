/*
 * A closed set of list sections, each with an id and a SectionContentConfig; both cases hold
 * identical fields.
 */
package story.tv.drama.reels.feature.mylist.domain.model

import story.tv.drama.reels.feature.hometab.domain.model.SectionContentConfig

sealed class MyListSection {
    abstract val id: String
    abstract val config: SectionContentConfig

    data class MyList(
        override val id: String,
        override val config: SectionContentConfig,
    ) : MyListSection()

    /**
     * Told apart from MyList only by its type, so a `when` on the subtype picks the behaviour.
     */
    data class ContinueWatching(
        override val id: String,
        override val config: SectionContentConfig,
    ) : MyListSection()
}
