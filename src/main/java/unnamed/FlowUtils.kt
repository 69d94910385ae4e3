package unnamed


import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

object FlowUtils {
    val sizedPool: SaverRestorer = SaverRestorer(17)
    val firstFactory: FirstFactory = FirstFactory()
    val secondFactory: SecondFactory = SecondFactory()
    val thirdFactory: ThirdFactory = ThirdFactory()

    /**
     * The scroll loop writes its float into the ref; once run returns, that float is packed into
     * an Offset.
     */
    suspend fun awaitFloatValue(source: FlowSource, packedValue: Long): Offset {
        val value = Ref.FloatRef()
        source.run(FlowPriority.Default, AnimateScrollLoop(source, packedValue, value, null))
        return Offset(source.toPacked(value.element))
    }

    public fun buildCoroutineFlow(
        factory: SessionFactory,
        holder: CoroutineScopeHolder,
        orientation: Orientation,
        enabled: Boolean,
        reverseDirection: Boolean,
        interactionSource: ChannelSender2
    ): Modifier {
        // Only holder, orientation, flags and interaction source come from the caller; the other
        // slots are passed as null.
        return ScrollableElement(
            holder,
            orientation,
            null as Orientation?,
            enabled,
            reverseDirection,
            null as FlowSource?,
            interactionSource,
            null
        )
    }
}
