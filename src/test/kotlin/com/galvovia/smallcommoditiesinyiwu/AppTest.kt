/*
 * Robolectric base for the page tests. start() builds MainActivity, and idle() advances the paused
 * main looper so posted ticks and timers run. The other helpers find showing dialogs, count ad log
 * lines, and read the coin preference and the day table. stop() undoes the global changes a test
 * makes: Koin, a_2.on and the default time zone.
 */
package com.galvovia.smallcommoditiesinyiwu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ahzy.common.util.a_2
import com.galvovia.smallcommoditiesinyiwu.module.base.MYBaseFragment
import com.galvovia.smallcommoditiesinyiwu.module.main.MainActivity
import com.rainy.dialog.CommonBindDialog
import db.UserDbHelper
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import util.preferences
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** Starts the app as Android does (its Application, then MainActivity) and reads what it shows. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        // Robolectric creates the Application again for each test, and its onCreate calls
        // startKoin, which Koin refuses to do a second time.
        stopKoin()
        a_2.on = true
        TimeZone.setDefault(zone)
    }

    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** Starts with the switch off (no sign-in prompt) and opens the given tab's page. */
    fun page(tab: Int): MYBaseFragment {
        a_2.on = false
        val activity = start()
        activity.fallbackTabHelper!!.tabHost.currentTab = tab
        idle()
        // single() fails unless exactly one fragment is attached to the activity's manager.
        return activity.supportFragmentManager.fragments.single() as MYBaseFragment
    }

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS)

    /** Sets the default time zone so that the clock now reads hour:00:00. */
    fun atHour(hour: Int, plusMillis: Long = 0) {
        // offset is the wanted time of day minus the current UTC time of day. At 10:30 UTC, hour
        // 13 gives 9 000 000 ms, so the local clock reads 13:00.
        val offset = hour * 3_600_000L + plusMillis - System.currentTimeMillis() % 86_400_000L
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "test"))
    }

    /**
     * Counts log lines under tag "ad" whose message is "<kind> shown".
     */
    fun ads(kind: String) = ShadowLog.getLogsForTag("ad").count { it.msg == "$kind shown" }

    /** The dialogs now shown, in the order they were added. */
    fun dialogs(fm: FragmentManager): List<CommonBindDialog<*>> =
        fm.fragments.flatMap { (if (it is CommonBindDialog<*> && it.dialog?.isShowing == true) listOf(it) else listOf()) + dialogs(it.childFragmentManager) }

    fun dialogs(page: Fragment) = dialogs(page.childFragmentManager)

    fun open(page: Fragment, button: Int) {
        page.requireView().findViewById<View>(button).performClick()
        idle()
    }

    fun coins() = RuntimeEnvironment.getApplication().preferences().getInt("coins", 0)

    fun dialog(activity: FragmentActivity) = dialogs(activity.supportFragmentManager).last()

    /**
     * Uses the same file name as the app, so tests see its rows.
     */
    fun db() = UserDbHelper(RuntimeEnvironment.getApplication(), "user.db").writableDatabase

    /** The day table's rows as "num date", oldest first. */
    fun days() = db().rawQuery("select num, date from day order by id", null).use { c ->
        List(c.count) { c.moveToNext(); "${c.getInt(0)} ${c.getString(1)}" }
    }

    fun <V : View> CommonBindDialog<*>.v(id: Int): V = requireView().findViewById(id)

    /**
     * Depth-first, so texts come out in view order.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    fun click(dialog: CommonBindDialog<*>, id: Int) {
        dialog.v<View>(id).performClick()
        idle()
    }
}
