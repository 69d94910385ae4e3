/*
 * Runs CaptureRunner.capture on source with CaptureDefaults.standard and stores the result in
 * resultRef, replacing any earlier one.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ResultCaptureLambda(
    @JvmField val resultRef: Ref.ObjectRef<CaptureResult>,
    @JvmField val source: ResultSource
) : () -> Unit {

    override fun invoke() {
        val result = CaptureRunner.capture(source, CaptureDefaults.standard)
        resultRef.element = result
    }
}
