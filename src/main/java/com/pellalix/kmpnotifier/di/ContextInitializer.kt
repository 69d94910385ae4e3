/*
 * Publishes the application context at startup so code without its own Context can reach it; it
 * has no prerequisite initializers.
 */
package com.pellalix.kmpnotifier.di

import android.content.Context
import unnamed.AppContextHolder
import unnamed.AppInitializer

// Stores the application context in AppContextHolder
class ContextInitializer : AppInitializer<Unit>{
    override fun dependencies(): List<Class<out AppInitializer<*>>> {
        return emptyList()
    }

    override fun initialize(context: Context) {
        // The application context is stored instead of the passed one, so the holder never keeps a
        // shorter-lived context alive.
        val applicationContext = context.applicationContext
        AppContextHolder.appContext = applicationContext
    }
}
