// Stand-in for the maker's ad SDK (ad services are not rebuilt): each call logs that an ad was
// shown and runs the callbacks as a finished ad would.
package com.ahzy.common.topon

import android.app.Activity
import android.util.Log

/** Interstitial ad. */
object c_2 {
    fun j(activity: Activity, loaded: () -> Unit, show: () -> Unit, closed: () -> Unit) {
        Log.i("ad", "interstitial shown")
        loaded()
        show()
        closed()
    }
}

/** Reward ad: the reward is granted, then the ad closes. */
object f_2 {
    fun a(activity: Activity, close: () -> Unit, fail: () -> Unit, click: () -> Unit, reward: (Any?) -> Unit) {
        Log.i("ad", "reward ad shown")
        reward(true)
        close()
    }
}
