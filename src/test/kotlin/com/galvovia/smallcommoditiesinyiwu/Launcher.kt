package com.galvovia.smallcommoditiesinyiwu

import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Not a test: starts the app under Robolectric and prints what the screen shows
 * (mvn test -Dtest=Launcher).
 */
class Launcher : AppTest() {
    @Test
    fun startApp() {
        val activity = start()
        val tabHost = (activity.mainTabHelper ?: activity.fallbackTabHelper)!!.tabHost
        println("MainActivity: " + texts(activity.window.decorView))
        println("current tab: " + tabHost.currentTab + " " + shadowOf(shadowOf(tabHost).currentTabSpec).indicatorLabel)
        dialogs(activity.supportFragmentManager).forEach { println("dialog: " + texts(it.requireView())) }
    }
}
