/*
 * Runs the wrapped runner's execute at default priority when awaited.
 */
package unnamed

internal class BackgroundDispatchTask(
    private val taskRunner: LayoutModifierState,
) {
    suspend fun run(): Unit {
        (taskRunner as PriorityTaskRunner).execute(TaskPriority.Default)
    }
}
