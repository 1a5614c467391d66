/*
 * Base for fragments built on a ViewBinding. onCreateView inflates a shared shell with a title
 * bar, and onViewCreated puts the subclass's binding root into its container and runs the hooks in
 * the same order as BaseActivity. Unlike the activity, the title bar and back arrow are hidden
 * unless a subclass opts in, and the back arrow finishes the host activity. Event bus registration
 * spans onCreate to onDestroy, and lazeLoadData runs on the first resume while the fragment is not
 * hidden.
 */
package com.teldelin.letong.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.databinding.FragmentBaseBinding
import com.teldelin.letong.enevt.EventBusUtil
import com.teldelin.letong.enevt.MessageEvent
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.visible
import com.teldelin.letong.utils.KeyboardUtil
import com.trello.rxlifecycle4.components.support.RxFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VB : ViewBinding> : RxFragment(), View.OnClickListener {

    private var _binding: VB? = null
    /**
     * Throws until onViewCreated has called getViewBinding().
     */
    protected val binding: VB get() = _binding!!
    private var _baseBinding: FragmentBaseBinding? = null
    private val baseBinding: FragmentBaseBinding get() = _baseBinding!!
    /**
     * Becomes true after the first lazeLoadData call. Subclasses can set it back to false to load
     * again on a later resume while not hidden.
     */
    protected var loadedData: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the shell is inflated here, and the subclass binding is created later in
        // onViewCreated.
        _baseBinding = FragmentBaseBinding.inflate(inflater, container, false)
        return baseBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseBinding.titleBar.tvCenterTitle.text = setTitle().resIdToString()
        _binding = getViewBinding()
        baseBinding.clViewContainer.addView(
            binding.root,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        )
        initStatusBarSetting()
        initView(savedInstanceState)
        initData()
        addListener()
        if (isHideBackButton()) hideBackButton() else showBackButton()
        if (isHideTitleBar()) hideTitleBar() else showTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusUtil.registerEvent(this)
    }

    override fun onResume() {
        super.onResume()
        // A fragment that is hidden at resume time does not load here.
        if (!loadedData && !isHidden && isResumed) {
            lazeLoadData()
            loadedData = true
        }
    }

    abstract fun getViewBinding(): VB

    /**
     * Defaults are the app name as title and a hidden title bar and back arrow, the opposite of
     * BaseActivity's visibility defaults.
     */
    open fun setTitle(): Int = R.string.app_name

    open fun isHideBackButton(): Boolean = true

    open fun isHideTitleBar(): Boolean = true

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    open fun lazeLoadData() {}

    override fun onClick(view: View?) {
        onViewClick(view?.id)
        if (view?.id == R.id.iv_back) {
            back()
        }
    }

    open fun addListener() {
        setOnClickListener(arrayOf(baseBinding.titleBar.ivBack), listener = this)
    }

    open fun onViewClick(id: Int?) {

    }

    open fun initStatusBarSetting() {
        ImmersionBar.with(this, false)
            .titleBar(baseBinding.titleBar.clTitleView)
            .navigationBarColor(com.teldelin.letong.R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true).init()
    }

    private fun hideBackButton() {
        baseBinding.titleBar.ivBack.gone()
    }

    private fun showBackButton() {
        baseBinding.titleBar.ivBack.visible()
    }

    private fun hideTitleBar() {
        baseBinding.titleBar.clTitleView.gone()
    }

    private fun showTitleBar() {
        baseBinding.titleBar.clTitleView.visible()
    }

    /**
     * Finishes the host activity, not just this fragment. The finish call is skipped when the
     * fragment has no host.
     */
    open fun back() {
        KeyboardUtil.closeKeyBoard(activity)
        activity?.finish()
        activityExitAnimation()
    }

    open fun activityEnterAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity?.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                com.teldelin.letong.R.anim.in_from_right,
                com.teldelin.letong.R.anim.out_to_left
            )
        } else {
             activity?.overridePendingTransition(
                com.teldelin.letong.R.anim.in_from_right,
                com.teldelin.letong.R.anim.out_to_left
            )
        }
    }

    /**
     * Sets the transition on the host activity and does nothing without one.
     */
    open fun activityExitAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity?.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                com.teldelin.letong.R.anim.in_from_left,
                com.teldelin.letong.R.anim.out_to_right
            )
        } else {
             activity?.overridePendingTransition(
                com.teldelin.letong.R.anim.in_from_left,
                com.teldelin.letong.R.anim.out_to_right
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent) {
    }

    /**
     * Unregisters in onDestroy to pair with onCreate, so the fragment still receives events after
     * its view is destroyed, for example on the back stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregisterEvent(this)
    }
}
