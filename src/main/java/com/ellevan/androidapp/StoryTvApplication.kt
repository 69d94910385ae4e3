package com.ellevan.androidapp

import android.app.Application
import com.moengage.core.MoEngage
import org.koin.core.context.startKoin
import unnamed.AppModules
import unnamed.DiModule
import unnamed.DispatchFunction1
import unnamed.DispatchLambda2
import unnamed.ManifestReader
import unnamed.NeuronetStart

/** Starts Koin with this application as its Android context and the app's modules, then the Neuronet SDK and the MoEngage SDK instance. */
open class StoryTvApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        val setup = DispatchLambda2(DispatchFunction1(this, 27), AppModules.module, DiModule.module, 17)
        startKoin { setup(this) }
        NeuronetStart.start(this)
        MoEngage.initialiseDefaultInstance(MoEngage.Builder(this, ManifestReader(this).getAppId()).build())
    }

    companion object {
        @JvmField
        val initFlag: Int = 0
    }
}
