/*
 * Builds and configures the app's dialogs from one object so screens don't repeat the setup. Each
 * public method exits with no effect, or returns null, when given a null Context or Activity.
 * Otherwise it creates one dialog, sets cancel flags, width, content and listeners inside apply,
 * and then either shows the dialog or returns it. The private setDialogWidth is called by most
 * builders before show(); it centres the window and sizes it as a share of getScreenWidth(). The
 * two loading builders and showComplaintFilesUploadDialog return an unshown dialog, so the caller
 * must call show() and later dismiss it.
 */
package com.teldelin.letong.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity

import com.teldelin.letong.R
import com.teldelin.letong.extension.getScreenWidth
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.ui.order.bean.AddClockBean
import com.teldelin.letong.ui.order.bean.ApplyRefundBean
import com.teldelin.letong.ui.order.bean.OrderSettlementBean
import com.teldelin.letong.widget.dialog.AddClockDialog
import com.teldelin.letong.widget.dialog.ComplaintFilesUploadDialog
import com.teldelin.letong.widget.dialog.ContactMerchantDialog
import com.teldelin.letong.widget.dialog.EnterMerchantContactDialog
import com.teldelin.letong.widget.dialog.ErrorDialog
import com.teldelin.letong.widget.dialog.FriendlyReminderDialog
import com.teldelin.letong.widget.dialog.LoadingDialog
import com.teldelin.letong.widget.dialog.NormalDialog
import com.teldelin.letong.widget.dialog.PaySuccessDialog
import com.teldelin.letong.widget.dialog.RefundReasonDialog
import com.teldelin.letong.widget.dialog.SelectComplaintFilesDialog
import com.teldelin.letong.widget.dialog.ServiceTimeDialog
import com.teldelin.letong.widget.dialog.TitleLoadingDialog
import com.teldelin.letong.widget.dialog.UserProtocolDialog

/**
 * @description Dialog 工具类
 */
object DialogUtil {

    /**
     * 全局等待对话框
     * @param context 上下文
     * @param cancelable 是否可取消
     * @param colorResId 进度条颜色资源ID
     */
    fun loadingDialog(context: Context?, cancelable: Boolean = false, colorResId: Int = R.color.main_color): LoadingDialog? {
        // A null context returns null instead of a dialog, so callers must use safe calls on the
        // result, which is returned unshown.
        context ?: return null
        val loadingDialog = LoadingDialog(context)
        return loadingDialog.apply {
            // Only dismissal by an outside tap follows cancelable here, because setCancelable is
            // not called, unlike in the showing builders below.
            setCanceledOnTouchOutside(cancelable)
            setIndeterminateTint(colorResId)
        }
    }

    /**
     * 全局等待对话框（带标题）
     * @param context 上下文
     * @param isCancelable 是否可取消
     * @param colorResId 进度条颜色资源ID
     * @param titleId 提示文本字符串资源ID
     */
    fun titleLoadingDialog(context: Context?, isCancelable: Boolean = false, colorResId: Int = R.color.main_color, titleId: Int = R.string.loading_loading): TitleLoadingDialog? {
        // This has the same null guard and return contract as loadingDialog, and the dialog is
        // returned without being shown.
        context ?: return null
        val titleLoadingDialog = TitleLoadingDialog(context)
        return titleLoadingDialog.apply {
            setCanceledOnTouchOutside(isCancelable)
            setIndeterminateTint(colorResId)
            // The title resource ID is turned into text with resIdToString before it is set, so
            // titleId must be a string resource.
            setTitleText(titleId.resIdToString())
        }
    }

    /**
     * 常规对话框
     * @param context 上下文
     * @param tipsText 提示文本
     * @param secondTipsText 第二行提示文本
     * @param cancelable 是否可以取消
     * @param cancelText 取消文本
     * @param confirmText 确认文本
     * @param cancelClickListener 取消文本点击事件
     * @param confirmClickListener 确认文本点击事件
     */
    fun showNormalDialog(
        context: Context?,
        tipsText: String,
        secondTipsText: String = "",
        cancelable: Boolean = true,
        cancelText: String = R.string.cancel.resIdToString(),
        confirmText: String = R.string.confirm.resIdToString(),
        cancelClickListener: (() -> Unit)? = null,
        confirmClickListener: (() -> Unit)? = null
    ) {
        // The default cancelText and confirmText are read from string resources on every call,
        // because Kotlin evaluates default arguments at call time; a null context then returns
        // without building anything.
        context ?: return
        NormalDialog(context).apply {
            setCancelable(cancelable)    // 是否可以取消
            // The back key and an outside tap share one flag, so when cancelable is false neither
            // of them closes the dialog.
            setCanceledOnTouchOutside(cancelable)
            // This applies the default 0.80 share, so a getScreenWidth() of 1080 gives a window
            // 864 wide.
            setDialogWidth(this)
            setTipsContentText(tipsText)
            setSecondTipsContentText(secondTipsText)
            setCancelText(cancelText)
            setConfirmText(confirmText)
            // Either listener may be null; both are handed to NormalDialog as given.
            setCancelOnClickListener(cancelClickListener)
            setConfirmOnClickListener(confirmClickListener)
        }.show()
    }

