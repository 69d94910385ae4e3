/*
 * Holds a latitude and longitude pair for kotlinx serialization; as a plain class, equal
 * coordinates do not make two instances equal.
 */
package com.moengage.core.model

import kotlinx.serialization.Serializable

/**
 * Represents geographic coordinates (latitude and longitude).
 *
 * @property latitude The latitude of the location, ranging from -90 to +90 degrees.
 * Positive values indicate north, negative values indicate south.
 * @property longitude The longitude of the location, ranging from -180 to +180 degrees.
 * Positive values indicate east, negative values indicate west.
 */
@Serializable
class GeoLocation(
    val latitude: Double,
    val longitude: Double
) {
    /**
     * Written by hand, since a plain class would print only its name and hash.
     */
    override fun toString(): String {
        return "GeoLocation(latitude=$latitude, longitude=$longitude)"
    }
}
