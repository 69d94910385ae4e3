/*
 * Supplies a default spring spec for any transition state.
 */
package unnamed

import androidx.compose.animation.core.spring

object DefaultSpecProvider : Function1<PairMatcher, Any?> {
    override fun invoke(p1: PairMatcher): Any? = spring<Any?>()
}
