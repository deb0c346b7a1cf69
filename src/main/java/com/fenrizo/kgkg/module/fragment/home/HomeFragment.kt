/*
 * Home screen that sets up a horizontal hot-song row and a vertical song list and fills both at
 * once with the view model's built-in songs. It then launches LoadHomeData with this fragment on
 * lifecycleScope, which is cancelled when the fragment is destroyed.
 */
package com.fenrizo.kgkg.module.fragment.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.fenrizo.kgkg.adpater.HotSongCardAdapter
import com.fenrizo.kgkg.adpater.SongListAdapter
import com.fenrizo.kgkg.databinding.FragmentHomeBinding
import com.fenrizo.kgkg.module.base.BaseFragment
import com.fenrizo.kgkg.ui.widget.SpaceItemDecoration
import g4.LoadHomeData
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    // 初始化适配器
    private val songListAdapter by lazy {
        SongListAdapter()
    }

    private val hotSongAdapter by lazy {
        HotSongCardAdapter()
    }

    override fun initView(view: View) {
        // Top padding equals the status bar height so content starts below it; both sides get 15
        // dp.
        viewBinding.llRoot.setPadding(SizeUtils.dp2px(15f),
            BarUtils.getStatusBarHeight(),
            SizeUtils.dp2px(15f),
            0)

        // Exposes the fragment to the layout's data binding expressions as the page variable.
        viewBinding.page = this

        // 热门歌曲 RecyclerView 列表
        viewBinding.rvHotSongs.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpaceItemDecoration(12, LinearLayoutManager.HORIZONTAL)) // 水平间距
            adapter = hotSongAdapter
        }

        // 歌曲 RecyclerView 列表
        viewBinding.rvSongList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(SpaceItemDecoration(10, LinearLayoutManager.VERTICAL)) // 垂直间距
            adapter = songListAdapter
        }

        // Both adapters receive the same built-in list before loading starts, so the screen has
        // content right away.
        hotSongAdapter.setList(viewModel.localSongList)
        songListAdapter.setList(viewModel.localSongList)

        // 启动协程，加载数据
        lifecycleScope.launch(block = LoadHomeData(this))
    }
}
