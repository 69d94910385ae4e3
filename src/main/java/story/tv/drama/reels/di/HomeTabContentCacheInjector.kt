/*
 * Defers a ContentCache lookup: construction only records the scope, optional qualifier and
 * optional parameter supplier, and each invoke asks the scope again.
 */
package story.tv.drama.reels.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class HomeTabContentCacheInjector(
    val scope: Scope,
    val qualifier: Qualifier?,
    val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : kotlin.Function0<unnamed.ContentCache> {
    override fun invoke(): unnamed.ContentCache = scope.get<unnamed.ContentCache>(
        qualifier = qualifier,
        parameters = parameters
    )
}
