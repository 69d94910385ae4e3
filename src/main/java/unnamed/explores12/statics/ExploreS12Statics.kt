package unnamed.explores12.statics

// Shims for ExploreBookmarkUpdater.kt (explore s12): the R8 classes vx9 / rf3 / kk5 as values, so that their static
// members (copy$default, LazyGridScope.items$default) resolve; the same names as types are typealiases in
// unnamed.explores12 (ExploreS12Shims.kt). Both are imported by name.

import unnamed.explores12.ExploreStateStatics
import unnamed.explores12.LazyGridScopeStatics
import unnamed.explores12.ShowStatics

val vx9 = ShowStatics
val rf3 = ExploreStateStatics
val kk5 = LazyGridScopeStatics
