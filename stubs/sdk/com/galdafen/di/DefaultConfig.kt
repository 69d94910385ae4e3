// Stand-in for the payment gateway SDK's default configuration (KoinDefinitionDispatcher 25; the SDK is not
// served by any registry): it carries nothing.
package com.galdafen.di

object DefaultConfig
