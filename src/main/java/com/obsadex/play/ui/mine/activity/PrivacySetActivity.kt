/*
 * Runs a privacy settings screen with a back button, a storage permission row and a
 * withdraw-consent row. onResume calls refreshStorageState, which stores the
 * WRITE_EXTERNAL_STORAGE check in storageGranted and sets the state label. A click on the storage
 * row reads that field and either requests the permission or opens the app's system details page.
 * A request shows a TipDialog while it runs and refreshes the state only when all permissions are
 * granted. Confirming the withdraw dialog clears has_show_agreement, starts SplashActivity,
 * finishes this screen and posts a WithdrawPrivacyEvent with its default delay.
 */
package com.obsadex.play.ui.mine.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.TextView
import com.obsadex.play.databinding.ActivityPrivacySetBinding
import com.obsadex.play.event.WithdrawPrivacyEvent
import com.obsadex.play.ui.splash.SplashActivity
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.MMKVUtil
import com.gyf.immersionbar.ImmersionBar
import com.hnzm.zplay.R
import org.greenrobot.eventbus.EventBus
import unnamed.PermissionManager
import unnamed.TipDialog
import unnamed.throttleClick

class PrivacySetActivity : AdBaseActivity<BaseViewModel<*>, ActivityPrivacySetBinding>() {

    override fun getLayoutId() = R.layout.activity_privacy_set

    override fun initView() {
        ImmersionBar.with(this)
            .i0(true)
            .init()

        getMDataBinding().mustBackAny.throttleClick {
            finish()
        }
        getMDataBinding().mustPermissionStorageAny.throttleClick {
            // storageGranted is only as current as the last onResume or granted request.
            if(!storageGranted){
                requestStoragePermission()
            }else{
                // Once the permission is granted, this opens this app's page in system settings,
                // addressed by a package URI.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                }
                startActivity(intent)
            }
        }
        getMDataBinding().mustWithdrawPrivacyAny.throttleClick {
            showWithdrawDialog()
        }
    }

    override fun initDataObserver() {
    }

    override fun onResume() {
        super.onResume()
        refreshStorageState()
    }


    private var storageGranted = false

    private fun refreshStorageState() {

        storageGranted = PermissionManager.isGranted(
            this,
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
        if (!storageGranted){
            getMDataBinding().mustStorageStateAny.text="去设置"
        }else{
            getMDataBinding().mustStorageStateAny.text="已允许"
        }
    }
    private fun requestStoragePermission() {

        val tipDialog = TipDialog.show(
            "权限使用说明：",
            "用于提供我的音乐功能服务",
            this
        )
        PermissionManager.init(this)
            .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
            .request { allGranted, _, _ ->
                tipDialog.dismiss()
                // A denied request leaves the label as it was, and the next onResume checks the
                // permission again.
                if (allGranted) refreshStorageState()
            }
    }
    fun showWithdrawDialog() {
        val dialog = Dialog(this, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_withdraw_privacy, null)

        view.findViewById<TextView>(R.id.must_cancel_any)?.setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.must_confirm_any)?.setOnClickListener {
            dialog.dismiss()
            MMKVUtil.save("has_show_agreement",false)
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
            EventBus.getDefault().post(WithdrawPrivacyEvent())
        }

        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        // Neither an outside touch nor back closes the dialog, so it closes only through its
        // cancel and confirm buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

}
