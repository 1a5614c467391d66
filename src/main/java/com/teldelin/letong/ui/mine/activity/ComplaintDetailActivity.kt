/*
 * Shows one complaint's details and its attachments. The complaint id comes from the "bundle_data"
 * extra. A missing bundle or a blank id shows an error dialog, and any other id asks the presenter
 * to load the data. The presenter reads the id back through getComplaintId and fills the screen
 * through the setters below. Attachments sit in a four-column grid. Tapping a video opens
 * VideoActivity with its url, and tapping any other item opens a preview of all image attachments
 * at their large urls, starting from the tapped one.
 */
package com.teldelin.letong.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.databinding.ActivityComplaintDetailBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.mine.presenter.ComplaintDetailPresenter
import com.teldelin.letong.ui.mine.view.ComplaintDetailView
import com.teldelin.letong.ui.order.adapter.ComplaintDetailFilesAdapter
import com.teldelin.letong.ui.order.bean.ComplaintFilesItemBean
import com.teldelin.letong.ui.preview.bean.PreviewImageBean
import com.teldelin.letong.ui.video.VideoActivity
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.PreviewImageUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.teldelin.letong.widget.decoration.NormalGridDecoration

class ComplaintDetailActivity : BaseMvpActivity<ComplaintDetailPresenter, ActivityComplaintDetailBinding>(),
    ComplaintDetailView, BaseQuickAdapter.OnItemClickListener<ComplaintFilesItemBean> {

    // 申诉详情ID
    private var complaintId = ""

    // 申诉附件Adapter
    private val complaintFilesAdapter: ComplaintDetailFilesAdapter by lazy { ComplaintDetailFilesAdapter() }

    override fun getViewBinding(): ActivityComplaintDetailBinding {
        return ActivityComplaintDetailBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): ComplaintDetailPresenter {
        return ComplaintDetailPresenter().apply {
            view = this@ComplaintDetailActivity
        }
    }

    @StringRes
    override fun setTitle(): Int {
        return R.string.complaint_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 申诉详情文件RecyclerView
        binding.rvComplaintFiles.apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = complaintFilesAdapter
        }
    }

    override fun initData() {
        val bundleData = intent.getBundleExtra("bundle_data")
        bundleData?.let {
            // The empty default means a missing key ends up in the blank-id error branch, the same
            // as an empty id.
            complaintId = it.getString("id", "")
            if (complaintId.isBlank()) {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
            } else {
                // complaintId is set just above this call, so the presenter reads the new id.
                activityPresenter.getComplaintDetailData()
            }
        } ?: run { DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true) }
    }

    override fun addListener() {
        super.addListener()
        // 多状态布局重新加载点击事件
        binding.multipleStatusLayout.setOnRetryClickListener { activityPresenter.getComplaintDetailData() }
        // 申诉详情文件Adapter点击事件
        complaintFilesAdapter.setOnItemClickListener(this)
    }

    override fun onClick(adapter: BaseQuickAdapter<ComplaintFilesItemBean, *>, view: View, position: Int) {
        val complaintFilesItemBean = complaintFilesAdapter.getItem(position)
        complaintFilesItemBean?.let {
            // Only an exact "video" type opens the player. Every other type goes to the image
            // preview.
            if ("video" == it.fileType) {
                // 点击视频
                val bundle = Bundle().apply { putString("path", it.url) }
                // The url is passed under "path" inside a "bundle_data" bundle, the same extra
                // name this activity reads its own input from.
                val intent = Intent(this@ComplaintDetailActivity, VideoActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this@ComplaintDetailActivity)
                startActivity(intent)
            } else {
                // 点击不是视频（即点击是图片）
                // 图片集合
                val imageList = complaintFilesAdapter.items.filter { items -> "image" == items.fileType }
                // 预览使用高清图
                val previewImageList = arrayListOf<PreviewImageBean>().apply {
                    imageList.forEach { element ->
                        add(PreviewImageBean(element.urlBig.formatNullString()))
                    }
                }
                // 判断是不是视频
                val complaintFilesAdapterItemData = complaintFilesAdapter.items
                // Reading items[0] is safe here because the tapped item is itself in the list.
                val fileType = complaintFilesAdapterItemData[0].fileType
                // 一定要注意这里也要处理是不是有视频的问题
                val imagePosition = if ("video" == fileType) {
                    position - 1
                } else {
                    position
                }
                PreviewImageUtil.startPreviewImage(this@ComplaintDetailActivity, previewImageList, imagePosition)
            }
        }
    }

    override val multipleStatusLayout: MultipleStatusLayout get() {
        return binding.multipleStatusLayout
    }

    /**
     * The presenter uses this to build its request. It is blank only when initData already showed
     * the error dialog.
     */
    override fun getComplaintId(): String {
        return complaintId
    }

    override fun setOrderNumber(orderNumber: String) {
        binding.tvOrderNumber.text = orderNumber
    }

    override fun setMerchantName(name: String) {
        binding.tvMerchantName.text = name
    }

    override fun setMassagistName(name: String) {
        binding.tvMassagistName.text = name
    }

    override fun setComplaintTime(time: String) {
        binding.tvComplaintTime.text = time
    }

    override fun setComplaintReason(reason: String) {
        binding.tvComplaintReason.text = reason
    }

    override fun setComplaintContent(content: String) {
        binding.tvComplaintContent.text = content
    }

    override fun setProcessingTime(time: String) {
        binding.tvProcessingTime.text = time
    }

    override fun setReplyContent(content: String) {
        binding.tvReplyContent.text = content
    }

    override fun setComplaintFilesData(list: List<ComplaintFilesItemBean>) {
        // An empty list hides the attachment section without submitting anything, so the adapter
        // keeps any items it held before.
        if (list.isNotEmpty()) {
            binding.llAttachmentView.visible()
            complaintFilesAdapter.submitList(list)
        } else {
            binding.llAttachmentView.gone()
        }
    }
}
