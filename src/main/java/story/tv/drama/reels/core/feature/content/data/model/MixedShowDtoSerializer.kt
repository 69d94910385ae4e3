package story.tv.drama.reels.core.feature.content.data.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Picks a MixedShowDto subtype by its "type" field: 1 is an aggregated card, anything else a single show. */
object MixedShowDtoSerializer : JsonContentPolymorphicSerializer<MixedShowDto>(MixedShowDto::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<MixedShowDto> =
        when (element.jsonObject["type"]?.jsonPrimitive?.int) {
            1 -> MixedShowDto.AggregatedShow.serializer()
            else -> MixedShowDto.SingleShow.serializer()
        }
}
