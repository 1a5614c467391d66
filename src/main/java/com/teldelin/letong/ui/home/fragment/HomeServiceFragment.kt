/*
 * Builds a service tab fragment from a position argument, inflating its layout binding and a
 * HomeServicePresenter whose view is this fragment; view and data setup do nothing.
 */
package com.teldelin.letong.ui.home.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.chad.library.adapter4.QuickAdapterHelper
import com.teldelin.letong.adapter.LoadMoreAdapter
import com.teldelin.letong.base.BaseMvpFragment
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.databinding.FragmentHomeServiceBinding
import com.teldelin.letong.ui.home.adapter.HomeMassagistAdapter
import com.teldelin.letong.ui.home.presenter.HomeServicePresenter
import com.teldelin.letong.ui.home.view.HomeServiceView

class HomeServiceFragment : BaseMvpFragment<HomeServicePresenter, FragmentHomeServiceBinding>(),
    HomeServiceView {

    private val recyclerViewPageInfo by lazy { PageInfo() }
    private val homeMassagistRecyclerViewAdapter by lazy { HomeMassagistAdapter() }
    private val loadMoreAdapter by lazy { LoadMoreAdapter() }
    /**
     * Nullable and starts as null.
     */
    private var adapterHelper: QuickAdapterHelper? = null
    private var position: Int = 0
    private var currentPosition: Int = 0
    private var isAllowLoading: Boolean = true
    companion object {
        /**
         * Only the position is stored, under the key "position".
         */
        fun newInstance(position: Int): Fragment = HomeServiceFragment().apply {
            val bundle = Bundle()
            bundle.putInt("position", position)
            arguments = bundle
        }
    }

    override fun getViewBinding() = FragmentHomeServiceBinding.inflate(layoutInflater)

    /**
     * The presenter's view is set inside apply, so the presenter is already linked to this
     * fragment when it is returned.
     */
    override fun getPresenter() = HomeServicePresenter().apply {
        view = this@HomeServiceFragment
    }

    override fun initStatusBarSetting() {
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {

    }

}
