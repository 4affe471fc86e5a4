/*
 * Rebuilds the session strip from a list. It clears llSessionContainer, then adds one styled
 * TextView per Session in list order, with current sessions in white text. An empty list leaves
 * the strip empty.
 */
package com.valtevio.parkingcoupon.module.youhui

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.galvovia.smallcommoditiesinyiwu.R
import com.galvovia.smallcommoditiesinyiwu.data.bean.Session
import com.galvovia.smallcommoditiesinyiwu.databinding.FragmentYouhuiBinding

class SessionListRenderer(
        private val fragment: YouHuiFragment
    ) : (List<Session>) -> Unit {

        override fun invoke(list: List<Session>) {
            fragment.run {
                (getBinding() as FragmentYouhuiBinding).llSessionContainer.removeAllViews()
                list.forEach { session ->
                    TextView(requireContext()).apply {
                        this.text = session.time
                        // setTextSize with a bare float is in sp, while the padding values and
                        // marginStart are raw pixels.
                        textSize = 16f
                        setTextColor(resources.getColor(android.R.color.black))
                        setPadding(12, 8, 12, 8)
                        setBackgroundResource(R.drawable.shape_session)
                        if (session.isCurrent) {
                            setBackgroundResource(R.drawable.shape_session)
                            setTextColor(resources.getColor(android.R.color.white))
                        }
                    }.let { tv ->
                        val lp = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        lp.marginStart = 8
                        (getBinding() as FragmentYouhuiBinding).llSessionContainer.addView(tv, lp)
                    }
                }
            }
        }
    }
