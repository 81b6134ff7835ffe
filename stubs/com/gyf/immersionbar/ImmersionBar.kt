// Stand-in for ImmersionBar: it styles nothing.
package com.gyf.immersionbar

import android.app.Activity

object ImmersionBar {
    /**
     * Ignores the activity and returns one shared object, whereas ImmersionBar.with gives an
     * instance bound to that activity.
     */
    fun with(activity: Activity) = this
    fun i0(enable: Boolean) = this
    fun init() {}
}
