package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {

    /**
     * Declarations come from ModuleDeclarations(20); this object only exposes the resulting
     * module.
     */
    val module: Module = module(moduleDeclaration = ModuleDeclarations(20))
}
