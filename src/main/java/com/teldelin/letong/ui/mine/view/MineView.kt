/*
 * Contract for the user's own page: it exposes a refresh layout and two MineMassagistAdapter
 * lists, hot and browsing history, each with its own item click callback. It also takes setters
 * for the avatar (passed as an Int), the name, a login tip with its text color, and the common
 * tools list, plus one method that takes a flag for the hot layout and two that hide a layout.
 */
package com.teldelin.letong.ui.mine.view

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.ui.mine.adapter.MineMassagistAdapter
import com.teldelin.letong.ui.mine.bean.CommonUseToolsBean
import com.teldelin.letong.ui.mine.bean.MineMassagistBean

interface MineView {

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun onHotMassagistClick(
        adapter: BaseQuickAdapter<MineMassagistBean.ListBean, *>,
        view: View,
        position: Int
    )

    fun onBrowsingHistoryMassagistClick(
        adapter: BaseQuickAdapter<MineMassagistBean.ListBean, *>,
        view: View,
        position: Int
    )

    /**
     * 设置用户头像
     *
     * @param avatar 用户头像
     */
    fun setUserAvatar(avatar: Int)

    /**
     * 设置用户名称
     *
     * @param name 用户名称
     */
    fun setUserName(name: String)

    val hotMassagistAdapter: MineMassagistAdapter

    fun setMassagistLayout(showHotMassagistLayout: Boolean)

    fun hideHotMassagistLayout()

    fun hideBrowsingHistoryMassagistLayout()

    val browsingHistoryMassagistAdapter: MineMassagistAdapter

    /**
     * 设置用户登录提示语
     *
     * @param text  登录提示语
     * @param color 登录提示语颜色
     */
    fun setUserLoginTextTips(text: String, color: Int)

    /**
     * 设置常用工具数据
     *
     * @param list 常用工具数据
     */
    fun setCommonUseToolsData(list: MutableList<CommonUseToolsBean>)
}
