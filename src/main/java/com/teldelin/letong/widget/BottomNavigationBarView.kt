/*
 * Shows three tab icons and draws the selected tab with its selected icon. Clicks on the tab
 * containers reach onClick, which ignores the tab already selected. Otherwise it resets all icons,
 * selects the new one and reports its index to the registered listener. The middle tab changes
 * only inside the callback given to LoginUtil.isLoginStatus together with the activity set through
 * setActivity. switchoverTo changes the selection from code without calling the listener.
 */
package com.teldelin.letong.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ViewBottomNavigationBarBinding
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.utils.LoginUtil

class BottomNavigationBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Inflated with this view as parent and attached, so the layout's children become children of
     * this bar.
     */
    private val binding =
        ViewBottomNavigationBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Index 0 to 2 of the selected tab; it starts at 0, so a first click on the first tab does
     * nothing.
     */
    private var currentPosition: Int = 0
    private var listener: ((Int) -> Unit)? = null
    /**
     * Passed to LoginUtil when the middle tab is clicked; null until setActivity is called.
     */
    private var activity: Activity? = null

    init {
        // Registers this view as the click handler for all three tab containers, so onClick
        // dispatches on their ids.
        setOnClickListener(
            arrayOf(
                binding.llBottomNavigationBar1,
                binding.llBottomNavigationBar2,
                binding.llBottomNavigationBar3
            ), this
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_bottom_navigation_bar_1 -> {
                // Clicking the tab already selected neither redraws nor notifies.
                if (currentPosition != 0) {
                    setUnSelect()
                    currentPosition = 0
                    setSelect(currentPosition)
                    listener?.invoke(currentPosition)
                }
            }

            R.id.ll_bottom_navigation_bar_2 -> {
                if (currentPosition != 1) {
                    // The icon change, position update and listener call all run inside this
                    // lambda, so they happen only if isLoginStatus invokes it; otherwise
                    // currentPosition stays unchanged.
                    LoginUtil.isLoginStatus(activity) {
                        setUnSelect()
                        currentPosition = 1
                        setSelect(currentPosition)
                        listener?.invoke(currentPosition)
                    }
                }
            }

            R.id.ll_bottom_navigation_bar_3 -> {
                if (currentPosition != 2) {
                    setUnSelect()
                    currentPosition = 2
                    setSelect(currentPosition)
                    listener?.invoke(currentPosition)
                }
            }
        }

    }

    /**
     * Resets all three icons to normal so that setSelect leaves only one highlighted.
     */
    private fun setUnSelect() {
        binding.ivIcon1.setImageResource(R.drawable.ic_bnb_home_normal)
        binding.ivIcon2.setImageResource(R.drawable.ic_bnb_order_normal)
        binding.ivIcon3.setImageResource(R.drawable.ic_bnb_mine_normal)
    }

    /**
     * Positions other than 0, 1 or 2 match no branch and leave every icon normal.
     */
    private fun setSelect(position: Int) {
        when (position) {
            0 -> {
                binding.ivIcon1.setImageResource(R.drawable.ic_bnb_home_selected)
            }

            1 -> {
                binding.ivIcon2.setImageResource(R.drawable.ic_bnb_order_selected)
            }

            2 -> {
                binding.ivIcon3.setImageResource(R.drawable.ic_bnb_mine_selected)
            }
        }
    }

    /**
     * Stores the position without a range check and updates the icons but does not call the
     * listener; a later click on that same tab is then ignored.
     */
    fun switchoverTo(position: Int) {
        currentPosition = position
        setUnSelect()
        setSelect(currentPosition)
    }

    /**
     * Only one listener is kept; a new one replaces the old.
     */
    fun setOnBottomNavigationClickListener(listener: ((Int) -> Unit)) {
        this.listener = listener
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }
}
