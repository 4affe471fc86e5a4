package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog
import android.view.View
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogMoneySaveBinding
import com.rainy.dialog.CommonBindDialog

class CountdownClickListener(
    private val dialog: Dialog?,
    private val fragment: YouHuiFragment,
    private val bindDialog: CommonBindDialog<DialogMoneySaveBinding>
) : View.OnClickListener {
    /**
     * Every click cancels the timer. The reward ad shows only once saveCountdown reaches 60000; a
     * null value counts as 0.
     */
    override fun onClick(v: View?) {
        fragment.countDownTimer?.cancel()
        if ((fragment.getViewModel().saveCountdown.value ?: 0) >= 60000) {
            fragment.showRewardAd(Claim180Launcher(dialog, fragment, bindDialog))
        }
    }
}
