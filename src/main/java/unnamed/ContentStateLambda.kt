/*
 * Composable content lambda taking a composer and changed-flag mask as Any?. When composer.Z
 * accepts the mask it hands BundleFactory.k a modifier built by qp9.a around a semantics block and
 * the function in contentState.value; otherwise it calls composer.c0.
 */
package unnamed

import androidx.compose.runtime.Composer as si1
import unnamed.DialogContentState as PlayerHolder
import unnamed.expd.Z
import unnamed.expd.U
import unnamed.expd.t0
import unnamed.expd.c0
import unnamed.expd.ni1
import androidx.compose.ui.Modifier as xk6
import unnamed.DialogContentBridge as BundleFactory

class ContentStateLambda(private val contentState: PlayerHolder) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val changed = (changedArg as Number).toInt()
        val composer = composerArg as si1
        // The second argument is false only when the two lowest bits equal 2; for example, changed
        // 6 gives 6 and 3 = 2, so false.
        if (composer.Z(changed and 1, (changed and 3) != 2)) {
            // remembered semantics block, stored on first composition
            var semantics = composer.U()
            // Only when U returns the ni1.b sentinel is ContentSemantics.block passed to t0 and
            // used.
            if (semantics == ni1.b) {
                semantics = ContentSemantics.block
                composer.t0(semantics)
            }
            BundleFactory.k(
                qp9.a(
                    xk6.Companion,
                    false,
                    semantics as Function1<*, *>
                ),
                contentState.value as Function2<*, *, *>,
                composer,
                0,
                0
            )
        } else {
            composer.c0()
        }
        return Unit
    }
}
