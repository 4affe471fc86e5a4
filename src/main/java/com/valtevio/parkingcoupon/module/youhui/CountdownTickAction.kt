/*
 * Updates the save dialog on each countdown tick, but only while requestClearCache is true. Below
 * 60000 it shows the remaining time and a percentage. At 60000 or more it switches to the ad
 * prompt and starts a 3-second SaveCountDownTimer on the fragment.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog
import com.galvovia.smallcommoditiesinyiwu.R
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogMoneySaveBinding
import java.util.concurrent.TimeUnit

class CountdownTickAction(
    private val fragment: YouHuiFragment,
    private val binding: DialogMoneySaveBinding,
    private val dialog: Dialog
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        if (fragment.getViewModel().requestClearCache.value == true) {
            if (it >= 60000) {
                binding.tvTime.text = "看广告领取180金币(3s)"
                binding.tvProgress.text = "100%"
                binding.rlLook.setBackgroundResource(R.drawable.bg_look_ad)
                // The timer is kept on the fragment so that CountdownClickListener and
                // ResetCountdownAction can cancel it.
                fragment.countDownTimer = SaveCountDownTimer(TimeUnit.SECONDS.toMillis(3),binding,fragment,dialog).apply {
                    start()
                }
            } else {
                val remaining = 60000 - it
                // Units are hundredths of a second: for 59850, remaining is 150, seconds is 1 and
                // fraction is 50, shown as 00:01:50.
                val totalSeconds = remaining / 100
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                val fraction = remaining % 100
                binding.tvTime.text = (if (minutes < 10) "0$minutes" else minutes.toString()) + ":" +
                    (if (seconds < 10) "0$seconds" else seconds.toString()) + ":" +
                    (if (fraction < 10) "0$fraction" else fraction.toString())
                // Dividing by 600 maps 0–60000 to 0–100, so 30000 shows 50%.
                binding.tvProgress.text = "${it / 600}%"
                binding.rlLook.setBackgroundResource(R.drawable.bg_ad_after)
            }
        }
    }
}
