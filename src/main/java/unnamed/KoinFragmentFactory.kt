package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.koin.core.component.KoinComponent

/**
 * koin-androidx-fragment's KoinFragmentFactory (that artifact is not served here): builds a fragment
 * Koin declares, else falls back to the default reflective instantiation.
 */
class KoinFragmentFactory : FragmentFactory(), KoinComponent {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        getKoin().getOrNull<Fragment>(Class.forName(className, false, classLoader).kotlin)
            ?: super.instantiate(classLoader, className)
}
