/*
 * Base for screens built on a ViewBinding. onCreate inflates a shared layout with a title bar,
 * puts the subclass's binding root into its container, then runs the subclass hooks in a fixed
 * order. Each instance is pushed to ActivityManager and registered with EventBusUtil in onCreate,
 * and removed from both in onDestroy. The title bar arrow and the system back action both end in
 * back(), which closes the keyboard, finishes and plays the exit animation. Touches outside a
 * focused EditText hide the soft keyboard, and font scale is pinned to 1.
 */
package com.teldelin.letong.base

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.app.ActivityManager
import com.teldelin.letong.databinding.ActivityBaseBinding
import com.teldelin.letong.enevt.EventBusUtil
import com.teldelin.letong.enevt.MessageEvent
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.visible
import com.teldelin.letong.utils.KeyboardUtil
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<VB : ViewBinding> : RxAppCompatActivity(), View.OnClickListener {

    /**
     * Set in onCreate from getViewBinding(), so reading binding before then throws because the
     * lateinit field is still unset.
     */
    private lateinit var _binding: VB
    val binding: VB get() = _binding
    private lateinit var _baseBinding: ActivityBaseBinding
    private val baseBinding: ActivityBaseBinding get() = _baseBinding
    protected var context: Context? = null

    var activity: Activity? = null
        protected set
    /**
     * Kept so onDestroy can give ActivityManager the same reference object it was given in
     * onCreate.
     */
    private var activityWeakReference: WeakReference<Activity>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityEnterAnimation()
        _baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)
        activity = this
        context = this
        activityWeakReference = WeakReference(activity)
        activityWeakReference?.let { ActivityManager.pushTask(it) }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Requested only after the shell layout is set, and its root fills the container in both
        // directions.
        _binding = getViewBinding()
        baseBinding.clViewContainer.addView(
            binding.root,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        )
        initStatusBarSetting()
        EventBusUtil.registerEvent(this)
        // The title is set before initView, so a subclass can still replace it there with
        // setCenterTitle.
        baseBinding.titleBar.tvCenterTitle.text = setTitle().resIdToString()
        // Hooks run in the order views, data, listeners. Back arrow and title bar visibility is
        // applied after them, so it overrides any visibility the hooks set on those views.
        initView(savedInstanceState)
        initData()
        addListener()
        if (isHideBackButton()) hideBackButton() else showBackButton()
        if (isHideTitleBar()) hideTitleBar() else showTitleBar()

        // API 33 and up use the platform back dispatcher, and older versions use the AndroidX one
        // tied to this lifecycle. Both call backPressedCallback, which calls back() by default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                backPressedCallback()
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressedCallback()
                }
            })
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // 系统字体放大后，重置字体大小
        if (newConfig.fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Runs before onCreate and builds the base context from a configuration with fontScale forced
     * to 1, so a larger system font size does not enlarge text here.
     */
    override fun attachBaseContext(newBase: Context) {
        val newConfig = newBase.resources.configuration
        newConfig.fontScale = 1f
        super.attachBaseContext(newBase.createConfigurationContext(newConfig))
    }

    abstract fun getViewBinding(): VB

    abstract fun setTitle(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    /**
     * Overrides should call super, or the title bar back arrow stops reaching onClick.
     */
    open fun addListener() {
        setOnClickListener(arrayOf(baseBinding.titleBar.ivBack), listener = this)
    }

    /**
     * Every click routed here reaches onViewClick first, with null when the view is null. The back
     * arrow then also triggers back().
     */
    override fun onClick(view: View?) {
        onViewClick(view?.id)
        if (view?.id == R.id.iv_back) {
            back()
        }
    }

    open fun onViewClick(id: Int?) {

    }

    open fun isHideBackButton(): Boolean {
        return false
    }

    open fun isHideTitleBar(): Boolean {
        return false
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
     * 设置title背景颜色
     *
     * @param color 颜色id，如：R.color.white
     */
    protected fun setTitleBarBackground(color: Int) {
        baseBinding.titleBar.clTitleView.setBackgroundResource(color)
    }

    /**
     * 设置title中间title
     */
    protected fun setCenterTitle(title: String) {
        baseBinding.titleBar.tvCenterTitle.text = title
    }

    open fun backPressedCallback() {
        back()
    }

    /**
     * Closes the keyboard and finishes, then sets the close transition (enter from left, exit to
     * right) that mirrors the open one.
     */
    open fun back() {
        KeyboardUtil.closeKeyBoard(activity)
        finish()
        activityExitAnimation()
    }

    open fun activityEnterAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                com.teldelin.letong.R.anim.in_from_right,
                com.teldelin.letong.R.anim.out_to_left
            )
        } else {
            overridePendingTransition(
                com.teldelin.letong.R.anim.in_from_right,
                com.teldelin.letong.R.anim.out_to_left
            )
        }
    }

    open fun activityExitAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                com.teldelin.letong.R.anim.in_from_left,
                com.teldelin.letong.R.anim.out_to_right
            )
        } else {
            overridePendingTransition(
                com.teldelin.letong.R.anim.in_from_left,
                com.teldelin.letong.R.anim.out_to_right
            )
        }
    }

    /**
     * Receives each MessageEvent on the main thread. The base does nothing, and subclasses
     * override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent) {
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val view = currentFocus
        // Only up and move events with a focused EditText are checked. The event is always passed
        // to super afterwards.
        if (view != null && ev != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE)) {
            if (view is EditText) {
                if (!view.javaClass.name.startsWith("android.webkit.")) {
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    // Maps the touch into the parent's space as rawX + left - screenX. Example:
                    // left 20, screen x 100 and rawX 50 give x = -30, which is below left 20, so
                    // the keyboard is hidden.
                    val x = ev.rawX + view.getLeft() - location[0]
                    val y = ev.rawY + view.getTop() - location[1]
                    if (x < view.left || x > view.right
                        || y < view.top || y > view.bottom
                    ) {
                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Removes the same weak reference pushed in onCreate and unregisters from the event bus.
     */
    override fun onDestroy() {
        super.onDestroy()
        activityWeakReference?.let { ActivityManager.removeTask(it) }
        EventBusUtil.unregisterEvent(this)
    }
}
