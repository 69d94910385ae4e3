/*
 * Function that ignores its argument and wraps the context captured at construction in a new
 * ContextHolder.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Lambda

class ProviderFactory3(@JvmField val context: Context) : Lambda<ContextHolder>(1), Function1<Context, ContextHolder> {

    override fun invoke(ignored: Context): ContextHolder {
        return ContextHolder(this.context)
    }
}
