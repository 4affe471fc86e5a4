// Stand-in for the maker's base activity (not served): inflates the binding named by VB through its
// static inflate(LayoutInflater), sets it as content, then calls r. t() is the view model.
package com.ahzy.common.module.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

abstract class AhzyMainActivity<VB : ViewDataBinding, VM : ViewModel> : FragmentActivity() {
    lateinit var mViewBinding: VB

    abstract fun t(): VM

    abstract fun r(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        mViewBinding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(mViewBinding.root)
        r(savedInstanceState)
    }
}
