/*
 * Checks how the a_2 switch shapes start(): on builds only the main tab helper, with prize and
 * youhui tabs, and shows the sign-in prompt. Off builds only the fallback helper, opening on prize
 * with no dialog.
 */
package com.galvovia.smallcommoditiesinyiwu

import com.ahzy.common.util.a_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun switchOnShowsSignInPromptAndMainTabs() {
        val activity = start()
        val tabs = shadowOf(activity.mainTabHelper!!.tabHost)
        // Labels are read from each tab spec's indicator through Robolectric shadows.
        assertEquals(listOf("抽奖", "优惠"), listOf("prize", "youhui").map { shadowOf(tabs.getSpecByTag(it)).indicatorLabel })
        assertNull(activity.fallbackTabHelper)
        assertEquals(listOf("去签到2S", "关闭"), texts(dialog(activity).requireView()))
    }

    @Test
    fun switchOffBuildsFallbackTabsWithoutPrompt() {
        a_2.on = false
        val activity = start()
        assertEquals("prize", activity.fallbackTabHelper!!.tabHost.currentTabTag)
        assertNull(activity.mainTabHelper)
        assertTrue(dialogs(activity.supportFragmentManager).isEmpty())
    }
}
