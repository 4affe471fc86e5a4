// Stand-in for the maker's remote on/off switch (not served): a flag, on by default, that a run
// can turn off; on picks the main tabs and the sign-in prompt, off the fallback tabs.
package com.ahzy.common.util

object a_2 {
    var on = true

    fun d() = on
}
