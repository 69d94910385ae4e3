// Stand-in for the payment gateway SDK's Koin module (the SDK is not served by any registry): it
// declares nothing, and its providers have no gateway to give, so no payment starts.
package com.galdafen.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val paymentGatewayModule = module { }

fun provideGateway(scope: Scope, parameters: ParametersHolder): Any? = null
fun provideSettings(scope: Scope, parameters: ParametersHolder): Any? = null
fun provideConfig(scope: Scope, parameters: ParametersHolder): Any? = null
fun provideHttp(scope: Scope, parameters: ParametersHolder): Any? = null
fun provideStore(scope: Scope, parameters: ParametersHolder): Any? = null
