/*
 * Builds dialogs on top of CommonBindDialog. createBindDialog applies a setup block to a fresh
 * dialog, and showRingtoneTypeDialog and Builder fill in the layout, size, corners and a
 * bindAction before showIn displays it. Builder switches a single layout between a message prompt
 * and a file-name prompt depending on whether onSave is set. Beside these sit helpers that log
 * errors and read MIME types, media sizes and durations from file paths.
 */
package dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.databinding.DialogFilePermissionBinding
import com.fenrizo.kgkg.dialog.CommonBindDialog

/**
 * 弹窗工具。
 */
object DialogUtil {

    /** 以 [setup] 配置（布局、尺寸、绑定）建立一个 [CommonBindDialog] */
    @JvmStatic
    fun createBindDialog(setup: (CommonBindDialog) -> Unit): CommonBindDialog =
        CommonBindDialog().also(setup)

    /** 以 [block] 描述一个提示弹窗或文件名弹窗（设置了 onSave 时） */
    @JvmStatic
    fun create(block: Builder.() -> Unit): Builder = Builder().apply(block)

    /** 确认弹窗：背景 [backgroundRes]（-1 为默认），确定后执行 [onConfirm] */
    @JvmStatic
    fun showConfirm(activity: FragmentActivity, backgroundRes: Int, title: String, message: String, onConfirm: () -> Unit) {
        // onSave stays null, so the dialog opens in message mode and confirm runs onConfirm.
        create {
            this.backgroundRes = backgroundRes
            this.title = title
            this.message = message
            this.onConfirm = onConfirm
        }.show(activity)
    }

    /** 铃声类型二选一弹窗：电话铃声执行 [onPhone]，闹钟铃声执行 [onAlarm]，取消执行 [onCancel] */
    @JvmStatic
    fun showRingtoneTypeDialog(activity: FragmentActivity, onPhone: () -> Any?, onAlarm: () -> Any?, onCancel: () -> Any?) {
        createBindDialog { dialog ->
            dialog.layoutId = R.layout.dialog_ringtone_options
            // 85% of screen width with 16 dp corners, the same sizing Builder uses.
            dialog.setWidthPercent(0.85f)
            dialog.setCornerRadius(16f)
            // The binding is cast to DialogRingtoneOptionsBinding, so layoutId must stay in step
            // with it. Each button dismisses first and then runs its callback, whose return value
            // is ignored.
            dialog.bindAction = { bindingObj, _ ->
                val binding = bindingObj as com.fenrizo.kgkg.databinding.DialogRingtoneOptionsBinding
                binding.tvPhone.setOnClickListener { dialog.dismiss(); onPhone() }
                binding.tvAlarm.setOnClickListener { dialog.dismiss(); onAlarm() }
                binding.tvCancel.setOnClickListener { dialog.dismiss(); onCancel() }
            }
        }.showIn(activity)
    }

    /** 记录无法交给调用者的错误 */
    @JvmStatic
    fun reportError(t: Throwable) {
        // Logs at error level with the throwable's message and stack trace under the DialogUtil
        // tag.
        android.util.Log.e("DialogUtil", t.message, t)
    }

    /** 按扩展名得到文件的 MIME 类型，未知为 "" */
    @JvmStatic
    fun getMimeType(path: String): String = android.webkit.MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(path.substringAfterLast('.', "").lowercase()) ?: ""

