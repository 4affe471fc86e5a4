package com.galvovia.smallcommoditiesinyiwu.module.main

/**
 * rewarded must be a Boolean, and any other value throws at the cast. The action runs only on
 * true.
 */
class AdRewardCallback(private val mAdCallbackClosed: (() -> Unit)?) : (Any?) -> Unit {
    override fun invoke(rewarded: Any?) {
        if (rewarded as Boolean) {
            mAdCallbackClosed?.invoke()
        }
    }
}
