/*
 * Lists the parent's bound child devices each time the screen becomes visible and opens a detail
 * screen for the tapped one. onStart calls loadChildren, which fetches through ChildRepository
 * only when UserSession reports a login. A failed fetch or an empty list shows a dialog whose
 * buttons both close the screen, and a non-empty list goes to showChildList. That method rebuilds
 * the rows inside a card, and each row's ChildItemClickListener passes its Child to
 * ChildDetailsActivity.
 */
package com.belvoria.rwenparent.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.belvoria.rwenparent.R
import com.belvoria.sharelibrary.base.BaseActivity
import com.belvoria.sharelibrary.bean.Child
import com.belvoria.sharelibrary.net.bean.ResponseResult
import com.belvoria.sharelibrary.widget.HeaderView
import com.belvoria.sharelibrary.widget.OptionMenuItemRowView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import unnamed.ActivityChildManageBinding
import unnamed.ObjectCallback
import unnamed.ChildRepository
import unnamed.StatusBarHelper
import unnamed.UserSession

/**
 * 孩子管理页面
 */
class ChildManageActivity : BaseActivity<ActivityChildManageBinding>() {

    private val childExtra: Child by lazy {
        intent.getSerializableExtra(CHILD_KEY) as Child
    }

    // 布局id
    override fun layoutID(): Int = R.layout.activity_child_manage

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.setStatusBar(this)
        // 返回
        binding.headerView.setOnHeaderViewClickListener(object : HeaderView.OnHeaderViewClickListener {
            override fun onBackClick() {
                finish()
            }
        })
    }

    /**
     * Loading here rather than in onCreate refetches every time the screen returns to the
     * foreground, such as after coming back from the detail screen.
     */
    override fun onStart() {
        super.onStart()

        loadChildren()
    }

    /**
     * 显示孩子列表
     */
    fun showChildList(list: List<Child>) {
        // Rows are removed first because onStart can call this many times, and each call would
        // otherwise stack a duplicate set of rows.
        binding.childListContainer.removeAllViews()

        for (idx in list.indices) {
            val child = list[idx]
            // 新建孩子项
            val menuItemRowView = OptionMenuItemRowView(this)
            // Row text is the nickname with the model in parentheses, e.g. nickname A and model B
            // give A(B).
            menuItemRowView.setLeftText(child.nickname + "(" + child.deviceModel + ")")
            // 隐藏右边文字
            menuItemRowView.setRightTextVisible(false)
            // 设置监听器
            menuItemRowView.setOnClickListener(
                ChildItemClickListener(
                    child,
                    this@ChildManageActivity,
                    list
                )
            )
            // Only the last row drops its bottom separator, so a one-child list shows a single row
            // with no separator.
            if (idx == list.size - 1) {
                menuItemRowView.setBottomSeparateVisible(false)
            }
            binding.childListContainer.addView(menuItemRowView)
        }
        // 加载卡片容器
        binding.cardView.visibility = View.VISIBLE
    }

    /**
     * 加载孩子列表数据
     */
    fun loadChildren() {
        // 判断是否已经登录
        if (UserSession.isLoggedIn()) {
            // When UserSession reports no login, nothing is fetched and no dialog appears;
            // showChildList is never reached, so the card is not made visible here.
            ChildRepository.getDeviceList(
                this,
                true,
                object : ObjectCallback<Child>() {
                    override fun onError(code: Int, errorStr: String) {
                        // Both dialog buttons finish the activity, so no empty screen is left
                        // behind after a failed fetch.
                        XPopup.Builder(this@ChildManageActivity)
                            .asConfirm(
                                "提示", "获取数据失败",
                                object : OnConfirmListener {
                                    override fun onConfirm() {
                                        this@ChildManageActivity.finish()
                                    }
                                },
                                object : OnCancelListener {
                                    override fun onCancel() {
                                        this@ChildManageActivity.finish()
                                    }
                                }
                            )
                            .show()
                    }

                    override fun onSuccess(childListRes: ResponseResult<Child>) {
                        // 无孩子数据
                        if (childListRes.list.size == 0) {
                            XPopup.Builder(this@ChildManageActivity)
                                .asConfirm(
                                    "提示", "你当前没有绑定任何孩子噢",
                                    object : OnConfirmListener {
                                        override fun onConfirm() {
                                            this@ChildManageActivity.finish()
                                        }
                                    },
                                    object : OnCancelListener {
                                        override fun onCancel() {
                                            this@ChildManageActivity.finish()
                                        }
                                    }
                                )
                                .show()
                        } else {
                            // 有孩子数据
                            showChildList(childListRes.list)
                        }
                    }
                })
        }
    }

    /**
     * 孩子点击监听器
     */
    private class ChildItemClickListener internal constructor(
        private val child: Child,
        private val activity: ChildManageActivity,
        private val childList: List<Child>
    ) : View.OnClickListener {

        /**
         * Only the tapped Child is passed, under ChildDetailsActivity's own extra key.
         */
        override fun onClick(v: View) {
            // 进入孩子详情页面
            activity.launchActivityWithExtra(
                ChildDetailsActivity::class.java,
                ChildDetailsActivity.EXTRA_CHILD_DATA, child
            )
        }
    }

    companion object {
        /**
         * Intent key under which a serialized Child is read; childExtra reads it lazily, only on
         * first access.
         */
        val CHILD_KEY: String = "DATA_CHILD"
    }

}
