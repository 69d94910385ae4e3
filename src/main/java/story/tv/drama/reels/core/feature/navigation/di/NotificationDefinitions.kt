/*
 * Koin factory functions for the notification module. Each takes the scope and parameters Koin
 * passes in, ignores both, and builds one use case with no arguments.
 */
package story.tv.drama.reels.core.feature.navigation.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.navigation.domain.usecase.HandleDeeplinkUseCaseImpl
import story.tv.drama.reels.core.feature.navigation.domain.usecase.ManagePushTokenUseCaseImpl
import story.tv.drama.reels.core.feature.navigation.domain.usecase.SendLocalNotificationUseCaseImpl

// The notification module's singleOf definitions (ServiceModuleLambda case 21), in declaration order.

class SendLocalNotificationUseCaseFactory : Function2<Scope, ParametersHolder, SendLocalNotificationUseCaseImpl> {
    /**
     * Takes nothing from the scope, so this use case has no injected dependencies.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SendLocalNotificationUseCaseImpl()
}

class HandleDeeplinkUseCaseFactory : Function2<Scope, ParametersHolder, HandleDeeplinkUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = HandleDeeplinkUseCaseImpl()
}

class ManagePushTokenUseCaseFactory : Function2<Scope, ParametersHolder, ManagePushTokenUseCaseImpl> {
    /**
     * Each call builds a new instance, but all ManagePushTokenUseCaseImpl instances share the one
     * tokenChanges flow in its companion.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ManagePushTokenUseCaseImpl()
}
