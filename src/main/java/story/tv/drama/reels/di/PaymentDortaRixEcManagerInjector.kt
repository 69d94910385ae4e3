package story.tv.drama.reels.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Returns whatever the scope binds to IDortaRixEcManager. A missing definition throws only when
 * invoke runs.
 */
internal class PaymentDortaRixEcManagerInjector(
    val scope: Scope,
    val qualifier: Qualifier?,
    val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : kotlin.Function0<story.tv.drama.reels.feature.payment.domain.IDortaRixEcManager> {
    override fun invoke(): story.tv.drama.reels.feature.payment.domain.IDortaRixEcManager = scope.get<story.tv.drama.reels.feature.payment.domain.IDortaRixEcManager>(
        qualifier = qualifier,
        parameters = parameters
    )
}
