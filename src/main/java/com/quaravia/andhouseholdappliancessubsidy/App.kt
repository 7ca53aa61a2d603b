/*
 * Koin has to be started before any lookup: RoomManager's DatabaseAccessor gets the Context
 * registered here through GlobalContext, which throws if Koin has not started.
 */
package com.quaravia.andhouseholdappliancessubsidy

import android.app.Application
import di.apiModule
import di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** The application: starts Koin with the app's modules and itself as the Android context. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(viewModelModule, apiModule)
        }
    }
}
