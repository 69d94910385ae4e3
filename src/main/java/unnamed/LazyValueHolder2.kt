/*
 * Sealed base whose subclasses build a holder from a provided value and the current holder.
 */
package unnamed


import androidx.compose.runtime.ProvidedValue
import unnamed.LocalValueHolder as ValueHolder
sealed class LazyValueHolder2<T>(value: () -> T) {

    abstract fun compute(providedValue: ProvidedValue<*>, current: ValueHolder<T>?): ValueHolder<T>

    /**
     * Wraps the constructor's factory in a FactoryValueHolder; subclasses may override it.
     */
    open val lazyValue: ValueHolder<T> = FactoryValueHolder(value)
}
