package com.ellevan.androidapp

import android.app.Application
import org.koin.core.context.startKoin
import unnamed.AppModules
import unnamed.DiModule
import unnamed.DispatchFunction1
import unnamed.DispatchLambda2

/** Starts Koin with this application as its Android context and the app's modules. */
class StoryTvApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        val setup = DispatchLambda2(DispatchFunction1(this, 27), AppModules.module, DiModule.module, 17)
        startKoin { setup(this) }
    }

    companion object {
        @JvmField
        val initFlag: Int = 0
    }
}
