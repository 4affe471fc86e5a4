package com.valtevio.parkingcoupon.module.youhui

import android.view.View
import androidx.fragment.app.Fragment
import com.galvovia.smallcommoditiesinyiwu.module.main.MainActivity
import com.galvovia.smallcommoditiesinyiwu.module.main.SignInRecordAction
import db.UserDbHelper

/** "看广告": a reward ad; when rewarded, the day is recorded. */
class WatchAdClickListener(private val fragment: YouHuiFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showRewardAd { signInRecord(fragment).invoke() }
    }
}

/** Records a sign-in on the newest day row. */
fun signInRecord(fragment: Fragment): SignInRecordAction {
    val wDB = UserDbHelper(fragment.requireActivity(), "user.db").writableDatabase
    val cursor = wDB.rawQuery("select * from day where is_frist = ? order by id desc limit 1", arrayOf("1"))
    return SignInRecordAction(cursor, wDB, fragment.requireActivity() as MainActivity)
}
