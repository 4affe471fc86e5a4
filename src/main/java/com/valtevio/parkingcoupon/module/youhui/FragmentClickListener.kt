/*
 * Starts a reward ad that ends in the 177-coin claim, shown through PrizeDrawFragment or
 * YouHuiFragment depending on kind.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Dialog
import android.view.View
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogMoneyOpen2Binding
import com.galvovia.smallcommoditiesinyiwu.module.base.MYBaseFragment
import com.rainy.dialog.CommonBindDialog

class FragmentClickListener(
    private val fragment: MYBaseFragment,
    private val bindDialog: CommonBindDialog<*>,
    private val index: Int,
    private val dialog: Dialog?,
    private val kind: Int
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        // When kind is 0, fragment must be a PrizeDrawFragment; any other value requires a
        // YouHuiFragment. The wrong type throws ClassCastException, and the cast of bindDialog is
        // unchecked.
        when (kind) {
            0 -> (fragment as PrizeDrawFragment).showRewardAd(Claim177Launcher(bindDialog as CommonBindDialog<DialogMoneyOpen2Binding>, index, dialog))
            else -> (fragment as YouHuiFragment).showRewardAd(Claim177Launcher(bindDialog as CommonBindDialog<DialogMoneyOpen2Binding>, index, dialog))
        }
    }
}
