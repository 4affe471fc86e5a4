package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog
import android.view.View

/**
 * "去签到" on the coupon page's sign-in prompt: the countdown stops and a reward ad shows; when
 * rewarded, the day is recorded and the prompt is cancelled.
 */
class SignInClickListener(private val dialog: Dialog, private val fragment: YouHuiFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.adCountDownTimer?.cancel()
        fragment.showRewardAd {
            signInRecord(fragment).invoke()
            dialog.cancel()
        }
    }
}
