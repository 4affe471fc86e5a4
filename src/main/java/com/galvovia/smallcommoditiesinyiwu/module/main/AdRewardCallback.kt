package com.galvovia.smallcommoditiesinyiwu.module.main

/**
 * p1 must be a Boolean, and any other value throws at the cast. The action runs only on true.
 */
class AdRewardCallback(private val mAdCallbackClosed: (() -> Unit)?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val boo = p1 as Boolean
        if (boo) {
            mAdCallbackClosed?.invoke()
        }
    }
}
