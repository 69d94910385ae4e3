/*
 * Wraps a composable content function in another of the same (Composer, Int) shape. When the
 * changed-flag check passes, it builds a Modifier from the string "Container", a measure policy,
 * the key hash and the composer's m() value, writes them through mjb.c and vw1.z, and then runs
 * content with the same composer. Otherwise it calls c0 and content does not run.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer as oi1
import androidx.compose.runtime.Composer as si1
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier as xk6
import unnamed.ScreenContentBridge.pr7
import unnamed.ScreenContentBridge.qo0
import unnamed.Sc_lbc as lbc
import unnamed.Sc_u8 as u8
import unnamed.Sc_fi1 as fi1
import unnamed.Sc_mjb as mjb
import unnamed.Sc_vw1 as vw1
import unnamed.Sc_xo0 as xo0
import unnamed.Sc_id5 as id5
import unnamed.expd.Z
import unnamed.r8.a_4
import unnamed.expd.S
import unnamed.expd.m
import unnamed.expd.m0
import unnamed.expd.l
import unnamed.expd.w0
import unnamed.expd.U
import unnamed.expd.c0

class ContainerLambda(
    val content: (oi1, Int) -> Unit,
) : (oi1, Int) -> Unit {
    override fun invoke(
        composer: oi1,
        changed: Int,
    ) {
        val composerImpl = composer as si1
        // Z is passed the low bit of changed and a flag that is false only when the low two bits
        // equal 0b10: changed = 2 gives (0, false), changed = 3 gives (1, true), and changed = 0
        // gives (0, true).
        if (composerImpl.Z(changed and 1, (changed and 0b11) != 0b10)) {

            val singletonLambda = ComposableSingletons2.singletonLambda
            val modifier =
                lbc.C(
                    xk6.Companion,
                    "Container",
                )
            val measurePolicy =
                qo0.d(
                    u8.b,
                    true,
                )
            val compositeKeyHash =
                pr7.s(composerImpl)
            val localMap = composerImpl.m()
            val materializedModifier =
                lbc.F(
                    composerImpl,
                    modifier,
                )
            val define = fi1.b_3
            if (composerImpl.a_4 == null) pr7.x()
            composerImpl.m0()
            // S chooses between l(define) and w0(); this runs after m0() and before the mjb.c
            // writes, which both branches share.
            if (composerImpl.S) {
                composerImpl.l(define)
            } else {
                composerImpl.w0()
            }
            mjb.c(
                composerImpl,
                measurePolicy,
                fi1.f_2,
            )
            mjb.c(
                composerImpl,
                localMap,
                fi1.e_3,
            )
            val updateBlock = fi1.g
            // compositeKeyHash goes to vw1.z only on the S branch or when U() differs from it, so
            // an unchanged hash makes no call.
            if (composerImpl.S || composerImpl.U() != compositeKeyHash) {
                vw1.z(compositeKeyHash, composerImpl, compositeKeyHash, updateBlock)
            }
            mjb.c(
                composerImpl,
                materializedModifier,
                fi1.d_3,
            )
            val scope = xo0.a
            id5.B(0, content, composerImpl, true)
        } else {
            composerImpl.c0()
        }
    }
}
