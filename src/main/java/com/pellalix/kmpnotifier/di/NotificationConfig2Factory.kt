/*
 * A Koin definition function that builds a NotificationConfig2 from the Context found in the
 * current scope and ignores any passed parameters.
 */
package com.pellalix.kmpnotifier.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.NotificationConfig2

class NotificationConfig2Factory : Function2<Scope, ParametersHolder, NotificationConfig2> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): NotificationConfig2 {
        val context = scope.get<Context>()
        return NotificationConfig2(context)
    }
}
