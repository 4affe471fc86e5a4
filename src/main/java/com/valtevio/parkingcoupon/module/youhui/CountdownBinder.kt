/*
 * Writes each countdown string to tvCountdown, then observes currentSession with the activity as
 * owner. The observer is a SessionTimeHighlighter, which also writes that string into the matching
 * session row.
 */
package com.valtevio.parkingcoupon.module.youhui

import com.galvovia.smallcommoditiesinyiwu.databinding.FragmentYouhuiBinding

class CountdownBinder(private val fragment: YouHuiFragment) : (String) -> Unit {

        override fun invoke(countdown: String) {
            // 显示倒计时到UI
            (fragment.getBinding() as FragmentYouhuiBinding).tvCountdown.text = countdown
            fragment.getViewModel().currentSession.observe(fragment.requireActivity(), FunctionObserver(SessionTimeHighlighter(fragment, countdown)))
        }
    }
