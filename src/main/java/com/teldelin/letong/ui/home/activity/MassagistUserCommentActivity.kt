/*
 * Shows a massagist's user reviews in four categories: a wrapping row of category tabs with counts
 * above a ViewPager2 that holds one comment fragment per category. The id arrives in the
 * "bundle_data" bundle under "id". initData checks it and requests the counts, and only a
 * successful response fills the tabs and creates the pager adapter. Tab position i and page
 * position i always name the same category. Tapping a tab moves the pager, and changing the page
 * re-marks the tab, both through the selected flag on each bean.
 */
package com.teldelin.letong.ui.home.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.teldelin.letong.R
import com.teldelin.letong.adapter.NormalPager2FragmentAdapter
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivityMassagistUserCommentBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.network.model.AppNetworkModel
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.home.adapter.UserCommentNumberAdapter
import com.teldelin.letong.ui.home.bean.UserCommentNumberBean
import com.teldelin.letong.ui.home.bean.UserCommentNumberBean.CommentNumberBean
import com.teldelin.letong.ui.home.fragment.MassagistUserCommentFragment
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.EventTrackingUtil

/**
 * Acts as its own tab click listener, which is registered in addListener.
 */
class MassagistUserCommentActivity: BaseActivity<ActivityMassagistUserCommentBinding>(),
    BaseQuickAdapter.OnItemClickListener<CommentNumberBean> {

    // 按摩师id
    private var massagistId = ""

    // 存放评论类型
    internal val commentNumberAdapter: UserCommentNumberAdapter by lazy { UserCommentNumberAdapter() }

    // 评论类型切换
    private val commentNumberChangeCallback by lazy {
        // Runs for swipes and for programmatic page changes. It marks only the bean at the new
        // position as selected and refreshes every tab so the old highlight is cleared. For
        // example, moving to page 2 sets beans 0, 1 and 3 to false and bean 2 to true.
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                commentNumberAdapter.items.forEachIndexed { searchIndex, commentNumberBean ->
                    commentNumberBean.selected = searchIndex == position
                    commentNumberAdapter.notifyItemChanged(searchIndex)
                }
            }
        }
    }

    override fun getViewBinding(): ActivityMassagistUserCommentBinding {
        return ActivityMassagistUserCommentBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 显示评论类型列表
        binding.rvCommentNumber.run {
            // With wrapping on, the tabs flow left to right and drop to a new line when they do
            // not fit the width, all aligned to the start.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            adapter = commentNumberAdapter
            itemAnimator?.changeDuration = 0    // 去除刷新闪烁
        }
    }

    /**
     * A missing bundle (the elvis branch) or a blank id (the else branch) shows the data error
     * dialog instead of requesting. The EnterComment tracking event is sent after this check in
     * either case and carries whatever id was read.
     */
    override fun initData() {
        intent.getBundleExtra("bundle_data") ?.run {
            massagistId = getString("id", "")
            if (massagistId.isNotBlank()) {
                getUserCommentNumberData()
            } else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
            }
        } ?: DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)

        // 事件埋点--进入评论
        EventTrackingUtil.uploadEventTracking(
            "EnterComment",
            extraParameter = mutableMapOf("MassagistId" to massagistId)
        )
    }

    override fun addListener() {
        super.addListener()
        // Retry repeats the count request with the stored massagistId, and the tabs and fragments
        // are rebuilt only if it succeeds.
        binding.multipleStatusLayout.setOnRetryClickListener {
            getUserCommentNumberData()
        }
        // These two registrations link tabs and pages: tab taps go to onClick, and page changes go
        // to commentNumberChangeCallback.
        commentNumberAdapter.setOnItemClickListener(this)
        binding.viewPager.registerOnPageChangeCallback(commentNumberChangeCallback)
    }

    /**
     * Applies the same selection as the page callback, then moves the pager to the matching page.
     * Tabs appear only after a successful response, and by then the pager adapter is already set.
     */
    override fun onClick(adapter: BaseQuickAdapter<CommentNumberBean, *>, view: View, position: Int) {
        commentNumberAdapter.items.forEachIndexed { searchIndex, commentNumberBean ->
            commentNumberBean.selected = searchIndex == position
            commentNumberAdapter.notifyItemChanged(searchIndex)
        }
        binding.viewPager.setCurrentItem(position)
    }

    /** 提供的api--按摸师用户评论数量 **/
    private fun getUserCommentNumberData() {
        // The id is sent under the key massage_id, and the map goes through encrypt before the
        // request.
        val parameter = mutableMapOf("massage_id" to massagistId)
        val dataFlow = AppNetworkModel.getUserCommentNumberData(parameter.encrypt(), this)
        // The request is shown through multipleStatusLayout. onSuccess ignores a null body, so the
        // tabs and pages stay as they were.
        dataFlow.subscribeMultipleStatusLayoutIntactly(activity, binding.multipleStatusLayout, onSuccess = {
            it ?: return@subscribeMultipleStatusLayoutIntactly
            composeUserCommentNumberData(it)
        })
    }

    /**
     * Builds the tabs in a fixed order: all, good, middle, bad. Each label is its string followed
     * by the count in parentheses, so a high_comment of 8 gives the good-evaluation text plus
     * "(8)". Only the first tab starts selected, which matches the pager's initial page 0.
     */
    private fun composeUserCommentNumberData(bean: UserCommentNumberBean) {
        val list = mutableListOf<CommentNumberBean>().apply {
            add(CommentNumberBean("${R.string.all.resIdToString()}(${bean.all_comment.formatNullString()})", true))
            add(CommentNumberBean("${R.string.good_evaluation.resIdToString()}(${bean.high_comment.formatNullString()})"))
            add(CommentNumberBean("${R.string.mid_evaluation.resIdToString()}(${bean.middle_comment.formatNullString()})"))
            add(CommentNumberBean("${R.string.bad_evaluation.resIdToString()}(${bean.bottom_comment.formatNullString()})"))
        }
        commentNumberAdapter.submitList(list)

        // Types "0" to "3" follow the tab order, so index i in both lists is the same category.
        // Each successful response creates new fragments and a new adapter.
        val fragments = mutableListOf<Fragment>(
            MassagistUserCommentFragment.newInstance(massagistId, "0"),
            MassagistUserCommentFragment.newInstance(massagistId, "1"),
            MassagistUserCommentFragment.newInstance(massagistId, "2"),
            MassagistUserCommentFragment.newInstance(massagistId, "3")
        )
        binding.viewPager.adapter = NormalPager2FragmentAdapter(this, fragments)
    }

    /**
     * Title string resource handed to BaseActivity.
     */
    override fun setTitle(): Int = R.string.user_comment
}
