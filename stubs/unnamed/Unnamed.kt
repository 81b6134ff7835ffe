// Stand-ins for an unnamed helper library.
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.SystemClock
import android.view.View

object PermissionManager {
    private lateinit var activity: Activity
    private lateinit var names: Array<out String>
    private var answer: ((Boolean, Array<String>, IntArray) -> Unit)? = null
    fun isGranted(context: Context, permission: String) = context.checkSelfPermission(permission) == PERMISSION_GRANTED
    fun init(activity: Activity) = apply { this.activity = activity }
    fun permissions(vararg names: String) = apply { this.names = names }
    fun request(answer: (Boolean, Array<String>, IntArray) -> Unit) {
        this.answer = answer
        activity.requestPermissions(names, 1)
    }
    fun onResult(permissions: Array<String>, results: IntArray) {
        answer?.invoke(results.count { it == PERMISSION_GRANTED } == names.size, permissions, results)
    }
}

object TipDialog {
    fun show(title: String, message: String, context: Context) = AlertDialog.Builder(context).setTitle(title).setMessage(message).show()
}

fun View.throttleClick(action: () -> Unit) {
    var last = -500L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500) action().also { last = now }
    }
}
