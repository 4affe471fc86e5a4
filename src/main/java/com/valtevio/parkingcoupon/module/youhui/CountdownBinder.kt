package com.valtevio.parkingcoupon.module.youhui

import com.galvovia.smallcommoditiesinyiwu.databinding.FragmentYouhuiBinding

class CountdownBinder(private val fragment: YouHuiFragment) : (String) -> Unit {

        override fun invoke(countdown: String) {
            // 显示倒计时到UI
            (fragment.h() as FragmentYouhuiBinding).tvCountdown.text = countdown
            // Each countdown value adds another currentSession observer, bound to the activity
            // lifecycle rather than the fragment view.
            fragment.o().currentSession.observe(fragment.requireActivity(), com.ahzy.common.module.mine.privacylist.a_2(1, SessionTimeHighlighter(fragment, countdown)))
        }
    }
