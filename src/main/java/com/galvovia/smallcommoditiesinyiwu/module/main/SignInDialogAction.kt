/*
 * Sets up the sign-in dialog: the newest is_frist row picks the background, then a countdown
 * starts and both buttons get handlers. Storing the timer on the activity lets the close paths
 * cancel it.
 */
package com.galvovia.smallcommoditiesinyiwu.module.main

import android.app.Dialog
import com.galvovia.smallcommoditiesinyiwu.R
import com.galvovia.smallcommoditiesinyiwu.databinding.DialogAd1Binding
import com.rainy.dialog.CommonBindDialog
import db.UserDbHelper

class SignInDialogAction(
    private val bindDialog: CommonBindDialog<DialogAd1Binding>,
    private val activity: MainActivity
) : (DialogAd1Binding, Dialog?) -> Unit {
    override fun invoke(binding: DialogAd1Binding, dialog: Dialog?) {
        val dbHelper = UserDbHelper(bindDialog.requireActivity(), "user.db")
        // Highest id wins; with no matching row the default background stays.
        val cursor = dbHelper.writableDatabase.rawQuery(" select * from day where is_frist = ? order by id desc limit 1  ", arrayOf("1"))
        if (cursor.moveToFirst()) {
            val number = cursor.getInt(cursor.getColumnIndex("num"))
            // Only num equal to 5 switches to shape_5day.
            if (number == 5) {
                binding.flBg.setBackgroundResource(R.drawable.shape_5day)
            }
        }
        cursor.close()
        dbHelper.close()
        val timer = SignInCountDownTimer(binding, activity, dialog)
        timer.start()
        activity.countDownTimer = timer
        // Tapping early stops the countdown so its finish cannot also request a reward ad.
        binding.tvQiandao.setOnClickListener {
            timer.cancel()
            activity.showRewardAd(CloseSignInAction(dialog, activity))
        }
        binding.tvClose.setOnClickListener(DialogClickListener(dialog, activity))
    }
}
