/*
 * Passes the delay to the host's delay provider as its second argument, or as its first when
 * reversed, with zero in the other slot.
 */
package unnamed

class DelayedSwitchCoroutine(val reversed: Boolean, val host: CoroutineHost, val delayMillis: Long)
{

    suspend fun run()
    {
        val delayProvider = this.host.delayProvider
        if (!this.reversed)
            delayProvider.delay(0L, this.delayMillis)
        else
            delayProvider.delay(this.delayMillis, 0L)
    }

}
