/*
 * Tests the prize-draw page's slot dialog, opened from btnDraw, whose eight MoneyOpenView slots
 * label their time range by the hour set with atHour. A past or current slot opens a claim dialog
 * in place of the slot list. rlLook there grants coins and closes everything, while later or
 * already claimed slots open nothing.
 */
package com.galvovia.smallcommoditiesinyiwu

import com.galvovia.smallcommoditiesinyiwu.module.base.MYBaseFragment
import com.galvovia.smallcommoditiesinyiwu.widget.MoneyOpenView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PrizeDrawPageTest : AppTest() {
    /**
     * Index i here is openView(i+1); slot 2 is 10-12.
     */
    private val slotViews = listOf(R.id.openView1, R.id.openView2, R.id.openView3, R.id.openView4, R.id.openView5,
        R.id.openView6, R.id.openView7, R.id.openView8)

    private fun slotTexts(page: MYBaseFragment): List<String> {
        // Opens a fresh slot dialog each call, so texts read after a claim reflect it.
        open(page, R.id.btnDraw)
        return slotViews.map { dialogs(page).single().v<MoneyOpenView>(it).text.toString() }
    }

    @Test
    fun currentSlotIsClaimedOnceThenCloseShowsInterstitial() {
        atHour(11)
        val page = page(0)
        assertEquals(listOf("08-10点 可补领", "10-12点 进行中", "12-14点 未开始"), slotTexts(page).subList(1, 4))
        val slots = dialogs(page).single()
        click(slots, R.id.openView4)
        // A slot not yet started opens no dialog.
        assertEquals(listOf(slots), dialogs(page))
        click(slots, R.id.openView3)
        click(dialogs(page).single(), R.id.rlLook)
        // Watching through rlLook grants 177 coins, toasts the amount and dismisses the claim
        // dialog.
        assertEquals(177, coins())
        assertEquals("已获取177金币", ShadowToast.getTextOfLatestToast())
        assertTrue(dialogs(page).isEmpty())
        assertEquals("10-12点 已领取", slotTexts(page)[2])
        val again = dialogs(page).single()
        click(again, R.id.openView3)
        assertEquals(listOf(again), dialogs(page))
        val shown = ads("interstitial")
        click(again, R.id.ivClose)
        assertTrue(dialogs(page).isEmpty())
        // Closing the slot list shows exactly one interstitial.
        assertEquals(shown + 1, ads("interstitial"))
    }

    @Test
    fun claimDialogCloseDismissesIt() {
        atHour(11)
        val page = page(0)
        slotTexts(page)
        click(dialogs(page).single(), R.id.openView2)
        click(dialogs(page).single(), R.id.ivClose)
        assertTrue(dialogs(page).isEmpty())
        // Closing the claim dialog grants nothing.
        assertEquals(0, coins())
    }

    @Test
    fun lastSlotStaysCurrentFromTwenty() {
        atHour(23)
        val texts = slotTexts(page(0))
        // At 23 the last slot, 20-24, is current and every earlier one is claimable.
        assertEquals("00-08点 可补领", texts[0])
        assertEquals("18-20点 可补领", texts[6])
        assertEquals("20-24点 进行中", texts[7])
    }
}
