// R8 names of androidx.paging classes read by unnamed/LoadStateUpdater.kt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.paging

typealias v0 = PagingState<Any, Any>
