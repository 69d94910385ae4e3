/*
 * Returns a value chosen by kind each time it is invoked. Kind 0 yields true, 1 a new IO coroutine
 * scope, 2 an array of four scope names, 3 to 9 and 26 objects from constructors and factory
 * calls, and the remaining kinds fixed log message strings. Any kind outside 0 to 28, negatives
 * included, falls through to the final identity message.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.galdafen.model.UpiAppsResponse

import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.cache.storage.HttpCacheStorage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import kotlinx.serialization.internal.GeneratedSerializer
import story.tv.drama.reels.core.feature.navigation.data.model.DeeplinkPayload

/**
 * Supplies one of several fixed values, picked by [kind].
 */
class ValueSupplier2(
  val kind: Int,
) : () -> Any? {
  /**
   * The owner argument is discarded, so only kind affects the result.
   */
  constructor(owner: Any?, kind: Int) : this(kind)

  override operator fun invoke(): Any? =
      when (kind) {
        0 -> {
          // Referencing the companion loads FlagDefaults before true is returned; the reference
          // itself is not used.
          FlagDefaults.Companion
          true
        }
        // Each call builds a new scope with its own Job, so scopes from separate calls are
        // cancelled independently.
        1 -> CoroutineScope(Dispatchers.IO + Job())
        2 -> arrayOf("profile", "phone", "openid", "email")
        3 -> OptionalFieldsModel()
        4 -> HttpCacheStorage.Unlimited()
        5 -> HttpCacheStorage.Unlimited()
        6 -> CacheStorage.Unlimited()
        7 -> CacheStorage.Unlimited()
        8 -> (UpiAppsResponse.serializer() as GeneratedSerializer<*>).childSerializers()[0]
        9 -> DeeplinkPayload.serializer()
        // Kinds 10 to 25 return messages about user attribute tracking.
        10 -> "Core_UserAttributeHandler trackUserAttribute() : Filtering null values in Array if exists"
        11 -> "Core_UserAttributeHandler trackUserAttribute() : No need to cache custom attributes, will track attribute."
        12 -> "Core_UserAttributeHandler trackUserAttribute() Cannot Track User Attribute with Empty Array Value"
        13 -> "Core_UserAttributeHandler isAttributeTrackable(): Project Configuration is missing while tracking the attribute at the portfolio level"
        14 -> "Core_UserAttributeHandler getEventForTimestamp() : "
        15 -> "Core_UserAttributeHandler isAttributeTrackable(): unique id can't be tracked at portfolio level"
        16 -> "Core_UserAttributeHandler isAttributeTrackable(): Attribute name cannot be null or empty."
        17 -> "Core_UserAttributeHandler isAttributeTrackable(): Data tracking is disabled"
        18 -> "Core_UserAttributeHandler processUserUniqueId(): Processing User Unique Id"
        19 -> "Core_UserAttributeHandler processUserUniqueId(): Force logout the user"
        20 -> "Core_UserAttributeHandler processUserUniqueId(): "
        21 -> "Core_UserAttributeHandler trackUserAttributeIfRequired() : Attribute Already tracked. Will not be sent to server."
        22 -> "Core_UserAttributeHandler getEventForTimestamp() : Not a valid date type"
        23 -> "Core_UserAttributeHandler cacheAttribute(): Attribute to cache is USER_ATTRIBUTE_UNIQUE_ID will copy it to shared preference as well"
        24 -> "Core_UserAttributeHandler trackUserAttribute() : "
        25 -> "Core_UserAttributeHandler trackUserAttribute()"
        26 -> ValueFactory.provideValue()
        // Kinds 27 and 28, like the else branch, return messages about user identifiers.
        27 -> "Core_UserIdentityHandler updateIdentifier() : No identifiers to update."
        28 -> "Core_UserIdentityHandler updateIdentifier() : No identifiers set earlier."
        else -> "Core_UserIdentityHandler updateIdentity() : All the set identities are already present, nothing to process"
      }
}
