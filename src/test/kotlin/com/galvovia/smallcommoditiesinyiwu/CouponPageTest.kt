/*
 * Drives the coupon page (tab 1) through its schedule, sign-in prompt, progress dialog, time-slot
 * claim and money-save timer. It checks views, the coin preference, day rows and ad log counts.
 * Times are set with atHour and advanced with idle, so the view model's ticks run on the test
 * clock.
 */
package com.galvovia.smallcommoditiesinyiwu

import android.graphics.Color
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.galvovia.smallcommoditiesinyiwu.databinding.FragmentYouhuiBinding
import com.galvovia.smallcommoditiesinyiwu.module.main.MainActivity
import com.galvovia.smallcommoditiesinyiwu.widget.MoneyOpenView
import com.valtevio.parkingcoupon.module.youhui.YouHuiFragment
import com.valtevio.parkingcoupon.module.youhui.YouHuiViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import util.preferences

class CouponPageTest : AppTest() {
    private fun coupon() = page(1) as YouHuiFragment

    @Test
    fun sessionsShowCurrentRowAndTickingCountdown() {
        val page = coupon()
        // The clock moves after the page is built; idle(1000) lets the next clockTick recompute at
        // 13:00, counting down to 14:00.
        atHour(13)
        idle(1000)
        val binding = page.getBinding() as FragmentYouhuiBinding
        val items = (0 until 4).map { binding.llSessionContainer.getChildAt(it) as TextView }
        assertEquals(listOf("12:00", "14:00", "16:00", "18:00"), items.map { it.text.toString() })
        assertEquals(listOf(Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK), items.map { it.currentTextColor })
        assertEquals(R.drawable.shape_session_now, shadowOf(binding.llTime1.background).createdFromResId)
        assertNull(binding.llTime2.background)
        assertEquals("01:00:00", binding.tvCountdown.text)
        assertEquals("01:00:00", binding.tvTime1.text)
        // One second later the rounded-up countdown drops to 3599 s.
        atHour(13, 1000)
        idle(1000)
        assertEquals("00:59:59", binding.tvCountdown.text)
        assertEquals("00:59:59", binding.tvTime1.text)
    }

    @Test
    fun sessionBeforeNoonAndAfterLastOne() {
        for ((hour, current, countdown) in listOf(Triple(9, "12:00", "03:00:00"), Triple(19, "18:00", "17:00:00"))) {
            atHour(hour)
            // A fresh model is enough here: its init runs the first tick, so no idling is needed.
            val model = YouHuiViewModel(RuntimeEnvironment.getApplication())
            assertEquals(current, model.currentSession.value!!.time)
            assertEquals(countdown, model.countdown.value)
        }
    }

    @Test
    fun signInPromptRecordsDayAndCancelsCountdown() {
        // This seeds an earlier run of 5 days. The test expects that row left as it is and a new
        // row with num 1 for today.
        db().execSQL("insert into day (date, is_frist, num) values ('2026-01-01', 1, 5)")
        val page = coupon()
        open(page, R.id.btnSignIn)
        val prompt = dialogs(page).single()
        assertEquals(R.drawable.shape_5day, shadowOf(prompt.v<View>(R.id.flBg).background).createdFromResId)
        assertEquals("去签到2S", prompt.v<TextView>(R.id.tvQiandao).text)
        click(prompt, R.id.tvQiandao)
        // This gives the reward ad time to complete before the rows are read.
        idle(5000)
        assertEquals(1, ads("reward ad"))
        assertEquals(listOf("5 2026-01-01", "1 ${(page.requireActivity() as MainActivity).today}"), days())
        assertTrue(dialogs(page).isEmpty())
    }

    @Test
    fun closingPromptOpensProgressWithLayoutDefaults() {
        val page = coupon()
        open(page, R.id.btnSignIn)
        click(dialogs(page).single(), R.id.tvClose)
        idle(5000)
        // No ad is shown when the prompt is closed instead of used.
        assertEquals(0, ads("reward ad"))
        val progress = dialogs(page).single()
        assertEquals(0, progress.v<ProgressBar>(R.id.pb).progress)
        assertEquals("0", progress.v<TextView>(R.id.tvNum).text)
    }