    /** 视频（或音频）的宽、高与时长（毫秒），读不出为 0 */
    @JvmStatic
    fun getVideoMeta(context: android.content.Context, path: String): cache.MediaMeta {
        // A fresh retriever is used per call and released in finally, whether reading succeeds or
        // fails.
        val retriever = android.media.MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            // Missing or non-numeric values become 0, so a file without a video track reports 0
            // width and height.
            fun value(key: Int) = retriever.extractMetadata(key)?.toLongOrNull() ?: 0L
            cache.MediaMeta(value(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt(),
                value(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt(),
                value(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION))
        } catch (e: RuntimeException) {
            // A RuntimeException, such as one from setDataSource on a bad path, gives an all-zero
            // result instead of propagating.
            cache.MediaMeta(0, 0, 0)
        } finally {
            retriever.release()
        }
    }

    /**
     * Uses the same reader as getVideoMeta; width and height are 0 when there is no video track.
     */
    @JvmStatic
    fun getAudioMeta(context: android.content.Context, path: String): cache.MediaMeta = getVideoMeta(context, path)

    /** 图片的宽与高（只读文件头） */
    @JvmStatic
    fun getImageMeta(context: android.content.Context, path: String): cache.MediaMeta {
        // inJustDecodeBounds reads only the size and allocates no bitmap; decodeFile then returns
        // null but fills outWidth and outHeight.
        val options = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        android.graphics.BitmapFactory.decodeFile(path, options)
        // Duration is always 0 for images; if decoding fails, BitmapFactory leaves the sizes at
        // -1.
        return cache.MediaMeta(options.outWidth, options.outHeight, 0)
    }

    /**
     * Collects dialog settings: a non-null onSave selects file-name mode, and the other fields
     * fill in either mode.
     */
    class Builder {
        var title = ""
        var message = ""
        var confirmText = "确定"
        var onConfirm: () -> Unit = {}
        /**
         * -1 keeps the layout's own background; bind sets a resource only when the value differs.
         */
        var backgroundRes = -1
        var showCancel = true
        var defaultName: String? = null
        var onSave: ((String) -> Unit)? = null

        /** 弹窗在 [activity] 上显示，返回它 */
        fun show(activity: FragmentActivity): CommonBindDialog = createBindDialog { dialog ->
            dialog.layoutId = R.layout.dialog_file_permission
            // Uses dialog_file_permission at 85% width with 16 dp corners; bind runs once the
            // dialog's view exists.
            dialog.setWidthPercent(0.85f)
            dialog.setCornerRadius(16f)
            dialog.bindAction = { bindingObj, _ -> bind(bindingObj as DialogFilePermissionBinding, dialog) }
        }.apply { showIn(activity) }

        private fun bind(binding: DialogFilePermissionBinding, dialog: CommonBindDialog) {
            if (backgroundRes != -1) binding.llBgImg.setBackgroundResource(backgroundRes)
            // onSave is read once here, so assigning it after the dialog is bound has no effect on
            // that dialog.
            val save = onSave
            // In save mode with no title set, the built-in file-name title is shown instead.
            binding.tvTitle.text = if (save != null && title.isEmpty()) "文件名" else title
            binding.tvContent.text = message
            // The message is hidden in save mode, and also in message mode when it has no text.
            binding.tvContent.visibility = if (save != null || message.isEmpty()) View.GONE else View.VISIBLE
            binding.etFileName.visibility = if (save != null) View.VISIBLE else View.GONE
            if (save != null) {
                binding.etFileName.setText(defaultName ?: "")
                // Places the cursor after the default name, so typing appends to it.
                binding.etFileName.setSelection(binding.etFileName.text?.length ?: 0)
            }
            binding.btnCancel.visibility = if (showCancel) View.VISIBLE else View.GONE
            // Cancel only dismisses; neither onConfirm nor onSave runs.
            binding.btnCancel.setOnClickListener { dialog.dismiss() }
            binding.btnConfirm.text = confirmText
            binding.btnConfirm.setOnClickListener {
                if (save != null) {
                    // Surrounding spaces are trimmed, e.g. "  take1 " is saved as "take1".
                    val name = binding.etFileName.text?.toString()?.trim().orEmpty()
                    // A name that is empty after trimming keeps the dialog open and calls nothing.
                    if (name.isEmpty()) return@setOnClickListener
                    // Both branches dismiss before running the callback, so the callback runs
                    // while the dialog is already closing.
                    dialog.dismiss()
                    save(name)
                } else {
                    dialog.dismiss()
                    onConfirm()
                }
            }
        }
    }
}
