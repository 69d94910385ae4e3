// Stand-in for KMPNotifier's Firebase push notifier (the library is served by no registry): called members only.
// The app's copy of the library's Koin module builds it (com.pellalix.kmpnotifier.di.PlatformUtilFactory).
package com.mmk.kmpnotifier.firebase

class FirebasePushNotifierImpl
