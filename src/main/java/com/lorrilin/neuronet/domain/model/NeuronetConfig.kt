/*
 * Holds immutable connection and batching settings that can only be created through the nested
 * Builder, because the constructor is private. Builder setters return the builder itself so calls
 * can be chained. build() checks the endpoint and the two batch sizes, fills in a missing session
 * key, and copies the maps into the new config. equals, hashCode and toString cover every field by
 * value, so two configs built from the same inputs compare equal.
 */
package com.lorrilin.neuronet.domain.model


class NeuronetConfig private constructor(
    val endpoint: String,
    val sessionKey: String,
    val userId: String,
    val batchSize: Int,
    val syncBatchSize: Int,
    val commonProperties: Map<String, String>,
    val headers: Map<String, String>,
    val isDebug: Boolean,
) {
    companion object

    class Builder {
        private var endpoint: String = ""
        /**
         * Null is a valid value here: it tells build() to create a key from the clock rather than
         * use a supplied one.
         */
        private var sessionKey: String? = null
        private var userId: String = "0"
        private var batchSize: Int = 20
        private var syncBatchSize: Int = 10000
        private var commonProperties: Map<String, String> = emptyMap()
        private var headers: Map<String, String> = emptyMap()
        private var isDebug: Boolean = false

        fun endpoint(endpoint: String) = apply { this.endpoint = endpoint }
        fun sessionKey(sessionKey: String?) = apply { this.sessionKey = sessionKey }
        fun userId(userId: String) = apply { this.userId = userId }
        fun batchSize(batchSize: Int) = apply { this.batchSize = batchSize }
        fun syncBatchSize(syncBatchSize: Int) = apply { this.syncBatchSize = syncBatchSize }
        /**
         * toMap takes a copy, so later changes to the caller's map do not reach the builder.
         */
        fun commonProperties(properties: Map<String, String>) = apply { this.commonProperties = properties.toMap() }
        fun commonProperty(key: String, value: String) = apply {
            // The + operator returns a new map, and a key that already exists takes the new value;
            // the same holds for header below.
            this.commonProperties = this.commonProperties + (key to value)
        }
        fun headers(headers: Map<String, String>) = apply { this.headers = headers.toMap() }
        fun header(key: String, value: String) = apply {
            this.headers = this.headers + (key to value)
        }
        fun isDebug(isDebug: Boolean) = apply {
            this.isDebug = isDebug
        }

        /**
         * The checks run in order and the first one that fails throws IllegalArgumentException.
         * The defaults of 20 and 10000 pass all of them. A syncBatchSize of 500 fails on the 1000
         * minimum before the two sizes are ever compared.
         */
        fun build(): NeuronetConfig {
            if (endpoint.isBlank()) {
                throw IllegalArgumentException("Endpoint cannot be blank")
            }
            if (batchSize <= 0) {
                throw IllegalArgumentException("Batch size must be greater than 0")
            }
            if (syncBatchSize < 1000) {
                throw IllegalArgumentException("Sync batch size must be at least 1000 for optimal performance")
            }
            // For example, a batchSize of 5000 with a syncBatchSize of 2000 passes the earlier
            // checks but fails here.
            if (batchSize > syncBatchSize) {
                throw IllegalArgumentException("Batch size cannot be greater than sync batch size")
            }
            
            // Both maps are copied again, so a builder that is reused after build() cannot change
            // the maps of this config.
            return NeuronetConfig(
                endpoint = endpoint,
                // Without an explicit key, the current time is used as the session key
                sessionKey = sessionKey ?: System.currentTimeMillis().toString(),
                userId = userId,
                batchSize = batchSize,
                syncBatchSize = syncBatchSize,
                commonProperties = commonProperties.toMap(),
                headers = headers.toMap(),
                isDebug = isDebug
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NeuronetConfig) return false
        return endpoint == other.endpoint &&
                sessionKey == other.sessionKey &&
                userId == other.userId &&
                batchSize == other.batchSize &&
                syncBatchSize == other.syncBatchSize &&
                commonProperties == other.commonProperties &&
                headers == other.headers &&
                isDebug == other.isDebug
    }

    /**
     * Combines every field that equals compares, so configs that are equal always produce the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = endpoint.hashCode()
        result = 31 * result + sessionKey.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + batchSize.hashCode()
        result = 31 * result + syncBatchSize.hashCode()
        result = 31 * result + commonProperties.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + isDebug.hashCode()
        return result
    }

    override fun toString(): String {
        return "NeuronetConfig(endpoint=$endpoint, sessionKey=$sessionKey, userId=$userId, " +
                "batchSize=$batchSize, syncBatchSize=$syncBatchSize, commonProperties=$commonProperties, " +
                "headers=$headers, isDebug=$isDebug)"
    }
}
