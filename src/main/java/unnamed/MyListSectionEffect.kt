package unnamed

/**
 * What a My List or Continue Watching section reports to the screen; DispatchLambda2 branches 20
 * and 21 turn each into a MyListAction (or the screen's close callback).
 */
sealed class MyListSectionEffect {
    data object Close : MyListSectionEffect()
    data object Open : MyListSectionEffect()
    data object OpenFlagged : MyListSectionEffect()
    data class ItemClicked(val position: Int, val content: DeferredShowDetails) : MyListSectionEffect()
    data class ItemOptions(val contentId: String) : MyListSectionEffect()
}
