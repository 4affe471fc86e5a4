/*
 * Forwards ChangeEvent posts from the default EventBus to the current TabSwitchListener on the
 * main thread; registration lasts from init until onCleared.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

import android.app.Application
import com.galvovia.smallcommoditiesinyiwu.module.base.MYBaseViewModel
import event.ChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainViewModel (app: Application) : MYBaseViewModel(app) {

    interface TabSwitchListener {
        fun onTabRequested(tab: Int)
    }

    var tabListener: TabSwitchListener? = null

    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(changeEvent: ChangeEvent) {
        // With no listener set, the tab request is silently dropped.
        tabListener?.onTabRequested(changeEvent.tab)
    }
}
