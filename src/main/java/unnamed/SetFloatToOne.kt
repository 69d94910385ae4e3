/*
 * Sets the owner's progress to 1f by passing it to update.
 */
package unnamed

private suspend fun ProgressOwner.setFloatToOne() {
    progress.update(1f)
}
