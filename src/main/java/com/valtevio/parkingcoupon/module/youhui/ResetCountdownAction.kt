/*
 * Sets requestClearCache to false, which stops CountdownTickAction's updates, and cancels any
 * running countdown timer.
 */
package com.valtevio.parkingcoupon.module.youhui

class ResetCountdownAction(
    private val fragment: YouHuiFragment
) : () -> Unit {
    override fun invoke() {
        fragment.getViewModel().requestClearCache.value = false
        fragment.countDownTimer?.cancel()
    }
}
