/*
 * Marks which of four fixed session rows is active. A session time of "12:00", "14:00", "16:00" or
 * "18:00" selects row 1 to 4: that row gets the now shape and the countdown text, and the other
 * three lose their background.
 */
package com.valtevio.parkingcoupon.module.youhui

import com.galvovia.smallcommoditiesinyiwu.R
import com.galvovia.smallcommoditiesinyiwu.data.bean.Session
import com.galvovia.smallcommoditiesinyiwu.databinding.FragmentYouhuiBinding

class SessionTimeHighlighter(private val fragment: YouHuiFragment, private val countdown: String) : (Session) -> Unit {

        override fun invoke(session: Session) {
            val binding = fragment.getBinding() as FragmentYouhuiBinding
            // Any other time string matches no branch and leaves all rows untouched; the other
            // rows' tvTime text also keeps its last value.
            when (session.time) {
                "12:00" -> {
                    binding.llTime1.setBackgroundResource(R.drawable.shape_session_now)
                    binding.llTime2.background = null
                    binding.llTime3.background = null
                    binding.llTime4.background = null
                    binding.tvTime1.text = countdown
                }
                "14:00" -> {
                    binding.llTime2.setBackgroundResource(R.drawable.shape_session_now)
                    binding.llTime1.background = null
                    binding.llTime3.background = null
                    binding.llTime4.background = null

                    binding.tvTime2.text = countdown
                }
                "16:00" -> {
                    binding.llTime3.setBackgroundResource(R.drawable.shape_session_now)

                    binding.llTime1.background = null
                    binding.llTime2.background = null
                    binding.llTime4.background = null
                    binding.tvTime3.text = countdown

                }
                "18:00" -> {
                    binding.llTime1.background = null
                    binding.llTime2.background = null
                    binding.llTime3.background = null
                    binding.llTime4.setBackgroundResource(R.drawable.shape_session_now)
                    binding.tvTime4.text = countdown
                }
            }
        }
    }
