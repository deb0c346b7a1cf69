/*
 * Shows saved recordings with a play button, an edit-mode checkbox, the formatted duration and
 * save time, and a cover. convert reads editMode, selectedPositions, playingPosition and playing
 * only when a row binds, so the host must refresh rows after changing them. Taps on play, check
 * and the row root go to the base adapter's child-click listener.
 */
package com.fenrizo.kgkg.adpater

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.databinding.ItemWorkRecordBinding
import com.fenrizo.kgkg.room.MusicRecordEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 作品列表 Adapter
 * BaseQuickAdapter + DataBinding
 * 行内的播放、勾选点击由 setOnItemChildClickListener 处理；长按与整行点击交给回调
 */
class WorksListAdapter(
    val onCoverClick: ((Int) -> Unit)? = null,
    val onCheckedChange: ((Int) -> Unit)? = null,
    onItemLongClick: ((Int) -> Unit)? = null,
    onItemClick: ((Int) -> Unit)? = null
) :
    BaseQuickAdapter<MusicRecordEntity, BaseDataBindingHolder<ViewDataBinding>>(R.layout.item_work_record) {
    // --- 状态 ---
    var editMode: Boolean = false

    /**
     * Holds adapter positions, and a row shows as checked when its position is in the set; for
     * example, {0, 2} checks the first and third rows.
     */
    var selectedPositions: Set<Int> = emptySet()

    /**
     * NO_POSITION matches no row, so no play button shows the playing icon until a real position
     * is set.
     */
    var playingPosition: Int = RecyclerView.NO_POSITION
    var playing: Boolean = false

    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.getDefault())

    init {
        addChildClickViewIds(R.id.iv_play, R.id.iv_check, R.id.itemRoot)
        // Returning true consumes the long press so it is not also delivered as a click.
        onItemLongClick?.let { f -> setOnItemLongClickListener { _, _, position -> f(position); true } }
        onItemClick?.let { f -> setOnItemClickListener { _, _, position -> f(position) } }
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: MusicRecordEntity) {
        val binding = holder.dataBinding as ItemWorkRecordBinding? ?: return
        // position uses the same numbering as selectedPositions and playingPosition.
        val position = holder.bindingAdapterPosition

        binding.viewModel = item

        // --- 编辑复选框 ---
        binding.ivCheck.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.ivCheck.setImageResource(
           if (selectedPositions.contains(position))
                R.drawable.ic_works_song_select
            else R.drawable.ic_works_song_un_select

        )

        // --- 播放按钮：编辑模式时隐藏 ---
        // the button and its word stand in one frame
        (binding.ivPlay.parent as View).visibility = if (editMode) View.GONE else View.VISIBLE
        binding.ivPlay.setImageResource(
            if (position == playingPosition && playing) R.drawable.ic_rings_tone_played
            else R.drawable.ic_pause_icon
        )

        // --- 时长 ---
            val sec = (item.recordDurationMs.coerceAtLeast(0) / 1000)
            // Negative durations clamp to 0 and integer division drops the milliseconds; for
            // example, 125999 ms gives 125 s, shown as 02:05.
            binding.tvDuration.text = String.format("%02d:%02d", sec / 60, sec % 60)

        // --- 时间 ---
        binding.tvDate.text = dateFormat.format(Date(item.saveTimeMs))
        binding.executePendingBindings()
        // An isClearSing value of 1 shows the app icon, while any other value loads pic, converted
        // with toInt, as a resource id through Glide.
        if (item.isClearSing == 1) {
            binding.ivCover.setImageResource(R.drawable.app_icon)
        } else {
            val resId = item.pic.toInt()
            Glide.with(binding.ivCover.context).load(resId).into(binding.ivCover)
        }
    }

}
