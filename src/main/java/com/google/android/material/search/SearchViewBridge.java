// Bridge for unnamed/TouchEventHandler.java (material SearchView's content touch listener): isAdjustNothingSoftInputMode
// is package-private (the copy called it as R8 h()).
package com.google.android.material.search;

public final class SearchViewBridge {
    private SearchViewBridge() {
    }

    public static boolean isAdjustNothingSoftInputMode(SearchView searchView) {
        return searchView.isAdjustNothingSoftInputMode();
    }
}
