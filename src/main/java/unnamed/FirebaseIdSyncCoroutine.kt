package unnamed

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey

// Stores the current Firebase app instance id when none is stored yet or it has changed.
private suspend fun firebaseIdSyncCoroutine(it: FirebaseIdState) {
        // The cast throws if the stored value is null or not a String.
        val firebaseId =
            analyticsDependency.getDataStoreManager()
                .getData(DataStoreKey.FIREBASE_APPINSTANCE_ID) as String
        // The cast to Loaded throws for any other FirebaseIdState. An empty stored id always
        // triggers a write.
        if (
            firebaseId.isEmpty() || firebaseId != (it as FirebaseIdState.Loaded).appInstanceId
        ) {
            analyticsDependency.getDataStoreManager()
                .setData(
                    DataStoreKey.FIREBASE_APPINSTANCE_ID,
                    (it as FirebaseIdState.Loaded).appInstanceId,
                )
        }
    }
