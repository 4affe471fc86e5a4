/*
 * Hand-written view bindings: each class looks its views up once, in its constructor, and exposes
 * them as fields for the pages and dialog initializers. Every field is declared non-null, so a
 * layout that lacks one of the ids fails as soon as the binding is built rather than at first use.
 * Only ActivityMainBinding adds behaviour, wiring its withdraw button through the page property.
 */
package com.galvovia.smallcommoditiesinyiwu.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentTabHost
import com.galvovia.smallcommoditiesinyiwu.R
import com.galvovia.smallcommoditiesinyiwu.module.main.MainActivity
import com.galvovia.smallcommoditiesinyiwu.module.main.MainViewModel
import com.galvovia.smallcommoditiesinyiwu.widget.MoneyOpenView

// The binding classes of the layouts, one per layout, with the views that the code uses.

class ActivityMainBinding(root: View) : ViewDataBinding(root) {
    val tabHost: FragmentTabHost = root.findViewById(R.id.tabHost)
    /**
     * Private: only the page setter reaches it, to attach its click listener.
     */
    private val btnWithdraw: View = root.findViewById(R.id.btnWithdraw)
    var viewModel: MainViewModel? = null

    /** The layout's onClick: the withdraw button calls page.tiXianOnline. */
    var page: MainActivity? = null
        set(value) {
            field = value
            // Each assignment replaces the listener. After page = null the button stays clickable
            // but does nothing, since value is captured as null.
            btnWithdraw.setOnClickListener { value?.tiXianOnline(it) }
        }

    /**
     * inflate builds activity_main without a parent and wraps the resulting root.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActivityMainBinding(inflater.inflate(R.layout.activity_main, null))
    }
}

/**
 * The coupon page's sign-in prompt: the tests read its background from flBg and its countdown text
 * from tvQiandao.
 */
class DialogAd1Binding(root: View) : ViewDataBinding(root) {
    val flBg: View = root.findViewById(R.id.flBg)
    val tvQiandao: TextView = root.findViewById(R.id.tvQiandao)
    val tvClose: View = root.findViewById(R.id.tvClose)
}

/**
 * Filled by WithdrawDialogAction: tvCoins shows the balance and ivClose dismisses the dialog.
 */
class DialogWithdrawBinding(root: View) : ViewDataBinding(root) {
    val tvCoins: TextView = root.findViewById(R.id.tvCoins)
    val ivClose: View = root.findViewById(R.id.ivClose)
}

/**
 * The progress dialog that opens after the sign-in prompt is closed. The tests expect pb and tvNum
 * to follow the newest day row's num.
 */
class DailogAuditingBinding(root: View) : ViewDataBinding(root) {
    val pb: ProgressBar = root.findViewById(R.id.pb)
    val tvNum: TextView = root.findViewById(R.id.tvNum)
    val btnLookAd: View = root.findViewById(R.id.btnLookAd)
    val btnClose: View = root.findViewById(R.id.btnClose)
}

/**
 * The eight slot views of the time-slot dialog; the tests address them by position, openView2 to
 * openView4.
 */
class DialogMoneyOpenBinding(root: View) : ViewDataBinding(root) {
    val openView1: MoneyOpenView = root.findViewById(R.id.openView1)
    val openView2: MoneyOpenView = root.findViewById(R.id.openView2)
    val openView3: MoneyOpenView = root.findViewById(R.id.openView3)
    val openView4: MoneyOpenView = root.findViewById(R.id.openView4)
    val openView5: MoneyOpenView = root.findViewById(R.id.openView5)
    val openView6: MoneyOpenView = root.findViewById(R.id.openView6)
    val openView7: MoneyOpenView = root.findViewById(R.id.openView7)
    val openView8: MoneyOpenView = root.findViewById(R.id.openView8)
    val ivClose: View = root.findViewById(R.id.ivClose)
}

/**
 * The claim dialog of a slot: ivClose dismisses it and rlLook claims.
 */
class DialogMoneyOpen2Binding(root: View) : ViewDataBinding(root) {
    val ivClose: View = root.findViewById(R.id.ivClose)
    val rlLook: View = root.findViewById(R.id.rlLook)
}

class DialogMoneySaveBinding(root: View) : ViewDataBinding(root) {
    val tvTime: TextView = root.findViewById(R.id.tvTime)
    val tvProgress: TextView = root.findViewById(R.id.tvProgress)
    val rlLook: View = root.findViewById(R.id.rlLook)
    val ivClose: View = root.findViewById(R.id.ivClose)
}

/**
 * llSessionContainer holds the four session rows as TextViews in SESSION_HOURS order, which is how
 * the tests read them.
 */
class FragmentYouhuiBinding(root: View) : ViewDataBinding(root) {
    val tvCountdown: TextView = root.findViewById(R.id.tvCountdown)
    val llSessionContainer: LinearLayout = root.findViewById(R.id.llSessionContainer)
    val llTime1: View = root.findViewById(R.id.llTime1)
    val llTime2: View = root.findViewById(R.id.llTime2)
    val llTime3: View = root.findViewById(R.id.llTime3)
    val llTime4: View = root.findViewById(R.id.llTime4)
    val tvTime1: TextView = root.findViewById(R.id.tvTime1)
    val tvTime2: TextView = root.findViewById(R.id.tvTime2)
    val tvTime3: TextView = root.findViewById(R.id.tvTime3)
    val tvTime4: TextView = root.findViewById(R.id.tvTime4)
    val btnSignIn: View = root.findViewById(R.id.btnSignIn)
    val btnOpen: View = root.findViewById(R.id.btnOpen)
    val btnSave: View = root.findViewById(R.id.btnSave)
}

class FragmentPrizeDrawBinding(root: View) : ViewDataBinding(root) {
    val btnDraw: View = root.findViewById(R.id.btnDraw)
}
