package com.galvovia.smallcommoditiesinyiwu.module.main

import android.widget.TabHost
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTabHost
import com.valtevio.parkingcoupon.module.youhui.PrizeDrawFragment
import com.valtevio.parkingcoupon.module.youhui.YouHuiFragment

/**
 * The main screen's tabs: tab 0 the prize-draw page, tab 1 the coupon page.
 */
class MainTabHelper(
    val tabHost: FragmentTabHost,
    private val fragmentManager: FragmentManager,
    private val activity: FragmentActivity
) {
    var onTabChangeListener: TabHost.OnTabChangeListener? = null
        set(value) {
            field = value
            tabHost.setOnTabChangedListener(value)
        }

    fun setup() {
        tabHost.setup(activity, fragmentManager, android.R.id.tabcontent)
        tabHost.addTab(tabHost.newTabSpec("prize").setIndicator("抽奖"), PrizeDrawFragment::class.java, null)
        tabHost.addTab(tabHost.newTabSpec("youhui").setIndicator("优惠"), YouHuiFragment::class.java, null)
    }
}

/** The tabs built when the switch is off: the same helper. */
typealias FallbackTabHelper = MainTabHelper
