// Stand-in for the com.rainy.dialog library (not served), written from its callers: a DialogFragment
// that inflates layout D, makes the binding T of it and hands both binding and Dialog to C.
package com.rainy.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class CommonBindDialog<T : ViewDataBinding>(private val type: Class<T>) : DialogFragment() {
    /** Layout resource. */
    var D = 0

    /** Called with the binding and the Dialog once the view exists. */
    var C: ((T, Dialog) -> Unit)? = null

    /** Run when the dialog is dismissed. */
    var r: (() -> Unit)? = null

    private var dim = 0.5f
    private var widthFraction = 0.8f
    private var gravity = Gravity.CENTER
    private var cancelOnTouchOutside = true

    fun j(dim: Float) { this.dim = dim }

    fun l(widthFraction: Float) { this.widthFraction = widthFraction }

    fun h(cancelable: Boolean) { isCancelable = cancelable }

    fun i(cancelOnTouchOutside: Boolean) { this.cancelOnTouchOutside = cancelOnTouchOutside }

    fun k(gravity: Int) { this.gravity = gravity }

    fun n(activity: FragmentActivity) = show(activity.supportFragmentManager, null)

    fun m(fragment: Fragment) = show(fragment.childFragmentManager, null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(D, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        C?.invoke(type.getConstructor(View::class.java).newInstance(view), requireDialog())
    }

    override fun onStart() {
        super.onStart()
        requireDialog().setCanceledOnTouchOutside(cancelOnTouchOutside)
        requireDialog().window?.run {
            setDimAmount(dim)
            setLayout((resources.displayMetrics.widthPixels * widthFraction).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(gravity)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        r?.invoke()
    }
}

inline fun <reified T : ViewDataBinding> bindDialog(block: CommonBindDialog<T>.() -> Unit) =
    CommonBindDialog(T::class.java).apply(block)

object b {
    inline fun <reified T : ViewDataBinding> a(block: CommonBindDialog<T>.() -> Unit) = bindDialog(block)
}
