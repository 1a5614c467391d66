/*
 * Collects a feedback type and text, then sends them to the server. Taps in the grid update
 * selectPosition and feedbackId and set the isSelected flag on every item. submitFeedback checks
 * that a type and content exist, puts the chosen item's prefix before the text, encrypts the
 * parameters and submits them with a loading indicator. On success it leaves the screen, and on
 * failure it shows an error dialog.
 */
package com.teldelin.letong.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivityFeedbackBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.getTextString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.network.model.AppNetworkModel
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.ui.mine.adapter.ComplaintFeedbackAdapter
import com.teldelin.letong.ui.mine.bean.FeedbackItemBean
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.widget.decoration.NormalGridDecoration

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(), BaseQuickAdapter.OnItemClickListener<FeedbackItemBean> {

    /**
     * Index of the last tapped item, used at submit time to look up its prefix.
     */
    private var selectPosition = 0

    private val feedbackAdapter by lazy { ComplaintFeedbackAdapter() }

    /**
     * Stays blank until a type is tapped; submitFeedback refuses to send while it is blank.
     */
    private var feedbackId = ""

    override fun getViewBinding(): ActivityFeedbackBinding = ActivityFeedbackBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvFeedbackType.apply {
            // Four columns leave room for all three types in one row.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_15, R.color.transparent))
            adapter = feedbackAdapter
            // A zero change duration stops the cross-fade when selection changes notify items.
            itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {
        // The ids do not follow display order: tapping the first cell sends type_id "3", and the
        // second sends "1".
        feedbackAdapter.submitList(mutableListOf(
            FeedbackItemBean("3", R.string.feedback_type_1.resIdToString(), "按到位-其他反馈："),
            FeedbackItemBean("1", R.string.feedback_type_2.resIdToString(), "按到位-功能异常："),
            FeedbackItemBean("2", R.string.feedback_type_3.resIdToString(), "按到位-优化建议："),
        ))
    }

    override fun addListener() {
        super.addListener()
        binding.btnSubmit.setOnClickListener(this)
        feedbackAdapter.setOnItemClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_submit -> submitFeedback()
            else -> { }
        }
    }

    /**
     * Every item is visited so exactly one ends up selected and each cell redraws; tapping the
     * second cell marks index 1 and clears 0 and 2. If getItem returns null, feedbackId keeps its
     * earlier value.
     */
    override fun onClick(adapter: BaseQuickAdapter<FeedbackItemBean, *>, view: View, position: Int) {
        selectPosition = position
        feedbackAdapter.getItem(position)?.let { feedbackId = it.id }
        feedbackAdapter.items.forEachIndexed { index, feedbackItemBean ->
            feedbackItemBean.selected = index == position
            feedbackAdapter.notifyItemChanged(index)
        }
    }

    private fun submitFeedback() {
        val content = binding.etFeedback.getTextString()

        // The type is checked first, so with both missing only the type prompt appears.
        if (feedbackId.isBlank()) {
            R.string.feedback_type_tips.showToast()
            return
        }

        if (content.isBlank()) {
            R.string.input_feedback_content_tips.showToast()
            return
        }

        // Read by selectPosition, which always moves together with feedbackId in onClick.
        val feedbackItem = feedbackAdapter.getItem(selectPosition)

        // The content is the item's prefix, passed through formatNullString, followed by the typed
        // text.
        val params = mutableMapOf(
            "type_id" to feedbackId,
            "content" to "${feedbackItem?.prefix.formatNullString()}${content}"
        )

        // The map is encrypted before sending. On success a toast is shown and the screen closes;
        // on error the server message appears in a dialog.
        AppNetworkModel.submitFeedback(params.encrypt(), this)
            .subscribeLoading(activity, onSuccess = {
                R.string.feedback_success.showToast()
                back()

            }, onFailed = { _, message ->
                DialogUtil.showErrorDialog(activity, message)
            })
    }

    override fun setTitle(): Int = R.string.feedback

}