    /**
     * 错误对话框
     * @param activity activity对象
     * @param tipsText 提示文本
     * @param cancelable 是否可以取消
     * @param executeDefaultConfirmOperation 是否执行默认的确认按钮点击事件操作
     * @param confirmText 确认文本
     * @param confirmClickListener 确认文本点击事件
     */
    fun showErrorDialog(
        activity: Activity?,
        tipsText: String,
        cancelable: Boolean = false,
        executeDefaultConfirmOperation: Boolean = false,
        confirmText: String = R.string.confirm.resIdToString(),
        confirmClickListener: (() -> Unit)? = null
    ) {
        // This method needs an Activity rather than any Context; a null one makes the call a
        // no-op.
        activity ?: return
        // executeDefaultConfirmOperation goes to the constructor, so ErrorDialog has it before any
        // of the setters below run.
        ErrorDialog(activity, executeDefaultConfirmOperation).apply {
            setCancelable(cancelable)    // 是否可以取消
            // Unlike showNormalDialog, cancelable defaults to false here, so by default neither
            // the back key nor an outside tap closes an error dialog.
            setCanceledOnTouchOutside(cancelable)
            setDialogWidth(this)
            setTipsContentText(tipsText)
            setConfirmText(confirmText)
            setOnConfirmOnClickListener(confirmClickListener)
        }.show()
    }

    /**
     * 显示用户协议对话框
     * @param context 上下文
     * @param serviceProtocolClickListener 服务协议点击事件
     * @param privacyPolicyClickListener 隐私政策点击事件
     * @param cancelClickListener 取消文本点击事件
     * @param confirmClickListener 确认文本点击事件
     */
    fun showUserProtocolDialog(
        context: Context?,
        serviceProtocolClickListener: (() -> Unit)? = null,
        privacyPolicyClickListener: (() -> Unit)? = null,
        cancelClickListener: (() -> Unit)? = null,
        confirmClickListener: (() -> Unit)? = null
    ) {
        context ?: return
        UserProtocolDialog(context).apply {
            // Cancellation is hard-coded off, so the user's answer arrives only through the cancel
            // or confirm listener and not through the back key or an outside tap.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setDialogWidth(this)
            // Both link listeners are set in one call, service agreement first and privacy policy
            // second; swapping the arguments swaps which link triggers which listener.
            setOnRichTextClickListener(serviceProtocolClickListener, privacyPolicyClickListener)
            setOnCancelClickListener(cancelClickListener)
            setOnConfirmClickListener(confirmClickListener)
        }.show()
    }

    /**
     * 显示温馨提示对话框
     * @param context 上下文
     * @param contactPhone 联系电话
     */
    fun showFriendlyReminderDialog(
        context: Context?,
        contactPhone: String
    ) {
        context ?: return
        // This dialog gets no setDialogWidth call and no cancel settings, so it keeps whatever
        // size and cancel behaviour FriendlyReminderDialog sets; the phone number goes through the
        // constructor.
        FriendlyReminderDialog(context, contactPhone).show()
    }

    /**
     * 显示进店时间
     * @param activity activity对象
     * @param selectTime 选中的时间
     * @param list 服务时间列表
     * @param confirmClickListener 确认文本点击事件
     */
    fun showServiceTimeDialog(
        activity: FragmentActivity?,
        selectTime: String,
        list: MutableList<OrderSettlementBean.ServiceTimeBean>?,
        confirmClickListener: ((time: String) -> Unit)? = null
    ) {
        // This needs a FragmentActivity; if it is null, the method returns without showing
        // anything.
        activity ?: return
        ServiceTimeDialog(activity).apply {
            setDialogWidth(this)
            // selectTime is the preselected entry and list may be null; both are passed to
            // ServiceTimeDialog as given.
            setData(selectTime, list)
            // The listener receives the chosen time as a String.
            setConfirmOnClickListener(confirmClickListener)
        }.show()
    }

    /**
     * 显示联系商家对话框
     * @param context 上下文
     * @param phone 商家电话
     * @param immediateCallClickListener 立即呼叫按钮点击事件
     */
    fun showContactMerchantDialog(
        context: Context?,
        phone: String,
        immediateCallClickListener: (phone: String) -> Unit
    ) {
        context ?: return
        ContactMerchantDialog(context).apply {
            setDialogWidth(this)
            setContactPhone(phone)
            // The listener gets a phone String back, so the caller decides how to place the call.
            setOnImmediateCallClick(immediateCallClickListener)
        }.show()
    }

    /**
     *   显示退款原因对话框
     *   @param context 上下文
     *   @param selectReasonId 选中的原因ID
     *   @param list 退款原因列表
     *   @param confirmClickListener 确认按钮点击事件
     */
    fun showRefundReasonDialog(
        context: Context?,
        selectReasonId: String,
        list: MutableList<ApplyRefundBean.ReasonBean>,
        confirmClickListener: (reason: String, reasonId: String) -> Unit
    ) {
        context ?: return
        RefundReasonDialog(context).apply {
            setDialogWidth(this)
            // Here the list is a non-null MutableList, unlike the service-time and add-clock
            // builders, which accept null.
            setData(selectReasonId, list)
            // The listener receives both the reason text and its ID.
            setConfirmOnClickListener(confirmClickListener)
        }.show()
    }

