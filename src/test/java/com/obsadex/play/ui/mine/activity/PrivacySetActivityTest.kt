/*
 * Robolectric tests drive the privacy settings activity through its views. One test clicks the
 * storage row, grants and then denies the requested permissions, and checks the state label after
 * the result callback and after a pause/resume cycle. The other confirms the withdraw dialog and
 * expects false stored under the agreement key.
 */
package com.obsadex.play.ui.mine.activity

import android.widget.TextView
import com.cssq.base.util.MMKVUtil
import com.hnzm.zplay.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacySetActivityTest {
    /**
     * setup() runs create, start and resume, so the views already exist when each test begins.
     */
    private val screen = buildActivity(PrivacySetActivity::class.java).setup()
    private val activity = screen.get()
    private fun view(id: Int) = activity.requireViewById<TextView>(id)

    @Test
    fun storageRowAsksThenShowsGrant() {
        view(R.id.must_permission_storage_any).performClick()
        // The permissions are read back from the request the click made, so the test hard-codes no
        // permission names.
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        shadowOf(activity).grantPermissions(*asked)
        // The test passes the result back itself, with request code 1 and 0, which is
        // PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(1, asked, intArrayOf(0))
        assertEquals("已允许", view(R.id.must_storage_state_any).text)
        shadowOf(activity).denyPermissions(*asked)
        // The test expects the label to reflect the denial only after the activity is paused and
        // resumed.
        screen.pause().resume()
        assertEquals("去设置", view(R.id.must_storage_state_any).text)
    }

    @Test
    fun confirmingWithdrawResetsAgreement() {
        view(R.id.must_withdraw_privacy_any).performClick()
        ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.must_confirm_any).performClick()
        assertEquals(false, MMKVUtil.values["has_show_agreement"])
    }
}
