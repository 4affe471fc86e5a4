package coin

import android.content.Context
import androidx.fragment.app.Fragment
import util.preferences
import java.text.SimpleDateFormat
import java.util.Date

// The coin balance and the time slots opened, kept in the app's preferences.

fun Context.coins() = preferences().getInt("coins", 0)

fun Fragment.addCoins(amount: String) {
    val context = requireContext()
    context.preferences().edit().putInt("coins", context.coins() + amount.toInt()).apply()
}

private fun today() = SimpleDateFormat("yyyy-MM-dd").format(Date())

/** The slot counts as opened for the rest of the day. */
fun Context.markSlotOpened(slot: Int) = preferences().edit().putString("slot_$slot", today()).apply()

fun Context.isSlotOpened(slot: Int) = preferences().getString("slot_$slot", null) == today()
