package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The core module's remaining definition (KoinModuleLambda): case 0 builds the clipboard provider on the app context. */
class SingletonDefinitions(val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = ClipboardProvider(scope.androidContext())
}
