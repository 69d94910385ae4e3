/*
 * One function object whose id picks a small transform for an untyped argument. Each branch casts
 * p1 to the type it expects, so a mismatched argument throws ClassCastException. The branches
 * include search and subscription-settings reducers, packing two floats into one Long and back,
 * Json builder setup and serialization helpers.
 */
package unnamed

import billing.kratos.data.SharedBillingManager
import billing.kratos.domain.InAppProductDetails
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import story.tv.drama.reels.feature.search.presentation.SearchViewModel
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

class ReducerDispatcher(val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
    return when (id) {
        0 -> reduceSearchState(p1 as SearchState)
        1 -> (p1 as SearchState).copy(screenType = SearchScreenType.INITIAL)
        // For example, an argument of 5 yields "see-all-5".
        2 -> "see-all-${p1 as Int}"
        3 -> { p1 as TransitionScope; Transitions.from(TransitionSpecs.of(2)) }
        4 -> { p1 as TransitionScope; Transitions.from(TransitionSpecs.of(2)) }
        5 -> { p1 as TransitionScope; Transitions.from(TransitionSpecs.of(2)) }
        6 -> (p1 as ListUiState).copy()
        7 -> { val receiver = p1 as PropertyReceiver; receiver.set(PropertyKeys.flagKey, Unit); Unit }
        // Packed pair of floats; the masked value equal to the "unspecified" pattern maps to the unspecified vector
        8 -> { val point = p1 as PackedPoint; if (point.packed and 0x7fffffff7fffffffL != 9205357640488583168L) Vector2(Float.fromBits((point.packed shr 32).toInt()), Float.fromBits((point.packed and 4294967295L).toInt())) else unspecifiedVector }
        // Inverse of case 8. The second float's bits are masked so sign extension cannot spill
        // into the high half: for v2 = -1.0f the raw Int widens to 0xFFFFFFFFBF800000, and the
        // mask keeps 0xBF800000.
        9 -> { val vector = p1 as Vector2; PackedPoint(vector.v1.toRawBits().toLong() shl 32 or (vector.v2.toRawBits().toLong() and 4294967295L)) }
        10 -> (p1 as Sequence<*>).iterator()
        // True only for a null argument.
        11 -> p1 == null
        12 -> kotlinx.serialization.descriptors.b(p1 as ClassSerialDescriptorBuilder)
        13 -> kotlinx.serialization.descriptors.a(p1 as ClassSerialDescriptorBuilder)
        14 -> kotlinx.serialization.a(p1 as KClass<*>)
        15 -> kotlinx.serialization.c(p1 as KClass<*>)
        16 -> mapProductDetails(p1 as InAppProductDetails)
        17 -> { p1 as PlanEntry; true }
        18 -> { p1 as ActionPayload; Unit }
        19 -> (p1 as KeyedItem).key == null
        20 -> { p1 as TargetScope; Unit }
        21 -> { p1 as androidx.compose.ui.layout.Placeable.PlacementScope; Unit }
        22 -> { p1 as androidx.compose.ui.layout.Placeable.PlacementScope; Unit }
        // Cases 23 and 24 set the same four options, only in a different order.
        23 -> { val builder = p1 as JsonBuilder; builder.setIgnoreUnknownKeys(true); builder.setLenient(true); builder.setCoerceInputValues(true); builder.setExplicitNulls(false); Unit }
        24 -> { val builder = p1 as JsonBuilder; builder.setIgnoreUnknownKeys(true); builder.setCoerceInputValues(true); builder.setExplicitNulls(false); builder.setLenient(true); Unit }
        25 -> stateAfterDismiss(p1 as SubscriptionSettingsState)
        26 -> stateAfterConfirm(p1 as SubscriptionSettingsState)
        27 -> stateAfterReset(p1 as SubscriptionSettingsState)
        // Any id not matched above, including negatives, falls to the else branch and clears
        // isLoading.
        28 -> (p1 as SubscriptionSettingsState).copy(isLoading = true)
        else -> (p1 as SubscriptionSettingsState).copy(isLoading = false)
    }
    }

}
