/*
 * Three-second countdown on the sign-in dialog that relabels the button every second and, when
 * done, calls showRewardAd with a TimerFinishAction.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

import android.app.Dialog
import android.os.CountDownTimer
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogAd1Binding

class SignInCountDownTimer(
    private val binding: DialogAd1Binding,
    private val activity: MainActivity,
    private val dialog: Dialog?
) : CountDownTimer(3000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Truncating division: 2500 ms remaining shows as 2.
        val time = millisUntilFinished / 1000
        binding.tvQiandao.text = "去签到" + time + "S"
    }

    override fun onFinish() {
        activity.showRewardAd(TimerFinishAction(dialog, activity))
    }
}
