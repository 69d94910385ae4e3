/*
 * Acts as a parameterless provider whose result depends on the fixed id chosen at construction.
 * Each call runs the when branch for that id. That branch either calls a factory or function,
 * builds a new object, or returns a constant label string. Nothing is stored between calls.
 */
package unnamed

import com.moengage.pushbase.internal.fragments.LaterDialogFragment
import io.github.farhazulmullick.lenslogger.navigation.LensRoute
import io.ktor.client.HttpClient
import org.koin.compose.a
import org.koin.compose.c
import org.koin.compose.d
import org.koin.compose.e
import org.koin.compose.h
import org.koin.compose.k
import org.koin.compose.m
import org.koin.compose.n
import org.koin.compose.q
import org.koin.compose.r
import org.koin.compose.s
import org.koin.compose.t
import org.koin.compose.v
import org.koin.compose.w
import story.tv.drama.reels.core.feature.languageSelection.data.model.LanguageListResponseDto

/** Supplies one of several values, chosen by [id]. */
class DeferredInitializer(val id: Int) : () -> Any? {
  /**
   * The store argument is not kept. This constructor always selects id 0, the Core_KeyValueStore
   * label.
   */
  constructor(store: Core_KeyValueStore) : this(0)

  override fun invoke(): Any? {
    // Each invoke runs its branch anew, so branches 15 and 16 build a fresh HttpClient on every
    // call.
    return when (id) {
      0 -> "Core_KeyValueStore get() : "
      1 -> m()
      2 -> w()
      3 -> n()
      4 -> q()
      5 -> s()
      6 -> d()
      7 -> k()
      8 -> t()
      9 -> h()
      10 -> r()
      11 -> c()
      12 -> v()
      13 -> e()
      14 -> a()
      15 -> KtorApiFactory.create(HttpClient())
      16 -> KtorServiceFactory.create(HttpClient())
      17 -> LanguageListResponseDto.createDefault()
      18 -> LaterDialogFragment.s()
      19 -> LaterDialogFragment.r()
      20 -> IndexedProvider(0, 0)
      21 -> {
        // Touches only AppSettings.Companion and yields Unit instead of a value.
        AppSettings.Companion
        Unit
      }
      22 -> IndexedHandler(0, 0)
      23 -> LensRoute.a()
      24 -> LensRoute.b.e()
      25 -> LensRoute.c.e()
      26 -> {
        Core_LifecycleManager
        "Core_LifecycleManager initialiseObservers() : "
      }
      27 -> {
        Core_LifecycleManager
        "Core_LifecycleManager deInitialiseObservers() : "
      }
      28 -> {
        Core_LifecycleManager
        "Core_LifecycleManager onSDKInitialized() : "
      }
      else -> {
        // Any id outside 0 to 28, including negative ids, lands here and yields the
        // addProcessLifecycleObserver label.
        Core_LifecycleManager
        "Core_LifecycleManager addProcessLifecycleObserver() : "
      }
    }
  }
}
