/*
 * A LinearLayoutCompat that switches between its own content children and a single status view
 * (loading, load error, common error, no data, no network). Each status view comes from a layout
 * given as an XML attribute, a layout id passed at call time, or a built-in data-binding layout,
 * and is tagged with its MultipleStatus. Every show method goes through addMultipleStatusView,
 * which records the status, inserts the view at index 0 and then hides every child whose tag
 * differs. showContentView does the reverse, hiding the tagged status children and showing the
 * rest. Clicks on the layout reach the retry listener only in the two error states and the
 * no-network state.
 */
package com.teldelin.letong.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import com.teldelin.letong.R
import com.teldelin.letong.databinding.MultipleStatusCommonErrorBinding
import com.teldelin.letong.databinding.MultipleStatusEmptyBinding
import com.teldelin.letong.databinding.MultipleStatusLoadErrorBinding
import com.teldelin.letong.databinding.MultipleStatusLoadingBinding
import com.teldelin.letong.databinding.MultipleStatusLoadingListBinding
import com.teldelin.letong.databinding.MultipleStatusNoDataBinding
import com.teldelin.letong.databinding.MultipleStatusNoNetworkBinding

class MultipleStatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Stays null until setOnRetryClickListener is called, so clicks in an error state do nothing
     * before then.
     */
    private var retryClickListener: (() -> Unit)? = null

    /**
     * One instance is shared by every status view that is added, so each one fills the layout.
     */
    private val defaultLayoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT
    )
    private val inflater by lazy { LayoutInflater.from(context) }

    enum class MultipleStatus {
        CONTENT,
        LOADING,
        LOAD_ERROR,
        COMMON_ERROR,
        NO_DATA,
        NO_NETWORK
    }

    enum class LoadingType {
        DEFAULT,
        LIST
    }

    /**
     * Read by the click listener, and set by every show call before any visibility changes.
     */
    private var status = MultipleStatus.CONTENT
    /**
     * Kept as an int because the attribute is read with getInt; any value other than the DEFAULT
     * or LIST ordinal falls back to the default loading layout.
     */
    private var loadingType = LoadingType.DEFAULT.ordinal

    /**
     * Views inflated from the XML attributes, with no parent. When one is non-null, it wins over
     * any layoutId passed to the matching show method. It is attached only the first time it is
     * shown.
     */
    private var loadingView: View? = null
    private var loadErrorView: View? = null
    private var commonErrorView: View? = null
    private var noDataView: View? = null
    private var noNetworkView: View? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusLayout)
        try {
            // -1 marks an absent attribute, so the view stays null and a layout is chosen later,
            // at show time.
            typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_loading_view, -1)
                .apply {
                    if (this != -1) {
                        loadingView = inflater.inflate(this, null)
                    }
                }
            typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_load_error_view, -1)
                .apply {
                    if (this != -1) {
                        loadErrorView = inflater.inflate(this, null)
                    }
                }
            typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_common_error_view, -1)
                .apply {
                    if (this != -1) {
                        commonErrorView = inflater.inflate(this, null)
                    }
                }
            typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_no_data_view, -1)
                .apply {
                    if (this != -1) {
                        noDataView = inflater.inflate(this, null)
                    }
                }
            typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_no_network_view, -1)
                .apply {
                    if (this != -1) {
                        noNetworkView = inflater.inflate(this, null)
                    }
                }
            loadingType = typedArray.getInt(
                R.styleable.MultipleStatusLayout_msl_loading_type,
                LoadingType.DEFAULT.ordinal
            )
        } finally {
            // Done in finally so the TypedArray is released even if an inflation throws.
            typedArray.recycle()
        }
        // Clicking the layout in an error state triggers a retry
        setOnClickListener {
            when (status) {
                MultipleStatus.LOAD_ERROR,
                MultipleStatus.COMMON_ERROR,
                MultipleStatus.NO_NETWORK -> {
                    retryClickListener?.invoke()
                }
                else -> {
                }
            }
        }
    }

    fun setOnRetryClickListener(retryClickListener: (() -> Unit)) {
        this.retryClickListener = retryClickListener
    }

    /**
     * With the default of -1, the preset or built-in layout is used. Any other id inflates a fresh
     * view on each call, replacing the earlier view with the same tag, unless a preset view
     * exists.
     */
    fun showLoadingView(@LayoutRes layoutId: Int = -1) {
        addMultipleStatusView(loadingView, layoutId, MultipleStatus.LOADING)
    }

    fun showLoadErrorView(@LayoutRes layoutId: Int = -1) {
        addMultipleStatusView(loadErrorView, layoutId, MultipleStatus.LOAD_ERROR)
    }

    fun showCommonErrorView(@LayoutRes layoutId: Int = -1) {
        addMultipleStatusView(commonErrorView, layoutId, MultipleStatus.COMMON_ERROR)
    }

    fun showNoDataView(@LayoutRes layoutId: Int = -1) {
        addMultipleStatusView(noDataView, layoutId, MultipleStatus.NO_DATA)
    }

    fun showNoNetworkView(@LayoutRes layoutId: Int = -1) {
        addMultipleStatusView(noNetworkView, layoutId, MultipleStatus.NO_NETWORK)
    }

    /**
     * Any child without one of the five status tags counts as content and is made visible,
     * whatever its earlier visibility was.
     */
    fun showContentView() {
        status = MultipleStatus.CONTENT
        for (i in 0 until childCount) {
            (getChildAt(i) as View).visibility = when (getChildAt(i).tag) {
                MultipleStatus.LOADING, MultipleStatus.LOAD_ERROR, MultipleStatus.COMMON_ERROR, MultipleStatus.NO_DATA, MultipleStatus.NO_NETWORK -> {
                    View.GONE
                }
                else -> {
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * Example: showLoadErrorView() with no preset view and no id removes any child already tagged
     * LOAD_ERROR, then adds the MultipleStatusLoadErrorBinding root at index 0 with that tag, then
     * hides every other child, content included.
     */
    private fun addMultipleStatusView(
        view: View?,
        @LayoutRes layoutId: Int,
        status: MultipleStatus
    ) {
        this.status = status
        view?.apply {
            // This tag is the only thing showMultipleStatusView and showContentView match on.
            tag = status
            // A preset status view is reused, so it may already be attached
            if (parent == null) {
                // Index 0 places the status view before the content. Because the others are then
                // GONE, it is the only child shown.
                addView(this, 0, defaultLayoutParams)
            }
        } ?: run {
            // A status view inflated by an earlier call is replaced, not added again beside it
            children.firstOrNull { it.tag == status }?.let { removeView(it) }
            if (layoutId != -1) {
                inflater.inflate(layoutId, null).apply {
                    tag = status
                    addView(this, 0, defaultLayoutParams)
                }
            } else {
                (when (status) {
                    MultipleStatus.LOAD_ERROR -> MultipleStatusLoadErrorBinding.inflate(inflater).root
                    MultipleStatus.COMMON_ERROR -> MultipleStatusCommonErrorBinding.inflate(inflater).root
                    MultipleStatus.NO_NETWORK -> MultipleStatusNoNetworkBinding.inflate(inflater).root
                    MultipleStatus.LOADING -> {
                        // Compared by ordinal to match the int read from the attribute.
                        when (loadingType) {
                            LoadingType.DEFAULT.ordinal -> MultipleStatusLoadingBinding.inflate(inflater).root
                            LoadingType.LIST.ordinal -> MultipleStatusLoadingListBinding.inflate(inflater).root
                            else -> MultipleStatusLoadingBinding.inflate(inflater).root
                        }
                    }
                    MultipleStatus.NO_DATA -> MultipleStatusNoDataBinding.inflate(inflater).root
                    else -> MultipleStatusEmptyBinding.inflate(inflater).root
                }).apply {
                    tag = status
                    this@MultipleStatusLayout.addView(this, 0, defaultLayoutParams)
                }
            }
        }
        showMultipleStatusView(status)
    }

    /**
     * The parameter shadows View.tag, so the when branch compares each child's tag with the
     * requested status. Untagged content children never match and are hidden.
     */
    private fun showMultipleStatusView(tag: MultipleStatus) {
        for (i in 0 until childCount) {
            (getChildAt(i) as View).visibility = when (getChildAt(i).tag) {
                tag -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

}
