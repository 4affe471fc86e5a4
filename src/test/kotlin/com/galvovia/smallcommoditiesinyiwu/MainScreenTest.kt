/*
 * Exercises the main activity under Robolectric: the sign-in prompt that start() opens, its
 * countdown and buttons, the interstitial on each tab change, ChangeEvent handling, the withdraw
 * dialog and the sign-in rows written to the day table. Each test drives the activity through the
 * AppTest helpers with clicks, posted events and idle time. It then checks views, dialogs, logged
 * ad counts and database rows. Tests that need the fallback tab helper turn a_2.on off before
 * start().
 */
package com.galvovia.smallcommoditiesinyiwu

import android.view.View
import android.widget.TextView
import com.ahzy.common.util.a_2
import com.galvovia.smallcommoditiesinyiwu.module.main.AdRewardCallback
import com.galvovia.smallcommoditiesinyiwu.module.main.SignInRecordAction
import event.ChangeEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import util.preferences

class MainScreenTest : AppTest() {
    @Test
    fun promptBackgroundIsFifthDayOnlyAtNumFive() {
        // With num 4 the prompt's flBg has no background; after num becomes 5, a newly started
        // activity's prompt gets shape_5day, so the row is read when the prompt is built.
        db().execSQL("insert into day (date, is_frist, num) values ('2026-01-01', 1, 4)")
        assertNull(dialog(start()).v<View>(R.id.flBg).background)
        db().execSQL("update day set num = 5")
        assertEquals(R.drawable.shape_5day, shadowOf(dialog(start()).v<View>(R.id.flBg).background).createdFromResId)
    }

    @Test
    fun promptCountsDownThenRewardOpensCouponTab() {
        val activity = start()
        val prompt = dialog(activity)
        assertEquals("去签到2S", prompt.v<TextView>(R.id.tvQiandao).text)
        // One idle second moves the label from 2S to 1S; two more end the countdown, which shows
        // one reward ad, switches to tab 1 and dismisses the prompt.
        idle(1000)
        assertEquals("去签到1S", prompt.v<TextView>(R.id.tvQiandao).text)
        idle(2000)
        assertEquals(1, ads("reward ad"))
        assertEquals(1, activity.mainTabHelper!!.tabHost.currentTab)
        assertTrue(dialogs(activity.supportFragmentManager).isEmpty())
    }

    @Test
    fun promptSignInCancelsCountdownAndOpensCouponTab() {
        val activity = start()
        click(dialog(activity), R.id.tvQiandao)
        // Idling well past the countdown still leaves one reward ad, so the click stopped the
        // countdown instead of letting it fire again.
        idle(5000)
        assertEquals(1, ads("reward ad"))
        assertEquals(1, activity.mainTabHelper!!.tabHost.currentTab)
        assertTrue(dialogs(activity.supportFragmentManager).isEmpty())
    }

    @Test
    fun promptCloseCancelsCountdown() {
        val activity = start()
        click(dialog(activity), R.id.tvClose)
        // No reward ad and no tab change after five seconds shows that closing also stopped the
        // countdown.
        idle(5000)
        assertEquals(0, ads("reward ad"))
        assertEquals(0, activity.mainTabHelper!!.tabHost.currentTab)
        assertTrue(dialogs(activity.supportFragmentManager).isEmpty())
    }

    @Test
    fun everyTabChangeShowsInterstitialWithEitherHelper() {
        for (on in listOf(true, false)) {
            a_2.on = on
            val activity = start()
            val tabHost = (activity.mainTabHelper ?: activity.fallbackTabHelper)!!.tabHost
            // Counted after start() because start may already log interstitials; the two tab
            // changes must then add exactly two.
            val shown = ads("interstitial")
            tabHost.currentTab = 1
            tabHost.currentTab = 0
            assertEquals(shown + 2, ads("interstitial"))
        }
    }

    @Test
    fun changeEventOneFromAnyThreadMovesToFirstTab() {
        val tabHost = start().mainTabHelper!!.tabHost
        tabHost.currentTab = 1
        // Each pair is the posted tab and the tab expected afterwards: from tab 1, ChangeEvent(2)
        // leaves it, ChangeEvent(1) moves to tab 0.
        for ((tab, expected) in listOf(2 to 1, 1 to 0)) {
            Thread { EventBus.getDefault().post(ChangeEvent(tab)) }.apply { start(); join() }
            // The post comes from a joined background thread; idle() then runs what it queued on
            // the main looper before the check.
            idle()
            assertEquals(expected, tabHost.currentTab)
        }
    }

    @Test
    fun changeEventChangesNothingWithFallbackHelper() {
        a_2.on = false
        val tabHost = start().fallbackTabHelper!!.tabHost
        tabHost.currentTab = 1
        EventBus.getDefault().post(ChangeEvent(1))
        idle()
        assertEquals(1, tabHost.currentTab)
    }

    @Test
    fun withdrawButtonShowsCoinBalanceAndCloses() {
        val activity = start()
        // commit() writes the balance before the click, so the dialog shows "357".
        activity.preferences().edit().putInt("coins", 357).commit()
        activity.findViewById<View>(R.id.btnWithdraw).performClick()
        idle()
        val withdraw = dialog(activity)
        assertEquals("357", withdraw.v<TextView>(R.id.tvCoins).text)
        click(withdraw, R.id.ivClose)
        // The single remaining dialog is the sign-in prompt that start() opened.
        assertEquals(1, dialogs(activity.supportFragmentManager).size)
    }

    @Test
    fun rewardActionRunsOnlyWhenRewarded() {
        val runs = mutableListOf<String>()
        // The stub reward ad calls reward(true), so the block runs; a callback given false must
        // not run its action.
        start().showRewardAd { runs += "ad" }
        AdRewardCallback { runs += "false" }(false)
        assertEquals(listOf("ad"), runs)
    }

    @Test
    fun signInRecordCountsDaysUpToFiveThenStartsNewRow() {
        a_2.on = false
        val activity = start()
        val today = activity.today
        fun record() {
            // Picks the newest is_frist = 1 row; the action must close this cursor.
            val cursor = db().rawQuery("select * from day where is_frist = ? order by id desc limit 1", arrayOf("1"))
            SignInRecordAction(cursor, db(), activity)()
            assertTrue(cursor.isClosed)
        }
        record()
        // From an empty table the first record inserts num 1 with today's date.
        assertEquals(listOf("1 $today"), days())
        assertEquals("签到成功！", ShadowToast.getTextOfLatestToast())
        db().execSQL("update day set date = '2026-01-01'")
        // A row with an earlier date is counted up to 2 and its date reset to today.
        record()
        assertEquals(listOf("2 $today"), days())
        db().execSQL("update day set num = 5")
        // At num 5 the row only gets today's date and a new row starts at 1.
        record()
        assertEquals(listOf("5 $today", "1 $today"), days())
    }
}
