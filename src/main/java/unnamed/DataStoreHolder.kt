package unnamed

/** A named preferences DataStore whose callbacks DataStoreCallbacks gives. */
class DataStoreHolder(val storeName: String)
