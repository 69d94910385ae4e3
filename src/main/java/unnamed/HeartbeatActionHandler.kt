/*
 * Routes each HeartbeatAction to the view model: Select and Play start suspend calls, and Reset
 * restarts the heartbeat timer's mark from the monotonic clock.
 */
package unnamed

internal class HeartbeatActionHandler(
	private val receiver: DramaPlayerViewModel,
) : (HeartbeatAction) -> Unit
{
	override fun invoke(action: HeartbeatAction)
	{
		when(action){
			
			is HeartbeatAction.Select -> receiver.suspendCall(HeartbeatSelectCall(receiver, action, null))
			is HeartbeatAction.Play -> receiver.suspendCall(HeartbeatPlayCall(receiver, action, null))
			is HeartbeatAction.Reset -> (receiver.heartbeatTimer as HeartbeatTimer).lastMark = kotlin.time.TimeSource.Monotonic.markNow()
		}
	}
}
