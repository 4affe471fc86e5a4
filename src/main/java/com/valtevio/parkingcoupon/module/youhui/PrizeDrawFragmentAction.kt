package com.valtevio.parkingcoupon.module.youhui

import com.galvovia.smallcommoditiesinyiwu.module.main.MainActivity

/** Shows an interstitial once the time-slot dialog is closed. */
class PrizeDrawFragmentAction(private val fragment: PrizeDrawFragment) : () -> Unit {
    override fun invoke() {
        MainActivity.showInterstitialAd(fragment.requireActivity() as MainActivity)
    }
}
