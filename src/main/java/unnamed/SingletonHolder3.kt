/*
 * The private constructor and the JvmField INSTANCE give one shared instance, reachable from Java
 * as a static field.
 */
package unnamed

class SingletonHolder3 private constructor() {

    companion object {
        @JvmField
        val INSTANCE: SingletonHolder3 = SingletonHolder3()
    }
}
