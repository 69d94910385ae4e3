/*
 * A Koin definition function that returns a new PlatformUtil each time it is called, using neither
 * the scope nor the parameters.
 */
package com.pellalix.kmpnotifier.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.mmk.kmpnotifier.firebase.FirebasePushNotifierImpl as PlatformUtil

class PlatformUtilFactory : Function2<Scope, ParametersHolder, PlatformUtil> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PlatformUtil {
        return PlatformUtil()
    }
}
