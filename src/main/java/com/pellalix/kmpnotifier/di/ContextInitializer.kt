/*
 * Publishes the application context at startup so code without its own Context can reach it; it
 * has no prerequisite initializers.
 */
package com.pellalix.kmpnotifier.di

import android.content.Context
import androidx.startup.Initializer
import unnamed.AppContextHolder

// Stores the application context in AppContextHolder
class ContextInitializer : Initializer<Unit>{
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context) {
        // The application context is stored instead of the passed one, so the holder never keeps a
        // shorter-lived context alive.
        val applicationContext = context.applicationContext
        AppContextHolder.appContext = applicationContext
    }
}
