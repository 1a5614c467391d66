/*
 * Full-screen image previewer: it reads a photo list and a start index from the intent's bundle
 * and pages them in a ViewPager2. The current page is mirrored in an indicator list and an "n /
 * total" label, and the page-change callback keeps both in step. Tapping any page closes the
 * screen, the window is marked secure, and the enter and exit animations are chosen by API level.
 */
package com.teldelin.letong.ui.preview.activity

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivityPreviewImageBinding
import com.teldelin.letong.ui.preview.adapter.PagerPreviewImageAdapter
import com.teldelin.letong.ui.preview.adapter.PhotoIndicatorAdapter
import com.teldelin.letong.ui.preview.bean.PhotoIndicatorBean
import com.teldelin.letong.ui.preview.bean.PreviewImageBean
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

class PreviewImageActivity : BaseActivity<ActivityPreviewImageBinding>(),
    BaseQuickAdapter.OnItemClickListener<PreviewImageBean> {

    /**
     * The title bar is hidden because isHideTitleBar returns true, so an empty title string is
     * enough.
     */
    override fun setTitle(): Int {
        return R.string.empty_string
    }

    override fun getViewBinding(): ActivityPreviewImageBinding {
        return ActivityPreviewImageBinding.inflate(layoutInflater)
    }

    override fun isHideTitleBar(): Boolean {
        return true
    }

    /**
     * Read once, on first use, from the "bundle_data" extra. API 33 and later use the typed getter
     * and older versions use the deprecated one. The value is null if the extra or the list is
     * missing.
     */
    private val photoList: List<PreviewImageBean>? by lazy {
        if (SDK_INT >= TIRAMISU) {
            intent?.getBundleExtra("bundle_data")
                ?.getParcelableArrayList("preview_image_data", PreviewImageBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getBundleExtra("bundle_data")
                ?.getParcelableArrayList("preview_image_data")
        }
    }

    /**
     * Defaults to 0 when the key is absent, but is null when the intent or the bundle is missing.
     */
    private val selectIndex: Int? by lazy {
        intent?.getBundleExtra("bundle_data")?.getInt("preview_image_select_index", 0)
    }

    private val pagerAdapter by lazy { PagerPreviewImageAdapter() }

    private val indicatorAdapter by lazy { PhotoIndicatorAdapter() }

    /**
     * 页面切换监听
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            /**
             * Example: moving to position 2 of 5 photos sets the label to "3 / 5" and marks only
             * the third indicator bean as selected.
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tvIndicator.text = "${position + 1} / ${photoList?.size}"

                val indicatorList = indicatorAdapter.items
                indicatorList.onEachIndexed { index, photoIndicatorBean ->
                    photoIndicatorBean.selected = index == position
                }
                // The beans are changed in place on the adapter's own list, so the list is cleared
                // and resubmitted to make the adapter rebind them.
                indicatorAdapter.submitList(null)
                indicatorAdapter.submitList(indicatorList)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // FLAG_SECURE blocks screenshots and blocks showing the window on non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        pagerAdapter.submitList(photoList)
        binding.viewPager.apply {
            adapter = pagerAdapter
            // Jumps to the start index without a smooth scroll; a null index falls back to 0.
            setCurrentItem(selectIndex ?: 0, false)
        }

        val photoListSize = photoList?.size ?: 0
        if (photoListSize > 0) {
            // Creates one indicator bean per photo. For example, 3 photos with index 1 give
            // selected flags false, true, false and the label "2 / 3".
            val dataList = arrayListOf<PhotoIndicatorBean>()
            for (number in 0 until photoListSize) {
                dataList.add(PhotoIndicatorBean())
            }
            // Marks the start index as selected, or index 0 when selectIndex is null.
            dataList[selectIndex?.apply { dataList[this].selected = true } ?: 0].selected = true

            indicatorAdapter.submitList(dataList)

            binding.tvIndicator.text = "${(selectIndex ?: 0) + 1} / ${photoList?.size}"
        }
        else binding.tvIndicator.text = ""

        binding.rvIndicator.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Adds 6dp transparent gaps between indicators, with no gap after the last one.
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_6,
                    R.color.transparent,
                    showLastItemDecoration = false
                )
            )
            adapter = indicatorAdapter
        }
    }

    override fun addListener() {
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // The activity is the page click listener, so tapping any image calls back() to close the
        // screen.
        pagerAdapter.setOnItemClickListener(this)
    }

    override fun initData() {
    }

    override fun onClick(
        adapter: BaseQuickAdapter<PreviewImageBean, *>,
        view: View,
        position: Int
    ) {
        back()
    }

    override fun initStatusBarSetting() {
        // Sets full-screen immersion with the status bar hidden and the toolbar registered as the
        // title bar.
        ImmersionBar.with(this, false).apply {
            titleBar(binding.toolbar)
            fullScreen(true)
            this@PreviewImageActivity.hideStatusBar()
            init()
        }
    }

    override fun activityEnterAnimation() {
        // API 34 and later use overrideActivityTransition; older versions fall back to the
        // deprecated overridePendingTransition with the same animation.
        if (SDK_INT >= UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.in_preview_image,
                0
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.in_preview_image, 0)
        }
    }

    override fun activityExitAnimation() {
        if (SDK_INT >= UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                0,
                R.anim.out_preview_image
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, R.anim.out_preview_image)
        }
    }
}
