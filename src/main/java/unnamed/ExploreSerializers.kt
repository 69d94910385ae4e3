/*
 * Registers both explore DTO subclasses under ExploreBaseDto, so Json can encode and decode either
 * one through the base type.
 */
package unnamed

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import story.tv.drama.reels.feature.explore.data.dto.ExploreBaseDto
import story.tv.drama.reels.feature.explore.data.dto.ExploreFeedDto
import story.tv.drama.reels.feature.explore.data.dto.ExploreInterstitialDto

/** The explore feed's serializers (Koin: SerializersModule named "explore", which the HttpClient's Json collects). */
object DefinitionSingleton {
    @JvmField
    val INSTANCE: SerializersModule = SerializersModule {
        // Decoding the base type picks the subclass from the payload's class discriminator, and a
        // name that matches neither subclass fails to decode.
        polymorphic(ExploreBaseDto::class) {
            subclass(ExploreFeedDto::class)
            subclass(ExploreInterstitialDto::class)
        }
    }
}
