// R8 name of media3-common 1.8.0 that DramaPlayerListener.kt casts to by its qualified name.
package androidx.media3.common

/** `androidx.media3.common.b`: BasePlayer (its `u(Boolean)` is setPlayWhenReady, see unnamed.players12). */
typealias b = BasePlayer
