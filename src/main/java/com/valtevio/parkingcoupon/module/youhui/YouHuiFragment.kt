/*
 * Coupon page: onViewCreated subscribes two renderers to the view model's sessions and countdown,
 * and gives each button a dialog built around this fragment. The save button first sets
 * requestClearCache to true, which starts the save counter.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.galvovia.smallcommoditiesinyiwu.R
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogMoneySaveBinding
import com.galvovia.smallcommoditiesinyiwu.databinding.FragmentYouhuiBinding
import com.galvovia.smallcommoditiesinyiwu.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The coupon page: today's sessions with the countdown to the next, and the sign-in, time-slot and
 * money-save dialogs.
 */
class YouHuiFragment : MYBaseFragment(R.layout.fragment_youhui, ::FragmentYouhuiBinding) {
    /** The sign-in prompt's countdown. */
    var adCountDownTimer: CountDownTimer? = null

    /** The money-save dialog's timer before its reward ad. */
    var countDownTimer: CountDownTimer? = null

    private val youHuiViewModel: YouHuiViewModel by viewModel()

    /**
     * The return type is inferred as YouHuiViewModel, so callers reach requestClearCache and
     * saveCountdown without a cast.
     */
    override fun getViewModel() = youHuiViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = getBinding() as FragmentYouhuiBinding
        // Both observers are tied to viewLifecycleOwner, so updates stop when the view is
        // destroyed and resume for a new one.
        youHuiViewModel.sessions.observe(viewLifecycleOwner, FunctionObserver(SessionListRenderer(this)))
        youHuiViewModel.countdown.observe(viewLifecycleOwner, FunctionObserver(CountdownBinder(this)))
        binding.btnSignIn.setOnClickListener { com.rainy.dialog.b.a(YouHuiDialogBinder(this)).m(this) }
        binding.btnOpen.setOnClickListener { com.rainy.dialog.b.a(OpenDialogConfigurator(this)).m(this) }
        binding.btnSave.setOnClickListener {
            youHuiViewModel.requestClearCache.value = true
            com.rainy.dialog.b.a<DialogMoneySaveBinding> {
                D = R.layout.dialog_money_save
                // Inside the block, this is its receiver, so the fragment has to be named as
                // this@YouHuiFragment.
                C = SaveDialogInitializer(this@YouHuiFragment, this)
            }.m(this)
        }
    }
}
