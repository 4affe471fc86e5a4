/*
 * Shared base of the two main-screen pages: onCreateView builds the binding from the subclass's
 * layout and factory. Subclasses reach that binding through getBinding() and cast it to their own
 * type.
 */
package com.galvovia.smallcommoditiesinyiwu.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.galvovia.smallcommoditiesinyiwu.module.main.MainActivity

/**
 * A page of the main screen: getBinding() is the binding made from layoutId, getViewModel() its
 * view model.
 */
abstract class MYBaseFragment(
    private val layoutId: Int,
    private val bind: (View) -> ViewDataBinding
) : Fragment() {
    /**
     * This stays unset until onCreateView, so getBinding() throws
     * UninitializedPropertyAccessException if called earlier.
     */
    private lateinit var binding: ViewDataBinding

    fun getBinding() = binding

    abstract fun getViewModel(): MYBaseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bind(inflater.inflate(layoutId, container, false))
        return binding.root
    }

    /**
     * This works only while the host activity is a MainActivity; any other host fails the cast.
     */
    fun showRewardAd(action: (() -> Unit)?) {
        (requireActivity() as MainActivity).showRewardAd(action)
    }
}
