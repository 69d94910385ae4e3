/*
 * A closed set of six singleton cases, so a when over SealedVariant can be exhaustive without an
 * else branch.
 */
package unnamed

sealed class SealedVariant(){
    object SingletonVariantA : SealedVariant()
    object SingletonVariantB : SealedVariant()
    object SingletonVariantC : SealedVariant()
    object SingletonVariantD : SealedVariant()
    object SingletonVariantE : SealedVariant()
    object SingletonVariantF : SealedVariant()
}
