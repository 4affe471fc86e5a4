/*
 * Tab change listener for the fallback layout that calls showInterstitialAd on each switch.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

import android.widget.TabHost

class TabChangeListener(private val activity: MainActivity) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        MainActivity.showInterstitialAd(activity)
    }
}
