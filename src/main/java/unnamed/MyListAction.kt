/*
 * Sealed set of user actions for the my-list screen: refreshing all content or one section,
 * forcing a refresh, opening a show, switching tabs, and the show, confirm, cancel and dismiss
 * steps of removing an item.
 */
package unnamed

import story.tv.drama.reels.feature.mylist.domain.model.MyListSection

sealed class MyListAction {
    data object RefreshContent : MyListAction()
    /**
     * isPullToRefresh is false unless the caller passes true.
     */
    data class RefreshSection(val sectionId: String, val isPullToRefresh: Boolean = false) : MyListAction()
    data object ForceRefresh : MyListAction()
    data class NavigateToShow(val posId: Int, val show: DeferredShowDetails, val sectionName: String) : MyListAction()
    data class SelectTab(val index: Int) : MyListAction()
    
    // Remove from My List actions
    data class ShowRemoveDialog(val showId: String, val myListSection: MyListSection) : MyListAction()
    data object ConfirmRemoveItem : MyListAction()
    data object CancelRemoveItem : MyListAction()
    data object DismissRemoveDialog : MyListAction()
}
