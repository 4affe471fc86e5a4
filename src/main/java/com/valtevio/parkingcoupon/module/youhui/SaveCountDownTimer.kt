/*
 * Counts down once per second on the save dialog's button text. On finish it shows a reward ad,
 * whose completion launches RewardCoroutine while the fragment is resumed.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.CountDownTimer

import com.galvovia.smallcommoditiesinyiwu.databinding.DialogMoneySaveBinding

import java.util.concurrent.TimeUnit

import androidx.lifecycle.lifecycleScope

class SaveCountDownTimer(millisInFuture: Long, val binding: DialogMoneySaveBinding, val fragment: YouHuiFragment, val dialog: Dialog) : CountDownTimer(millisInFuture, 1000) {

        override fun onFinish() {
            fragment.showRewardAd(SaveCountDownFinishAction(dialog, fragment))
        }

        @SuppressLint("DefaultLocale")
        override fun onTick(millisUntilFinished: Long) {
            // toSeconds truncates, so 4999 ms displays as 4s and the final tick before finishing
            // can show 0s.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
            binding.tvTime.text = String.format("看广告领取180金币(%ds)", seconds)
        }

        class SaveCountDownFinishAction(private val dialog: Dialog, private val fragment: YouHuiFragment) : () -> Unit {
            /**
             * launchWhenResumed suspends the coroutine until the fragment reaches the resumed
             * state.
             */
            override fun invoke() {
                fragment.lifecycleScope.launchWhenResumed(RewardCoroutine(fragment, dialog))
            }
        }
    }
