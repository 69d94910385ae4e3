@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed.r8

// The Composer letters that the first commit's Kotlin Compose output reads in another form than
// ExploreDParts.kt's: the applier as a_4, and T as the R8 code reads the compound key hash (a long that
// java.lang.Long.hashCode turns back into the int). The other letters are ExploreDParts.kt's (unnamed.expd).

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

val Composer.a_4: Applier<*>? get() = applier
val Composer.T: Long get() = compoundKeyHash.toLong() and 0xFFFFFFFFL
