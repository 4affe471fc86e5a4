/*
 * Sets up dependency injection when the process starts, so that each view model a page asks for
 * with by viewModel() comes from a factory here that passes it the Application.
 */
package com.galvovia.smallcommoditiesinyiwu

import android.app.Application
import com.galvovia.smallcommoditiesinyiwu.module.base.MYBaseViewModel
import com.galvovia.smallcommoditiesinyiwu.module.main.MainViewModel
import com.valtevio.parkingcoupon.module.youhui.YouHuiViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Starts Koin with the view models of the main screen and its two pages.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // This must run before any page looks up its view model.
        startKoin {
            androidContext(this@App)
            modules(module {
                viewModel { MainViewModel(androidApplication()) }
                viewModel { YouHuiViewModel(androidApplication()) }
                // PrizeDrawFragment resolves this base type itself, so it needs its own entry.
                viewModel { MYBaseViewModel(androidApplication()) }
            })
        }
    }
}
