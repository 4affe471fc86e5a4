package com.ahzy.common.module

import android.app.Dialog
import android.view.View
import com.valtevio.parkingcoupon.module.youhui.YouHuiFragment
import com.valtevio.parkingcoupon.module.youhui.signInRecord

/**
 * "去签到" on the coupon page's sign-in prompt: the countdown stops and a reward ad shows; when
 * rewarded, the day is recorded and the prompt is cancelled.
 */
class f_2(private val dialog: Dialog, private val fragment: YouHuiFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.adCountDownTimer?.cancel()
        fragment.showRewardAd {
            signInRecord(fragment).invoke()
            dialog.cancel()
        }
    }
}
