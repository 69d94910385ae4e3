/*
 * Models a show entry as one of two card payload shapes, each tagged with an integer type.
 */
package story.tv.drama.reels.core.feature.content.data.model

import kotlinx.serialization.Serializable

@Serializable(MixedShowDtoSerializer::class)
sealed class MixedShowDto {

    /**
     * Defaults to 0 in SingleShow and 1 in AggregatedShow, but constructors accept any value.
     */
    abstract val type: Int

    @Serializable
    data class SingleShow(
        override val type: Int = 0,
        val cardDetails: ShowDtoResponse,
    ) : MixedShowDto()

    @Serializable
    data class AggregatedShow(
        override val type: Int = 1,
        val cardDetails: AggregatedShowCardDto,
    ) : MixedShowDto()
}
