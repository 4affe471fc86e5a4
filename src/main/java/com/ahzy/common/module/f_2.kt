package com.ahzy.common.module

import android.app.Dialog
import android.view.View
import com.valtevio.parkingcoupon.module.youhui.YouHuiFragment
import com.valtevio.parkingcoupon.module.youhui.signInRecord

/**
 * "去签到" on the coupon page's sign-in prompt: a reward ad; when rewarded, the day is recorded and
 * the prompt and its countdown are cancelled.
 */
class f_2(private val dialog: Dialog, private val fragment: YouHuiFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showRewardAd {
            signInRecord(fragment).invoke()
            dialog.cancel()
            fragment.adCountDownTimer?.cancel()
        }
    }
}
