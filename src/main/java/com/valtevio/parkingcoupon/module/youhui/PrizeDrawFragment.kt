/*
 * Prize-draw tab: its view model comes from Koin, and each tap on btnDraw hands this fragment to a
 * new PrizeDrawDialogLauncher and runs it.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.os.Bundle
import android.view.View
import com.galvovia.smallcommoditiesinyiwu.R
import com.galvovia.smallcommoditiesinyiwu.databinding.FragmentPrizeDrawBinding
import com.galvovia.smallcommoditiesinyiwu.module.base.MYBaseFragment
import com.galvovia.smallcommoditiesinyiwu.module.base.MYBaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The prize-draw page: its button opens the time-slot dialog. */
class PrizeDrawFragment : MYBaseFragment(R.layout.fragment_prize_draw, ::FragmentPrizeDrawBinding) {
    private val prizeDrawViewModel: MYBaseViewModel by viewModel()

    override fun getViewModel() = prizeDrawViewModel

    /**
     * The cast holds because the base class builds the binding with ::FragmentPrizeDrawBinding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (getBinding() as FragmentPrizeDrawBinding).btnDraw.setOnClickListener { PrizeDrawDialogLauncher(this).invoke() }
    }
}
