/*
 * Shared helpers: short toasts, and one private preferences file, "app", which holds every key
 * stored here and in coin.
 */
package util

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.fragment.app.Fragment

object DialogToast {
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}

/**
 * requireContext throws if the fragment is detached.
 */
fun Fragment.showToast(text: String) = DialogToast.show(requireContext(), text)

fun Context.preferences(): SharedPreferences = getSharedPreferences("app", Context.MODE_PRIVATE)

fun Context.putPreference(key: String, value: Boolean) = preferences().edit().putBoolean(key, value).apply()
