/*
 * Screen where the user rates an order and writes a comment. It reads the order id from the
 * "bundle_data" extra and shows three score options in a three-column grid. The first option is
 * created with a true last argument, and the item click handler keeps exactly one option selected.
 * Sending first needs a selected score and non-blank text, then asks for confirmation. It then
 * posts the order id, content and score as an encrypted map. On success it returns RESULT_OK to
 * the caller and closes.
 */
package com.teldelin.letong.ui.order.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivityCommentBinding
import com.teldelin.letong.extension.getTextString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.network.model.AppNetworkModel
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.ui.order.adapter.CommentScoreAdapter
import com.teldelin.letong.ui.order.bean.CommentScoreItemBean
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.widget.decoration.NormalGridDecoration

class CommentActivity : BaseActivity<ActivityCommentBinding>(),
    BaseQuickAdapter.OnItemClickListener<CommentScoreItemBean> {

    /**
     * Filled from the intent. A blank or missing id shows the error dialog, but the score list
     * below is still filled either way.
     */
    private var orderId: String = ""
    /**
     * Lazy, so the same instance is attached in initView and filled in initData.
     */
    private val commentScoreAdapter: CommentScoreAdapter by lazy {
        CommentScoreAdapter()
    }

    override fun getViewBinding(): ActivityCommentBinding =
        ActivityCommentBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvCommentScore.run {
            // Three columns give one row for the three score options.
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_9, R.color.transparent))
            adapter = commentScoreAdapter
            //禁用动画,防止刷新时的闪烁
            itemAnimator?.changeDuration = 0L
        }
    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle_data")
        bundle?.let { it.getString("id", "").let { id ->
                orderId = id
                if (orderId.isBlank()) {
                    DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
                }
            }
        } ?: DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
        // The options carry scores 5, 3 and 2 for good, mid and bad. Only the first is built with
        // true, so it starts selected.
        commentScoreAdapter.submitList(mutableListOf<CommentScoreItemBean>().apply {
            add(CommentScoreItemBean(R.drawable.ic_sc_good, R.string.good_evaluation.resIdToString(), 5, true))
            add(CommentScoreItemBean(R.drawable.ic_sc_mid, R.string.mid_evaluation.resIdToString(), 3))
            add(CommentScoreItemBean(R.drawable.ic_sc_bad, R.string.bad_evaluation.resIdToString(), 2))
        })
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        ImmersionBar.with(this, false).run {
            setTitleBarBackground(R.color.white)
            applySystemFits(true)
            statusBarColor(R.color.white)
            init()
        }
    }

    override fun addListener() {
        super.addListener()
        binding.btnSendComment.setOnClickListener(this)
        commentScoreAdapter.setOnItemClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_send_comment -> {
                sendComment()
            }
        }
    }

    /**
     * Every item is rewritten and notified, not only the old and new choices. Tapping position 2
     * sets items 0 and 1 to false and item 2 to true.
     */
    override fun onClick(
        adapter: BaseQuickAdapter<CommentScoreItemBean, *>,
        view: View,
        position: Int
    ) {
        //仅选中点击项,其余置为未选中
        commentScoreAdapter.items.forEachIndexed { index, item ->
            item.selected = index == position
            commentScoreAdapter.notifyItemChanged(index)
        }
    }

    private fun sendComment() {
        // The click handler leaves one selected item, so selectedList[0] is the chosen score.
        val selectedList = commentScoreAdapter.items.filter {
            it.selected
        }
        // The score is checked before the content, so with both missing only the score toast
        // appears.
        if (selectedList.isNotEmpty()) {
            val content = binding.etCommentContent.getTextString()
            if (content.isNotBlank()) {
                // The request map is built and sent only inside the confirm callback.
                DialogUtil.showNormalDialog(context, R.string.send_comment_tips.resIdToString()) {
                    val map = mutableMapOf<String, String>().apply {
                        put("order_id", orderId)
                        put("content", content)
                        // The score is sent as a string, for example "5" for the good option.
                        put("score", selectedList[0].score.toString())
                    }
                    // On success the caller gets RESULT_OK before the screen closes. On failure
                    // the message goes to an error dialog, and the screen stays open for another
                    // try.
                    AppNetworkModel.makeComment(map.encrypt(), this@CommentActivity)
                        .subscribeLoading(activity, onSuccess = {
                            setResult(Activity.RESULT_OK)
                            back()
                        }, onFailed = { _, msg ->
                            DialogUtil.showErrorDialog(activity, msg)
                        })
                }
            } else {
                R.string.comment_content_tips.showToast()
            }
        } else {
            R.string.select_score_tips.showToast()
        }
    }

    override fun setTitle(): Int = R.string.send_comment
}
