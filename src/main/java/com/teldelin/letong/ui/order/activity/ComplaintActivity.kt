/*
 * Lets the user file a complaint about one order. The order id comes from the launching intent,
 * the presenter loads complaint options into a single-choice list, and the user attaches files in
 * a four-column grid before the submit button hands off to the presenter. The grid holds at most
 * three images and one video, and while it has fewer than four entries a trailing placeholder item
 * (addFileItem true) fills the last cell as the add button. Tapping that placeholder passes a
 * storage-permission check, then opens a dialog that routes to the image or video picker, and each
 * picker result rebuilds the whole list.
 */
package com.teldelin.letong.ui.order.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.databinding.ActivityComplaintBinding
import com.teldelin.letong.extension.getTextString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.richTextColor
import com.teldelin.letong.ui.order.adapter.ComplaintFilesAdapter
import com.teldelin.letong.ui.order.adapter.ComplaintOptionsAdapter
import com.teldelin.letong.ui.order.bean.ComplaintFilesItemBean
import com.teldelin.letong.ui.order.bean.ComplaintOptionsBean
import com.teldelin.letong.ui.order.presenter.ComplaintPresenter
import com.teldelin.letong.ui.order.view.ComplaintView
import com.teldelin.letong.ui.preview.bean.PreviewImageBean
import com.teldelin.letong.ui.video.VideoActivity
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.PermissionsUtil
import com.teldelin.letong.utils.PreviewImageUtil
import com.teldelin.letong.utils.RequestPermissionUtil
import com.teldelin.letong.utils.pictureselector.PictureSelectorUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.teldelin.letong.widget.decoration.NormalGridDecoration
import com.luck.picture.lib.config.SelectMimeType

