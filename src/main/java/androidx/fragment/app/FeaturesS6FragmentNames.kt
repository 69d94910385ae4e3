package androidx.fragment.app

// R8 name under which the app's copies use fragment's FragmentActivity (an Activity that is a Context).
typealias n = FragmentActivity
