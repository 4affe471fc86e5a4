/*
 * On every tab change, calls MainActivity.showInterstitialAd with the activity given at
 * construction.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

import android.widget.TabHost

class AdTabChangeListener(private val activity: MainActivity) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        MainActivity.showInterstitialAd(activity)
    }
}
