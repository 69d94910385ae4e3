/*
 * Takes a Modifier and a Composer and animates two values from the tooltip's boolean transition.
 * Scale runs from 0.8 when hidden to 1.0 when shown with the FastSpatial spec. Alpha runs from 0.0
 * to 1.0 with FastEffects. Each endpoint pair is derived twice, once from transition.a and once
 * from transition.d, then handed to v9b.c. The animated results are read as Floats and passed,
 * scale in two positions and alpha in a third, to v94.b with the incoming modifier, and that
 * result is returned.
 */
package unnamed


import androidx.compose.ui.Modifier as xk6
import androidx.compose.runtime.Composer as si1
import unnamed.expd.i0
import unnamed.expd.s
import unnamed.tooltip.a
import unnamed.tooltip.d
import unnamed.tooltip.f
import unnamed.tooltip.j
import unnamed.tooltip.c9b
import unnamed.tooltip.z24
import unnamed.tooltip.fn3
import unnamed.tooltip.rn6
import unnamed.tooltip.ipb
import unnamed.tooltip.g4b
import unnamed.tooltip.f4b
import unnamed.tooltip.v94
import unnamed.tooltip.vr4
import unnamed.tooltip.v9b
internal class TooltipAnimatedLambda(private val transition: c9b) : z24 {

    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?
    ): Any? {
        val modifier = arg1 as xk6
        val composer = arg2 as si1
        composer.i0(-1498516085)
        val spatialSpec = vr4.K(rn6.FastSpatial, composer)
        val effectsSpec = vr4.K(rn6.FastEffects, composer)
        val scaleSpec = g4b(spatialSpec)
        val converter = ipb.a

        // Scale and alpha follow the transition's current and target visibility.
        val currentVisible = transition.a.a() as Boolean
        composer.i0(-1553362193)
        // A hidden state maps to 0.8, so a false-to-true change grows the tooltip from 0.8 to 1.0
        // and the reverse shrinks it.
        val initialScale = if (currentVisible) 1.0f else 0.8f
        composer.s(false)
        val targetVisible = transition.d.value as Boolean
        composer.i0(-1553362193)
        val targetScale = if (targetVisible) 1.0f else 0.8f
        composer.s(false)
        val scale = v9b.c(
            transition,
            initialScale,
            targetScale,
            scaleSpec.invoke(transition.f(), composer, 0) as fn3,
            converter,
            "tooltip transition: scaling",
            composer,
            196608
        )

        val alphaSpec = f4b(effectsSpec)
        val currentShown = transition.a.a() as Boolean
        composer.i0(2073045083)
        // Hidden maps to fully transparent, so showing fades from 0.0 to 1.0 while the scale
        // grows.
        val initialAlpha = if (currentShown) 1.0f else 0.0f
        composer.s(false)
        val targetShown = transition.d.value as Boolean
        composer.i0(2073045083)
        val targetAlpha = if (targetShown) 1.0f else 0.0f
        composer.s(false)
        val alpha = v9b.c(
            transition,
            initialAlpha,
            targetAlpha,
            alphaSpec.invoke(transition.f(), composer, 0) as fn3,
            converter,
            "tooltip transition: alpha",
            composer,
            196608
        )

        // The same scale value fills both positions, so they never diverge.
        val result = v94.b(
            modifier,
            (scale.j.value as Number).toFloat(),
            (scale.j.value as Number).toFloat(),
            (alpha.j.value as Number).toFloat(),
            0.0f,
            null,
            131064
        )
        // Closes the i0 call opened at the start of invoke. Each inner i0 is closed right after
        // its value, so every i0 has a matching s(false).
        composer.s(false)
        return result
    }
}
