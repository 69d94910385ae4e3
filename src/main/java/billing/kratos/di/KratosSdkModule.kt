package billing.kratos.di

import billing.kratos.data.SharedBillingManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** The billing SDK's core module: its shared billing manager over the platform billing service. */
val kratosSdkCoreModule = module {
    single<SharedBillingManager> { KratosBillingSdkCoreModuleKt.coreModuleDefinition(this, it) }
}

/** The module's definition body (KoinDefinitionFactory case 1 calls it too). */
object KratosBillingSdkCoreModuleKt {
    @JvmStatic
    internal fun coreModuleDefinition(scope: Scope, parameters: ParametersHolder?): SharedBillingManager =
        SharedBillingManager(scope.get())
}
