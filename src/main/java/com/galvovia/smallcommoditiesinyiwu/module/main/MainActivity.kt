/*
 * Main screen that binds the layout to its view model, reacts to tab requests and drives the ad
 * and dialog flows. r() wires the binding, registers itself as the tab listener and calls
 * showInterstitialAd. It then uses a_2.d() to pick either the sign-in dialog plus MainTabHelper or
 * FallbackTabHelper, each listening for tab changes. The public countDownTimer and mainTabHelper
 * fields are shared state that the sign-in actions read and write.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import com.ahzy.common.module.main.AhzyMainActivity
import com.galvovia.smallcommoditiesinyiwu.R
import com.galvovia.smallcommoditiesinyiwu.databinding.ActivityMainBinding
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogAd1Binding
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogWithdrawBinding
import com.rainy.dialog.bindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainViewModel>(), MainViewModel.TabSwitchListener {

    companion object {
        /**
         * Passes the activity with the no-op loaded and shown callbacks and a wrapper around null,
         * so closing triggers nothing further.
         */
        fun showInterstitialAd(activity: MainActivity) {
            com.ahzy.common.topon.c_2.j(
                activity,
                AdLoadedCallback,
                AdShowCallback,
                AdClosedWrapper(null)
            )
        }
    }
    var countDownTimer: CountDownTimer? = null

    private val mainViewModel: MainViewModel by viewModel()

    override fun t(): MainViewModel = mainViewModel

    /**
     * Computed once at construction as year-month-day text; sign-in records store this value.
     */
    val today: String = SimpleDateFormat("yyyy-MM-dd").format(Date())

    var mainTabHelper: MainTabHelper? = null
    var fallbackTabHelper: FallbackTabHelper? = null

    override fun r(savedInstanceState: Bundle?) {
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = mainViewModel
        mViewBinding.page = this
        mainViewModel.tabListener = this

        showInterstitialAd(this)

        if (com.ahzy.common.util.a_2.d()) {
            bindDialog<DialogAd1Binding>(MainDialogAction(this)).n(this)
            // The null checks keep a second call to r() from building another tab helper.
            if (mainTabHelper == null) {
                mainTabHelper = MainTabHelper(
                    mViewBinding.tabHost,
                    supportFragmentManager,
                    this
                )
                mainTabHelper?.setup()
                mainTabHelper?.onTabChangeListener = AdTabChangeListener(this)
            }
        } else {
            if (fallbackTabHelper == null) {
                fallbackTabHelper = FallbackTabHelper(
                    mViewBinding.tabHost,
                    supportFragmentManager,
                    this
                )
                fallbackTabHelper?.setup()
                fallbackTabHelper?.onTabChangeListener = TabChangeListener(this)
            }
        }
    }

    /**
     * A request for tab 1 selects tab 0 on the main helper; other values, and the fallback layout
     * where mainTabHelper stays null, are ignored.
     */
    override fun onTabRequested(tab: Int) {
        if (tab == 1) {
            mainTabHelper?.tabHost?.currentTab = 0
        }
    }

    @SuppressLint("Range")
    fun tiXianOnline(view: View) {
        bindDialog<DialogWithdrawBinding> {
            D = R.layout.dialog_withdraw
            l(1.0f)
            k(Gravity.BOTTOM)
            C = WithdrawDialogAction(this, this@MainActivity)
        }.n(this)
    }

    /**
     * The given action is wrapped so it runs only if the reward callback receives true.
     */
    fun showRewardAd(mAdCallbackClosed: (() -> Unit)?) {
        com.ahzy.common.topon.f_2.a(
            this,
            AdCloseCallback,
            AdFailCallback,
            AdClickCallback,
            AdRewardCallback(mAdCallbackClosed)
        )
    }
}
