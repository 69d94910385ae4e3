/*
 * Fills a lazy-list scope with the home tab's items. First come optional header banners and the
 * category strip. If the first category is selected, the home sections follow, then the paged
 * all-drama and all-drama-mixed feeds. Otherwise the selected category's paged grid follows. For
 * each pager, the refresh state chooses between shimmer, error, empty state or content, and the
 * append state separately adds a pagination loader or an end footer. Every item is added in call
 * order, so the order of statements is the order on screen.
 */
package unnamed

import androidx.paging.LoadState
import androidx.compose.foundation.lazy.LazyListState as ActivityCountModel
import unnamed.SectionTitleContent as ScreenContentLambda
import unnamed.HomeFeedScope as ListScope
import unnamed.ComposeLambda3 as HomeHeaderContent
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel

/**
 * All three pagers may be null. For the two home feeds a null pager gives a not-initialized
 * placeholder, while a null category pager adds nothing below the headers.
 */
internal class HomeTabBody(
    private val playbackHolder: PlaybackHolder,
    private val uiState: ViewEffect,
    private val controller: ActivityCountModel,
    private val categoryPager: CategoryPager?,
    private val allDramaPager: CategoryPager?,
    private val mixedPager: CategoryPager?,
    private val sections: ArrayList<*>,
    private val loadedCategories: Set<*>,
    private val expandedIds: Set<*>,
    private val onAction: (Any?) -> Unit,
    private val allDramaSection: HomeSection?,
    private val allDramaMixedSection: HomeSection?,
    private val viewModel: HomeTabViewModel
) : (ListScope) -> Unit {
    
    /**
     * Items are appended strictly top to bottom. Every keyed item gets a distinct string, either a
     * fixed one or one prefixed with its section id.
     */
    override fun invoke(scope: ListScope) {
        val st = uiState
        val show  = st.showAppUpdateBanner
        val cats  = st.categories
        val sel   = st.selectedCategory
        
        // The four header items share the same state and callback and differ only in the last
        // HomeHeaderContent argument, 0 to 3, in this fixed order.
        if (show) {
            scope.item(
                key = "app-update-banner",
                itemContent = HomeHeaderContent(st, onAction, 0)
            )
        }
        
        if (st.showAppUpdateProgress) {
            scope.item(
                key = "app-update-progress-banner",
                itemContent = HomeHeaderContent(st, onAction, 1)
            )
        }
        
        if (st.showNotificationPermissionBanner) {
            scope.item(
                key = "notif-permission-banner",
                itemContent = HomeHeaderContent(st, onAction, 2)
            )
        }
        
        // With no categories, the strip item is skipped entirely.
        if (cats.isNotEmpty()) {
            scope.item(
                key = "categories-list",
                itemContent = HomeHeaderContent(st, onAction, 3)
            )
        }

        // With no categories firstId is null, so a null selection id also matches and the home
        // sections are shown. A non-null selection then falls to the category branch.
        val selId  = sel?.id
        val firstId = cats.firstOrNull()
        
        // The first category shows the home sections, any other one its own paged list.
        if (selId == firstId?.id) {
            val secs  = sections
            // Keys and content types are computed from each section object, which the index
            // lambdas look up in secs when they are called.
            val keySelector = SectionKeySelector(7)
            val contentTypeSelector = SectionContentTypeSelector
            scope.items(
                count = secs.size,
                key = { idx -> keySelector(secs[idx]) },
                contentType = { idx -> contentTypeSelector(secs[idx]) },
                itemContent = HomeSectionContent(secs, st, onAction, viewModel)
            )
            
            // The trigger item is added as soon as the section exists, before its title and
            // whether or not the pager is ready. The mixed feed uses the same content with 1
            // instead of 0.
            if (allDramaSection != null) {
                scope.item(
                    key = "all-drama-trigger",
                    itemContent = PaginationTriggerContent(viewModel, 0)
                )
                
                // The cast requires allDramaSection to be an AllDrama instance. Any other
                // HomeSection subtype throws ClassCastException here.
                val section = allDramaSection as HomeSection.AllDrama
                val onDramaClick = DramaClickHandler(onAction, 7)
                // The prefix keeps this feed's keys apart from the mixed feed's, which reuse the
                // same suffixes. For id 12 the title key is alldrama-12-title.
                val sectionId = "alldrama-" + section.id
                val title = section.config.text
                
                if (title != null) {
                    scope.item(
                        key = "$sectionId-title",
                        itemContent = ScreenContentLambda(title, section, onAction, 1)
                    )
                }
                
                val currentPager = allDramaPager
                
                // A null pager shows only the not-initialized placeholder, with no body or append
                // items.
                if (currentPager == null) {
                    scope.item(
                        key = "$sectionId-not-initialized",
                        itemContent = LoadingStateAction.NOT_INIT
                    )
                } else {
                    val body = currentPager.loadState
                    
                    // Refresh state picks the body: shimmer while loading, an error item on
                    // failure, and, only once not loading, either the empty state or the rows. The
                    // append state below is checked separately, so rows and a pagination loader
                    // can appear together.
                    when (body.refresh) {
                        is LoadState.Loading -> {
                            scope.item(
                                key = "$sectionId-initial-shimmer",
                                itemContent = LoadingStateAction.SHIMMER
                            )
                        }
                        
                        is LoadState.Error -> {
                            scope.item(
                                key = "$sectionId-error",
                                itemContent = AllDramaStateContent(section, 0)
                            )
                        }
                        
                        is LoadState.NotLoading -> {
                            if (currentPager.itemCount == 0) {
                                scope.item(
                                    key = "$sectionId-empty",
                                    itemContent = AllDramaStateContent(section, 1)
                                )
                            } else {
                                // Two dramas per row.
                                val rowCount = (currentPager.itemCount + 1) / 2
                                // Rows are counted by rounding up: 5 dramas give (5 + 1) / 2 = 3
                                // rows, the last holding one. AllDramaRowKey derives each row's
                                // key from sectionId.
                                scope.items(
                                    count = rowCount,
                                    key = AllDramaRowKey(sectionId, 0),
                                    itemContent = AllDramaRowContent(
                                        controller,
                                        sectionId,
                                        section,
                                        expandedIds,
                                        currentPager,
                                        currentPager,
                                        onAction,
                                        onDramaClick
                                    )
                                )
                            }
                        }
                    }
                    
                    // An append error adds nothing. The footer needs both end of pagination and at
                    // least one item, so an empty feed shows only its empty state.
                    when (currentPager.loadState.append) {
                        is LoadState.Loading -> {
                            scope.item(
                                key = "$sectionId-pagination-loader",
                                itemContent = LoadingStateAction.PAGINATION
                            )
                        }
                        
                        is LoadState.NotLoading -> {
                            if (currentPager.loadState.append.endOfPaginationReached) {
                                if (currentPager.itemCount > 0) {
                                    scope.item(
                                        key = "$sectionId-app-bottom-footer",
                                        itemContent = LoadingStateAction.FOOTER
                                    )
                                }
                            }
                        }
                        
                        is LoadState.Error -> {}
                    }
                }
            }
            
            // Laid out like the all-drama feed above, but its items are fixed-size batches drawn
            // with the view model's player and heartbeat manager plus playbackHolder.
            if (allDramaMixedSection != null) {
                scope.item(
                    key = "all-drama-mixed-trigger",
                    itemContent = PaginationTriggerContent(viewModel, 1)
                )
                
                // Same rule as above: the value must be an AllDramaMixed, or the cast throws.
                val mixedSection = allDramaMixedSection as HomeSection.AllDramaMixed
                val onDramaClick = DramaClickHandler(onAction, 5)
                val mixedPlayer = viewModel.customPlayer
                val mixedHeartbeat = viewModel.heartbeatManager
                
                val sectionId = "allmixed-" + mixedSection.id
                val title = mixedSection.config.text
                
                if (title != null) {
                    scope.item(
                        key = "$sectionId-title",
                        itemContent = ScreenContentLambda(title, mixedSection, onAction, 0)
                    )
                }
                
                val currentMixedPager = mixedPager
                
                if (currentMixedPager == null) {
                    scope.item(
                        key = "$sectionId-not-initialized",
                        itemContent = MixedLoadingStateAction.NOT_INIT
                    )
                } else {
                    val body = currentMixedPager.loadState
                    
                    when (body.refresh) {
                        is LoadState.Loading -> {
                            scope.item(
                                key = "$sectionId-loading",
                                itemContent = MixedLoadingStateAction.LOADING
                            )
                        }
                        
                        is LoadState.Error -> {
                            scope.item(
                                key = "$sectionId-error",
                                itemContent = MixedStateContent(mixedSection, 0)
                            )
                        }
                        
                        is LoadState.NotLoading -> {
                            if (currentMixedPager.itemCount == 0) {
                                scope.item(
                                    key = "$sectionId-empty",
                                    itemContent = MixedStateContent(mixedSection, 1)
                                )
                            } else {
                                // Mixed items are emitted in chunks of 20.
                                val batchSize = 20
                                val totalItems = currentMixedPager.itemCount
                                // Ceiling division: 45 items give (45 + 19) / 20 = 3 batches
                                // covering 0 to 20, 20 to 40 and 40 to 45, the last one clamped by
                                // minOf.
                                val numBatches = (totalItems + batchSize - 1) / batchSize
                                
                                for (i in 0 until numBatches) {
                                    val startIndex = i * batchSize
                                    val endIndex = minOf(startIndex + batchSize, totalItems)
                                    
                                    // Keys use the batch number, and batch i always starts at i *
                                    // 20. Appending a page therefore only grows the last batch or
                                    // adds new ones, while earlier keys keep their ranges.
                                    scope.item(
                                        key = "$sectionId-chunk-$i",
                                        itemContent = MixedChunkContent(
                                            startIndex, 
                                            endIndex, 
                                            playbackHolder, 
                                            onDramaClick,
                                            mixedPlayer, 
                                            mixedHeartbeat, 
                                            currentMixedPager, 
                                            expandedIds, 
                                            onAction, 
                                            mixedSection
                                        )
                                    )
                                }
                            }
                        }
                    }
                    
                    when (currentMixedPager.loadState.append) {
                        is LoadState.Loading -> {
                            scope.item(key = "$sectionId-pagination-loader", itemContent = MixedLoadingStateAction.PAGINATION)
                        }
                        is LoadState.NotLoading -> {
                            if (currentMixedPager.loadState.append.endOfPaginationReached) {
                                if (currentMixedPager.itemCount > 0) {
                                    scope.item(key = "$sectionId-app-bottom-footer", itemContent = MixedLoadingStateAction.FOOTER)
                                }
                            }
                        }
                        is LoadState.Error -> {}
                    }
                }
            }
        } else {
            // Category branch: without a pager, nothing follows the header items.
            val pager = categoryPager
            if (pager != null) {
                // Calling toString on a null selection yields the text null rather than throwing.
                val categoryName = sel?.name.toString()
                val categoryId = sel?.id.toString()
                val onCategoryAction = CategoryItemCallback(3, onAction, st)
                val onDramaClick = DramaClickHandler(onAction, 6)
                
                // This leading item has no key and is added before any load-state check, so it is
                // present in every state.
                scope.item(itemContent = CategoryLoadingStateAction.LEADING)
                
                // count is read once and reused for the row count and the footer check.
                val count = pager.itemCount
                // Unlike the home feeds, a finished refresh with zero items adds no empty-state
                // item. The append loader and footer are only considered once refresh is neither
                // loading nor failed.
                if (pager.loadState.refresh is LoadState.Loading) {
                    scope.item(
                        key = "category-initial-shimmer",
                        itemContent = CategoryLoadingStateAction.SHIMMER
                    )
                } else if (pager.loadState.refresh is LoadState.Error) {
                    // The Throwable carried by the failed refresh is handed to the error item.
                    val error = (pager.loadState.refresh as LoadState.Error).error
                    scope.item(
                        key = "category-error",
                        itemContent = CategoryErrorContent(error, 0)
                    )
                } else {
                    // Same two-per-row rounding as the all-drama feed, so 7 dramas make 4 rows.
                    if (count > 0) {
                        // Two dramas per row.
                        scope.items(
                            count = (count + 1) / 2,
                            key = CategoryRowKey(29),
                            itemContent = CategoryRowContent(
                                controller,
                                categoryName,
                                categoryId,
                                loadedCategories,
                                count,
                                pager,
                                onCategoryAction,
                                onDramaClick
                            )
                        )
                    }
                    
                    if (pager.loadState.append is LoadState.Loading) {
                        scope.item(
                            key = "category-pagination-loader",
                            itemContent = CategoryLoadingStateAction.PAGINATION
                        )
                    }
                    
                    // The footer needs an append that is not loading, has reached the end, and at
                    // least one item.
                    if (pager.loadState.append is LoadState.NotLoading &&
                        pager.loadState.append.endOfPaginationReached &&
                        count > 0
                    ) {
                        scope.item(
                            key = "category-bottom-footer",
                            itemContent = CategoryLoadingStateAction.FOOTER
                        )
                    }
                }
            }
        }
    }
}
