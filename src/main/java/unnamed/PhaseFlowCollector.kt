/*
 * Suspend lambda forwarding each u09 input, with the stored source and options, to
 * UiHelpers.runSuspendBlock.
 */
package unnamed

import unnamed.PhaseRunner as UiHelpers

class PhaseFlowCollector(
    private val source: pea,
    private val options: j19
) : suspend (u09) -> Any? {

    override suspend fun invoke(input: u09): Any? {
        return UiHelpers.runSuspendBlock(source, options, input)
    }
}
