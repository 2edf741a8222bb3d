package com.ag.calltheme4

import android.app.Application
import org.koin.core.context.startKoin
import unnamed.AdConfig
import unnamed.LambdaAdapter

/** The app's Application: starts Koin with the Android context and the app's modules, and sets up the ad layer. */
class ThemeApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin { LambdaAdapter(this@ThemeApplication, 13).invoke(this) }
        AdConfig.initialize(this)
    }
}
