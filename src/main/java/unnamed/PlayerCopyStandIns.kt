// Fewest-lines stand-ins for classes that only the Media3 copies (lib:exoplayer) use and that
// Media3 1.8.0 does not hold.
package unnamed

/** DRM key request details of onDrmKeyRequest (a later Media3 class). */
class KeyRequestInfo

/** Codec parameters of onAudioCodecParametersChanged (a later Media3 class). */
class CodecParameters