//投诉
class ComplaintActivity : BaseMvpActivity<ComplaintPresenter, ActivityComplaintBinding>(),
    ComplaintView,
    BaseQuickAdapter.OnItemClickListener<ComplaintOptionsBean.ListBean>,
    BaseQuickAdapter.OnItemChildClickListener<ComplaintFilesItemBean> {

    /**
     * Single-choice list of complaint reasons; the choice is kept in each item's selected flag,
     * not in the adapter.
     */
    private val complaintOptionsRecyclerViewAdapter by lazy {
        ComplaintOptionsAdapter()
    }
    /**
     * Backs the attachment grid; items carry a path, a duration in the fourth constructor slot for
     * videos, a fileType of "image" or "video", and the addFileItem flag that marks the
     * placeholder.
     */
    private val complaintFilesRecyclerViewAdapter by lazy {
        ComplaintFilesAdapter()
    }
    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; when the activity launched through it by the permission request returns, storage
     * access is checked again and the chooser opens only if it is now held.
     */
    private val complaintFilesSettingsActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (PermissionsUtil.isHaveStoragePermission(context)) {
                selectFile()
            }
        }

    override fun getViewBinding(): ActivityComplaintBinding =
        ActivityComplaintBinding.inflate(layoutInflater)

    /**
     * Sets the view back-reference at creation so presenter callbacks reach this activity.
     */
    override fun getPresenter(): ComplaintPresenter = ComplaintPresenter().apply {
        view = this@ComplaintActivity
    }

    /**
     * Empty until initData reads the intent; the options request is only made once it is
     * non-blank.
     */
    override val orderId: String
        get() = orderIdVal
    private var orderIdVal = ""

    override fun onClick(
        adapter: BaseQuickAdapter<ComplaintOptionsBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        // Marks only the tapped row selected and clears all others, then refreshes every row so
        // the previous choice is redrawn too; with three rows and a tap on row 1, rows 0 and 2
        // become false and row 1 true.
        for ((index,data) in complaintOptionsRecyclerViewAdapter.items.withIndex()) {
            data.selected = position == index
            complaintOptionsRecyclerViewAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Receives the child-view clicks registered in addListener on the attachment grid and
     * dispatches on the clicked view id.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<ComplaintFilesItemBean, *>,
        view: View,
        position: Int
    ) {
        /**
         * R.id.cl_video_control_view 视频播放
         * R.id.iv_delete 删除文件
         * R.id.ll_upload_file_view 上传文件
         * R.id.riv_file 预览图片
         */
        when (view.id) {
            R.id.cl_video_control_view -> {
                val item = complaintFilesRecyclerViewAdapter.getItem(position)
                item?.let {
                    val bundle = Bundle().apply {
                        putString("path", it.path)
                    }
                    // The path travels in a nested bundle under bundle_data, the same wrapper
                    // shape initData reads from this activity's own intent.
                    val intent = Intent(this, VideoActivity::class.java).apply {
                        putExtra("bundle_data",bundle)
                    }
                    KeyboardUtil.closeKeyBoard(this)
                    startActivity(intent)
                }
            }
            R.id.iv_delete -> {
                complaintFilesRecyclerViewAdapter.removeAt(position)
                // After removal a cell may be free: with one video and three images (four entries,
                // no placeholder), deleting one leaves three, so a placeholder is appended; if one
                // is already present nothing is added.
                val filterAddPicturesFlag = complaintFilesRecyclerViewAdapter.items.filter { it.addFileItem }
                //增加+号图标
                if (complaintFilesRecyclerViewAdapter.items.size < 4 && filterAddPicturesFlag.isEmpty()) {
                    complaintFilesRecyclerViewAdapter.add(ComplaintFilesItemBean("", "", "", "", "", "", true))
                }
            }
            // The lambda runs when storage permission is already held; otherwise the result
            // launcher above resumes the flow after the user returns.
            R.id.ll_upload_file_view -> {
                //申请存储卡权限
                RequestPermissionUtil.requestStoragePermission(this,
                    "complaint_files",
                    complaintFilesSettingsActivityForResult) {
                    //存在权限-上传文件
                    selectFile()
                }
            }
            R.id.riv_file -> {
                //预览图片
                val data = complaintFilesRecyclerViewAdapter.items
                // The first entry is a video only when the list puts it ahead of the images, as
                // selectImage does when it rebuilds the list.
                val findVideoFirstItems = data[0]
                var mPosition = position
                //首项为视频时，预览列表中不包含该项
                if ("video" == findVideoFirstItems.fileType) {
                    // Shifts the adapter position into the image-only preview list: in [video,
                    // image, image, placeholder], tapping position 2 opens preview index 1.
                    mPosition--
                }
                //获取文件数据
                val previewArrayList = arrayListOf<PreviewImageBean>()
                // Only images reach the previewer; the video and placeholder are left out, so
                // image order here must match adapter order for the index above to line up.
                data.filter {
                    "image" == it.fileType
                }.forEach {
                    val previewImageBean = PreviewImageBean("", it.path, false)
                    previewArrayList.add(previewImageBean)
                }
                //开始预览
                PreviewImageUtil.startPreviewImage(this, previewArrayList, mPosition)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvComplaintOption.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = complaintOptionsRecyclerViewAdapter
            // Every tap refreshes all rows, so a zero change duration keeps each row from
            // animating on each selection.
            itemAnimator?.apply {
                //关闭item刷新
                changeDuration = 0
            }
        }
        complaintOptionsRecyclerViewAdapter.isStateViewEnable = true
        binding.rvComplaintFiles.apply {
            // Four columns match the four-entry cap, so the grid always fits in one row.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_2, R.color.transparent))
            adapter = complaintFilesRecyclerViewAdapter
        }
        // Starts with just the placeholder so the first cell acts as the add button.
        val arrayList = mutableListOf<ComplaintFilesItemBean>()
        arrayList.add(ComplaintFilesItemBean("", "", "", "", "", "", true))
        complaintFilesRecyclerViewAdapter.submitList(arrayList)
        // Colors the marker substring inside the label's existing text red.
        binding.tvComplaintOptionsTipsText.text =
            binding.tvComplaintOptionsTipsText.getTextString().richTextColor(
                "（至少选一项）", R.color.red_FC3546
            )
        binding.tvComplaintFilesTipsText.text =
            binding.tvComplaintFilesTipsText.getTextString().richTextColor("注意：", R.color.red_FC3546)

    }

    override fun initData() {
        // A missing bundle and a blank id both end in the same error dialog; only a non-blank id
        // triggers the options request.
        intent.getBundleExtra("bundle_data")?.let {
            orderIdVal = it.getString("id","")
            if (orderIdVal.isNotBlank()){
                activityPresenter.getComplaintOptionsData()
            }else{
                DialogUtil.showErrorDialog(activity = activity, tipsText = R.string.data_error.resIdToString(), false, true)
            }
        }?: DialogUtil.showErrorDialog(activity = activity, tipsText = R.string.data_error.resIdToString(), false, true)
    }

    override fun setTitle(): Int = R.string.complaint_and_report

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        val instance = ImmersionBar.with(this, false)
        setTitleBarBackground(R.color.white)
        instance.applySystemFits(true)
        instance.statusBarColor(R.color.white)
        instance.init()
    }

    override fun addListener() {
        super.addListener()
        //请求失败重试
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getComplaintOptionsData()
        }
        complaintOptionsRecyclerViewAdapter.setOnItemClickListener(this)
        complaintFilesRecyclerViewAdapter.apply {
            addOnItemChildClickListener(R.id.ll_upload_file_view,this@ComplaintActivity)
            addOnItemChildClickListener(R.id.iv_delete,this@ComplaintActivity)
            addOnItemChildClickListener(R.id.riv_file,this@ComplaintActivity)
            addOnItemChildClickListener(R.id.cl_video_control_view,this@ComplaintActivity)
        }
        // The activity itself is the click listener; the submit id is matched in onViewClick.
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        if (viewId == R.id.btn_submit){
            activityPresenter.startSubmitComplaint()
        }
    }

    private fun selectImage() {
        val data = complaintFilesRecyclerViewAdapter.items
        val findPictureSelectorItems = data.filter {
            "image" == it.fileType
        }
        // Remaining image slots: with one image already attached, the picker allows 3 - 1 = 2
        // more.
        val imageMaxNumber = 3 - findPictureSelectorItems.size
        //开始选择图片
        PictureSelectorUtil.pictureSelectorShow(context, maxSelectNumber = imageMaxNumber,
            resultPathListListener = {
                val findVideoSelectorItems = data.filter {
                    "video" == it.fileType
                }
                val arrayList = arrayListOf<ComplaintFilesItemBean>()
                if (findVideoSelectorItems.isNotEmpty()) {
                    // The list is rebuilt with videos first, then kept images, then the newly
                    // picked paths, which puts any video at index 0 for the preview offset in
                    // onItemClick.
                    arrayList.addAll(findVideoSelectorItems)
                }
                if (findPictureSelectorItems.isNotEmpty()) {
                    arrayList.addAll(findPictureSelectorItems)
                }
                it.forEach { item ->
                    arrayList.add(
                        ComplaintFilesItemBean(
                            item,
                            "",
                            "",
                            "",
                            "image",
                            "",
                            false
                        )
                    )
                }
                //增加+号图标
                if (arrayList.size < 4) {
                    // With one video and three images the list already holds four entries, so no
                    // placeholder is added.
                    arrayList.add(ComplaintFilesItemBean("", "", "", "", "", "", true))
                }
                complaintFilesRecyclerViewAdapter.submitList(arrayList)
            })
    }

    /**
     * Allows a single video; existing non-placeholder entries keep their order and the new video
     * is appended after them.
     */
    private fun selectVideo() {
        //开始选择视频
        PictureSelectorUtil.pictureSelectorShow(context, selectMimeType = SelectMimeType.ofVideo(),
            maxSelectNumber = 1,
            resultPathDurationListener = { path, videoDuration ->
                val findAddFileItems = complaintFilesRecyclerViewAdapter.items.filter {
                    // Drops the old placeholder so it can be re-added after the new video.
                    !it.addFileItem
                }
                val arrayList = arrayListOf<ComplaintFilesItemBean>()
                arrayList.addAll(findAddFileItems)
                //只允许选择一个视频
                arrayList.add(
                    ComplaintFilesItemBean(
                        path,
                        "",
                        "",
                        videoDuration,
                        "video",
                        "",
                        false
                    )
                )
                //增加+号图标
                if (arrayList.size < 4) {
                    // One video added to three images fills all four cells and leaves no
                    // placeholder.
                    arrayList.add(ComplaintFilesItemBean("", "", "", "", "", "", true))
                }
                complaintFilesRecyclerViewAdapter.submitList(arrayList)
            })
    }

    private fun selectFile() {
        val data = complaintFilesRecyclerViewAdapter.items
        val findSelectorImageFileItems = data.filter {
            "image" == it.fileType
        }
        val findSelectorVideoFileItems = data.filter {
            "video" == it.fileType
        }
        // Both flags reduce to a count check: images stay selectable unless exactly three are
        // attached, the video unless exactly one is; two images and one video give true and false.
        var isSelectImage = findSelectorImageFileItems.isEmpty() || findSelectorImageFileItems.size != 3
        var isSelectVideo = findSelectorVideoFileItems.isEmpty() || findSelectorVideoFileItems.size != 1
        DialogUtil.showSelectComplaintFilesDialog(context,isSelectImage,isSelectVideo,{
            //选择图片
            selectImage()
        }){
            //选择视频
            selectVideo()
        }
    }

    /**
     * These overrides give the presenter, which holds this activity as its ComplaintView, access
     * to the screen's views and adapters.
     */
    override val multipleStatusLayout: MultipleStatusLayout get() = binding.multipleStatusLayout

    override val complaintOptionRecyclerView: RecyclerView get() = binding.rvComplaintOption

    override val complaintOptionsAdapter: ComplaintOptionsAdapter get() = complaintOptionsRecyclerViewAdapter

    /**
     * Read on each access, so it returns the reason field's current contents.
     */
    override val complaintReasonText: String get() = binding.etComplaintReason.getTextString()

    override val complaintFilesAdapter: ComplaintFilesAdapter get() = complaintFilesRecyclerViewAdapter

}
