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
        create {
            this.backgroundRes = backgroundRes
            this.title = title
            this.message = message
            this.onConfirm = onConfirm
        }.show(activity)
    }

    class Builder {
        var title = ""
        var message = ""
        var confirmText = "确定"
        var onConfirm: () -> Unit = {}
        var backgroundRes = -1
        var showCancel = true
        var defaultName: String? = null
        var onSave: ((String) -> Unit)? = null

        /** 弹窗在 [activity] 上显示，返回它 */
        fun show(activity: FragmentActivity): CommonBindDialog = createBindDialog { dialog ->
            dialog.layoutId = R.layout.dialog_file_permission
            dialog.setWidthPercent(0.85f)
            dialog.setCornerRadius(16f)
            dialog.bindAction = { bindingObj, _ -> bind(bindingObj as DialogFilePermissionBinding, dialog) }
        }.apply { showIn(activity) }

        private fun bind(binding: DialogFilePermissionBinding, dialog: CommonBindDialog) {
            if (backgroundRes != -1) binding.llBgImg.setBackgroundResource(backgroundRes)
            val save = onSave
            binding.tvTitle.text = if (save != null && title.isEmpty()) "文件名" else title
            binding.tvContent.text = message
            binding.tvContent.visibility = if (save != null || message.isEmpty()) View.GONE else View.VISIBLE
            binding.etFileName.visibility = if (save != null) View.VISIBLE else View.GONE
            if (save != null) {
                binding.etFileName.setText(defaultName ?: "")
                binding.etFileName.setSelection(binding.etFileName.text?.length ?: 0)
            }
            binding.btnCancel.visibility = if (showCancel) View.VISIBLE else View.GONE
            binding.btnCancel.setOnClickListener { dialog.dismiss() }
            binding.btnConfirm.text = confirmText
            binding.btnConfirm.setOnClickListener {
                if (save != null) {
                    val name = binding.etFileName.text?.toString()?.trim().orEmpty()
                    if (name.isEmpty()) return@setOnClickListener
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
