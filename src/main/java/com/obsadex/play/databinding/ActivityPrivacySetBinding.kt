/*
 * Binds the privacy settings screen's four views by id from a root view. If an id is missing from
 * that tree, requireViewById throws.
 */
package com.obsadex.play.databinding

import android.view.View
import android.widget.TextView
import com.hnzm.zplay.R

class ActivityPrivacySetBinding(root: View) {
    val mustBackAny: View = root.requireViewById(R.id.must_back_any)
    val mustPermissionStorageAny: View = root.requireViewById(R.id.must_permission_storage_any)
    val mustStorageStateAny: TextView = root.requireViewById(R.id.must_storage_state_any)
    val mustWithdrawPrivacyAny: View = root.requireViewById(R.id.must_withdraw_privacy_any)
}