    /**
     *   显示下单支付成功对话框
     *   @param context 上下文
     *   @param confirmClickListener 确认按钮点击事件
     *   @param saveAlbumClickListener 保存到相册按钮点击事件
     */
    fun showPaySuccessDialog(
        context: Context?,
        confirmClickListener: () -> Unit,
        saveAlbumClickListener: () -> Unit
    ) {
        context ?: return
        PaySuccessDialog(context).apply {
            setDialogWidth(this)
            // Both listeners are required, non-null lambdas, unlike the optional ones in the other
            // builders.
            setConfirmOnClickListener(confirmClickListener)
            setSaveAlbumOnClickListener(saveAlbumClickListener)
        }.show()
    }

    /**
     *   显示进店联系商家对话框
     *   @param context 上下文
     *   @param immediateCallClickListener 立即呼叫按钮点击事件
     */
    fun showEnterMerchantContactDialog(
        context: Context?,
        immediateCallClickListener: (phone: String) -> Unit
    ) {
        context ?: return
        EnterMerchantContactDialog(context).apply {
            setDialogWidth(this)
            // No phone is passed in, so the phone handed to the listener is supplied by
            // EnterMerchantContactDialog itself.
            setOnImmediateCallClick(immediateCallClickListener)
        }.show()
    }

    /**
     *   显示加钟对话框
     *   @param context 上下文
     *   @param massagistName 按摩师名称
     *   @param massagistAvatar 按摩师头像地址
     *   @param list 服务套餐列表
     *   @param immediatePaymentClickListener 立即支付按钮点击事件
     */
    fun showAddClockDialog(
        context: Context?,
        massagistName: String,
        massagistAvatar: String,
        list: MutableList<AddClockBean.ServiceBean>?,
        immediatePaymentClickListener: (serviceId: String) -> Unit
    ) {
        context ?: return
        AddClockDialog(context).apply {
            setDialogWidth(this)
            setMassagistName(massagistName)
            setMassagistAvatar(massagistAvatar)
            // list may be null and is passed through; the payment listener receives the chosen
            // service ID.
            setData(list)
            setOnImmediatePaymentClickListener(immediatePaymentClickListener)
        }.show()
    }

    /**
     *   显示投诉选择文件对话框
     *   @param context 上下文
     *   @param canSelectImage 是否可以选择图片（默认为true）
     *   @param canSelectVideo 是否可以选择视频（默认为true）
     *   @param selectImageClickListener 选择图片点击事件
     *   @param selectVideoClickListener 选择视频点击事件
     */
    fun showSelectComplaintFilesDialog(
        context: Context?,
        canSelectImage: Boolean = true,
        canSelectVideo: Boolean = true,
        selectImageClickListener: (() -> Unit)? = null,
        selectVideoClickListener: (() -> Unit)? = null
    ): AppCompatDialog? {
        // Unlike the other showing builders, this one calls show() inside let and returns the
        // dialog, so the caller keeps a handle to dismiss it; a null context yields null.
        return context?.let {
            SelectComplaintFilesDialog(it).apply {
                setDialogWidth(this)
                // The image and video options are switched on or off independently, and both
                // default to true.
                setCanSelectImage(canSelectImage)
                setCanSelectVideo(canSelectVideo)
                setOnSelectImageClickListener(selectImageClickListener)
                setOnSelectVideoClickListener(selectVideoClickListener)
                show()
            }
        }
    }

    /**
     *   显示投诉文件上传对话框
     *   @param context 上下文
     */
    fun showComplaintFilesUploadDialog(
        context: Context?
    ): ComplaintFilesUploadDialog? {
        // The dialog is returned without being shown, so the caller must call show() when ready.
        return context?.let {
            ComplaintFilesUploadDialog(it).apply {
                // This uses a wider 0.88 share: a getScreenWidth() of 1080 gives 950.4, which
                // becomes 950.
                setDialogWidth(this, 0.88)
            }
        }
    }

    /**
     *   设置对话框宽度
     *   @param dialog 对话框对象
     *   @param screenPercentum 屏幕百分比（默认为80%）
     */
    private fun setDialogWidth(dialog: Dialog, screenPercentum: Double = 0.80) {
        // A dialog with no window is left untouched, and the gravity and width are not applied.
        dialog.window?.let {
            it.attributes?.apply {
                gravity = Gravity.CENTER
                // toInt truncates toward zero, so 1080 * 0.80 = 864.0 gives 864, and 1081 * 0.80 =
                // 864.8 also gives 864.
                width = (getScreenWidth() * screenPercentum).toInt()
            }
            // Writing the same attributes back calls Window.setAttributes, which applies the
            // edited gravity and width to the window; changing the returned object alone does not
            // apply them.
            it.attributes = it.attributes
        }
    }
}
