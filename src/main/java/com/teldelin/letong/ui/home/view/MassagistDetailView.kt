/*
 * Lists what the massagist detail screen needs. It has a status layout and a getter for the
 * massagist id used as input. The rest are setters for profile fields, passed as ready-to-show
 * strings, flags or an Int icon, plus photo wall data and service project list data.
 */
package com.teldelin.letong.ui.home.view

import com.teldelin.letong.ui.home.bean.MassagistDetailPhotoBean
import com.teldelin.letong.ui.home.bean.MassagistDetailServiceBean
import com.teldelin.letong.widget.MultipleStatusLayout

interface MassagistDetailView {
    //多种界面状态control
    fun getMultipleStatusLayout(): MultipleStatusLayout

    //获取技师ID
    fun getMassagistId(): String

    //设置技师性别图标
    fun setMassagistSex(icon: Int)

    //设置技师姓名
    fun setMassagistName(name: String)

    //设置技师认证情况
    fun setMassagistCertVisibility(visibility: Boolean)

    //设置技师上班时间费用类型
    fun setMassagistDaytimeFareType(type: String)

    //设置技师经验
    fun setMassagistExperience(experience: String)

    //设置技师距离
    fun setMassagistDistance(distance: String)

    //设置技师所属门店
    fun setMassagistMerchantName(name: String, id: String)

    //设置技师是否被收藏
    fun setFollowStatus(followed: Boolean)

    //设置技师评分
    fun setCommentScore(score: String)

    //设置技师接单数
    fun setMassagistOrderNumber(number: String)

    //设置技师评论数量
    fun setCommentNumber(number: String)

    //设置技师简介
    fun setMassagistIntro(intro: CharSequence)

    //设置技师照片墙数据
    fun setPhotoData(photos: List<MassagistDetailPhotoBean>)

    //设置技师服务项目数据
    fun setServiceProjectData(list: List<MassagistDetailServiceBean.ListBean>)
}
