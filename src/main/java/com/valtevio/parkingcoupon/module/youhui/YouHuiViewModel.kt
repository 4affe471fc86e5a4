/*
 * Coupon-page state driven by one main-thread Handler: clockTick recomputes the schedule every
 * second, and saveTick bumps saveCountdown every 10 ms while requestClearCache is true. init runs
 * the first clock tick at once, so sessions and countdown have values as soon as the model exists.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galvovia.smallcommoditiesinyiwu.data.bean.Session
import com.galvovia.smallcommoditiesinyiwu.module.base.MYBaseViewModel
import java.util.Calendar

class YouHuiViewModel(app: Application) : MYBaseViewModel(app) {
    val sessions = MutableLiveData<List<Session>>()
    val currentSession = MutableLiveData<Session>()

    /** "HH:mm:ss" to the next session, refreshed every second. */
    val countdown = MutableLiveData<String>()

    /** True while the money-save dialog is open. */
    val requestClearCache = MutableLiveData(false)

    /** Counts up by 1 every 10 ms while requestClearCache is true, and stops at 60000. */
    val saveCountdown = MutableLiveData(0)

    private val handler = Handler(Looper.getMainLooper())

    private val clockTick = object : Runnable {
        override fun run() {
            showSessions()
            handler.postDelayed(this, 1000)
        }
    }

    private val saveTick = object : Runnable {
        override fun run() {
            val count = saveCountdown.value ?: 0
            // Counting stops at 60000 ticks, about 600 000 ms. This class never resets
            // saveCountdown.
            if (requestClearCache.value == true && count < 60000) {
                saveCountdown.value = count + 1
                handler.postDelayed(this, 10)
            }
        }
    }

    private val saveStarter = Observer<Boolean> {
        // Removing first keeps at most one saveTick queued, so a repeated true does not double the
        // rate; false just stops it.
        handler.removeCallbacks(saveTick)
        if (it) handler.postDelayed(saveTick, 10)
    }

    init {
        clockTick.run()
        requestClearCache.observeForever(saveStarter)
    }

    /**
     * The current session is the latest whose time has come today, 12:00 before noon; the countdown
     * runs to the next one, after 18:00 to tomorrow's 12:00.
     */
    private fun showSessions() {
        val now = Calendar.getInstance()
        val hour = now.get(Calendar.HOUR_OF_DAY)
        // Hour 13 gives 12; hour 9 has no match and falls back to 12; hour 19 gives 18.
        val current = SESSION_HOURS.lastOrNull { it <= hour } ?: SESSION_HOURS[0]
        val list = SESSION_HOURS.map { Session(String.format("%02d:00", it), it == current) }
        // Because Session is a data class, equality means sessions only emits when the current row
        // moves, not every second.
        if (list != sessions.value) {
            sessions.value = list
            currentSession.value = list.first { it.isCurrent }
        }
        val next = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, SESSION_HOURS.firstOrNull { it > hour } ?: SESSION_HOURS[0])
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // At hour 19 the target wraps to 12:00, which is already past today, so it moves to
            // tomorrow, 17 hours on.
            if (!after(now)) add(Calendar.DATE, 1)
        }
        // Adding 999 rounds up: at 13:00:00.000 this is 3600 s, "01:00:00"; at 13:00:01 it is 3599
        // s, "00:59:59".
        val seconds = (next.timeInMillis - now.timeInMillis + 999) / 1000
        countdown.value = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
        requestClearCache.removeObserver(saveStarter)
    }

    companion object {
        val SESSION_HOURS = listOf(12, 14, 16, 18)
    }
}
