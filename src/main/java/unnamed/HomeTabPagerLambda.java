/*
 * Calling it with no arguments yields a paging source for tab tabId: kind 0 builds the plain
 * source, and any other kind builds the mixed one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel;

public final class HomeTabPagerLambda implements Function0 {
    public final int kind;
    public final HomeTabViewModel viewModel;
    public final String tabId;

    public HomeTabPagerLambda(HomeTabViewModel viewModel, String tabId, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.tabId = tabId;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String tabId = this.tabId;
        HomeTabViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                    return HomeTabViewModel.buildPagingSource(viewModel, tabId);
            default:
                    return HomeTabViewModel.buildMixedPagingSource(viewModel, tabId);
        }
    }
}
