// R8 name of coil-network-core 3.3.0's NetworkFetcher, read by unnamed/NetworkFetchBlock.kt.
package coil3.network

typealias b = NetworkFetcher