    @Test
    fun progressShowsDaysAndWatchAdRecordsOne() {
        db().execSQL("insert into day (date, is_frist, num) values ('2026-01-01', 1, 3)")
        val page = coupon()
        open(page, R.id.btnSignIn)
        click(dialogs(page).single(), R.id.tvClose)
        val progress = dialogs(page).single()
        // With the seeded num 3, the test expects 60 on the bar and "3" as the text.
        assertEquals(60, progress.v<ProgressBar>(R.id.pb).progress)
        assertEquals("3", progress.v<TextView>(R.id.tvNum).text)
        click(progress, R.id.btnLookAd)
        // There is still one row: watching the ad raises its num from 3 to 4 rather than adding a
        // row.
        assertEquals(4, days().single().substringBefore(' ').toInt())
        click(progress, R.id.btnClose)
        assertTrue(dialogs(page).isEmpty())
    }

    @Test
    fun currentSlotIsClaimedOnceFor177Coins() {
        // At 11 the test expects the second to fourth slots to show as past, current and upcoming.
        atHour(11)
        val page = coupon()
        open(page, R.id.btnOpen)
        val slots = dialogs(page).single()
        val views = listOf(R.id.openView2, R.id.openView3, R.id.openView4).map { slots.v<MoneyOpenView>(it) }
        assertEquals(listOf("08-10点 可补领", "10-12点 进行中", "12-14点 未开始"), views.map { it.text.toString() })
        // Tapping an upcoming slot opens nothing, so the slot dialog stays the only one.
        views[2].performClick()
        idle()
        assertEquals(listOf(slots), dialogs(page))
        views[1].performClick()
        idle()
        click(dialogs(page).single(), R.id.rlLook)
        assertEquals(177, coins())
        assertEquals("已获取177金币", ShadowToast.getTextOfLatestToast())
        assertTrue(dialogs(page).isEmpty())
        open(page, R.id.btnOpen)
        val again = dialogs(page).single().v<MoneyOpenView>(R.id.openView3)
        assertEquals("10-12点 已领取", again.text.toString())
        // A claimed slot opens nothing on a second tap.
        again.performClick()
        idle()
        assertEquals(1, dialogs(page).size)
    }

    @Test
    fun moneySaveCountsThenRewardsAfterTimer() {
        val page = coupon()
        ShadowChoreographer.setFrameDelay(Duration.ZERO) // a frame then does not move the clock
        open(page, R.id.btnSave)
        val save = dialogs(page).single()
        // 450 500 ms of 10 ms ticks is about 45 050 of the 60 000, shown as 75%.
        idle(450_500)
        assertEquals("02:29:50", save.v<TextView>(R.id.tvTime).text)
        assertEquals("75%", save.v<TextView>(R.id.tvProgress).text)
        // Tapping before the timer ends shows no ad.
        click(save, R.id.rlLook)
        assertEquals(0, ads("reward ad"))
        // This brings the total to 600 000 ms, the 60 000-tick cap, so 100%.
        idle(149_500)
        assertEquals("100%", save.v<TextView>(R.id.tvProgress).text)
        assertEquals("看广告领取180金币(3s)", save.v<TextView>(R.id.tvTime).text)
        idle(3000)
        assertEquals(180, coins())
        // RewardCoroutine sets this flag along with the 180 coins.
        assertTrue(page.requireContext().preferences().getBoolean("sp_clear_app_time", false))
        assertTrue(dialogs(page).isEmpty())
        assertFalse(page.getViewModel().requestClearCache.value!!)
        // A second open pays 180 more straight after the tap.
        open(page, R.id.btnSave)
        click(dialogs(page).single(), R.id.rlLook)
        assertEquals(360, coins())
        idle(5000)
        assertEquals(2, ads("reward ad"))
    }

    @Test
    fun closingMoneySaveStopsTheCount() {
        val page = coupon()
        open(page, R.id.btnSave)
        val save = dialogs(page).single()
        idle(1000)
        // The close is expected to set requestClearCache to false, so saveStarter drops the
        // pending saveTick and the count freezes.
        click(save, R.id.ivClose)
        val count = page.getViewModel().saveCountdown.value
        idle(1000)
        assertEquals(count, page.getViewModel().saveCountdown.value)
        assertTrue(dialogs(page).isEmpty())
    }
}
