/*
 * Builds a vertical section that inflates its own binding and reads subtitle, icon and see-all
 * text from XML attributes. It shows songs in a horizontally scrolling grid of three rows. Song
 * taps travel from the adapter's callback to onGoSingClickListener, and setData passes new lists
 * to that same adapter.
 */
package com.fenrizo.kgkg.module.activity.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.adpater.SongAdapter
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.RankingSectionViewBinding
import app.binding.AttrIds

/**
 * 首页区块视图
 * 包含副标题、图标、查看全部入口以及 3 行横向滚动的歌曲榜单
 */
class RankingSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, 0) {

    private val binding = RankingSectionViewBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * The lambda reads the listener at each tap, so one set after construction still applies, and
     * taps do nothing while it is null.
     */
    private val songAdapter = SongAdapter(emptyList()) { song -> onGoSingClickListener?.invoke(song) }
    internal var onGoSingClickListener: ((SongList) -> Unit)? = null

    init {
        orientation = VERTICAL
        // Values are read from AttrIds.attrIds but indexed with R.styleable.RankingSectionView
        // constants, so both must list the same attributes in the same order. The array is
        // recycled only after every read.
        val attributes = context.obtainStyledAttributes(attrs, AttrIds.attrIds)


        binding.tvSubtitle.text = attributes.getString(R.styleable.RankingSectionView_subtitle) ?: ""
        binding.ivIcon.setImageDrawable(attributes.getDrawable(R.styleable.RankingSectionView_icon))
        binding.tvSeeAll.text = attributes.getString(R.styleable.RankingSectionView_seeAllText) ?: "查看全部"

        // With HORIZONTAL orientation, the span count 3 sets rows rather than columns, so items
        // fill columns of three from top to bottom.
        binding.rvSongs.layoutManager = GridLayoutManager(context, 3).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding.rvSongs.adapter = songAdapter

        attributes.recycle()
    }

    fun getRecyclerView(): RecyclerView = binding.rvSongs

    /**
     * 传入具体的数据源
     */
    fun setData(songs: List<SongList>) {
        // Acts only while the current adapter is a SongAdapter; if another adapter is set through
        // getRecyclerView, this does nothing.
        binding.rvSongs.adapter. let {
            if (it is SongAdapter) it.submitList(songs)
        }
    }

    fun setOnGoSingClickListener(listener: (SongList) -> Unit) {
        this.onGoSingClickListener = listener
    }

    fun setOnSeeAllClickListener(listener: () -> Unit) {
        binding.tvSeeAll.setOnClickListener { listener() }
    }
}
