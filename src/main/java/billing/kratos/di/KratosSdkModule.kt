package billing.kratos.di

import billing.kratos.data.SharedBillingManager
import org.koin.core.definition.Definition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import unnamed.KoinDefinitionFactory

/** The billing SDK's core module: its shared billing manager over the platform billing service. */
@Suppress("UNCHECKED_CAST")
val kratosSdkCoreModule = module {
    single<SharedBillingManager>(definition = KoinDefinitionFactory(1) as Definition<SharedBillingManager>)
}

object KratosBillingSdkCoreModuleKt {
    @JvmStatic
    internal fun coreModuleDefinition(scope: Scope, parameters: ParametersHolder?): SharedBillingManager =
        SharedBillingManager(scope.get())
}
