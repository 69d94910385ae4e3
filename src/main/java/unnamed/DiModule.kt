/*
 * Declares a Koin module providing one shared AppCoordinator whose dependency Koin resolves.
 */
package unnamed

import org.koin.core.module.Module

abstract class DiModule {
    companion object {
        @JvmField
        val module: Module = org.koin.dsl.module { single { AppCoordinator(get()) } }
    }
}
