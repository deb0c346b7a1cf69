/*
 * Handles taps on the clear-sing screen, with one listener per button chosen by kind. Back
 * finishes the activity and record goes to onRecordClick. Re-record throws the take away and
 * resets the timer. Every other kind ends the take and opens a file-name dialog.
 */
package rings

import android.view.View
import app.dramerex.FileNameDialogSetup
import app.room.dispatch.DispatchFunction
import com.fenrizo.kgkg.module.fragment.rings.ClearSingActivity
import dialog.DialogUtil
import java.io.File

/** 清唱页的点击：0 返回，1 录制，2 重录，3 完成并以文件名保存 */
class ClearSingClickListener(private val activity: ClearSingActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.onRecordClick()
            // Releases the recorder before deleting its output file, then zeroes the started flag
            // and both times and redraws the time text, so the screen reads as before the first
            // recording.
            2 -> with(activity) {
                releaseRecorder()
                deleteOutputFile()
                hasStarted = false
                accumulatedTime = 0L
                finalDuration = 0L
                updateTimeText()
            }
            else -> {
                // An active recording is stopped first; when there is no output path, nothing more
                // happens.
                if (activity.recording) activity.stopRecording()
                val path = activity.outputPath ?: return
                // Only the file name, not its folder, goes into the dialog.
                DialogUtil.createBindDialog(FileNameDialogSetup(File(path).name, 1, DispatchFunction(activity, 8)))
                    .showIn(activity)
            }
        }
    }
}
