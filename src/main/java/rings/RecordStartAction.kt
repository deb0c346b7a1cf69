/*
 * Asks for the record-audio permission and starts recording only in the callback PermissionHelper
 * runs afterwards.
 */
package rings

import app.permission.PermissionHelper
import com.fenrizo.kgkg.module.fragment.rings.ClearSingActivity

/** 麦克风权限弹窗的确定：申请录音权限，获得后开始清唱录制 */
class RecordStartAction(private val activity: ClearSingActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        PermissionHelper.requestRecordAudio(activity) { activity.startRecording() }
    }
}
