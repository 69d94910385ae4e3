package unnamed

import android.os.Handler
import android.os.Looper

/** kotlin's lazy under the names the first commit calls it by (LazyFactory.create, LazyMode.NONE). */
object LazyFactory {
    @JvmStatic fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic fun <T> create(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}

object LazyMode {
    @JvmField val NONE = LazyThreadSafetyMode.NONE
}

/** The lazy value of DrawableSizeUtils (DrawablePainter's main-thread handler). */
class DefaultValueLambda(private val kind: Int) : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
