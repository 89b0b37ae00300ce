/*
 * Shows a comparison table of the free, year and lifetime tiers and buttons to buy the year or
 * lifetime tier. onCreate hides buttons according to the current VIP level, then loads the group
 * list. On success it takes the first group of each tier, fills the header, feature rows and price
 * footer, and stores the year and lifetime groups in vipDatas. The two pay buttons pass a tier key
 * together with vipDatas to PayOrderActivity.start. If the load fails, or any tier is missing from
 * the list, a toast is shown and the screen closes.
 */
package com.belvoria.rwenparent.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belvoria.rwenparent.R
import com.belvoria.rwenparent.bean.GroupVip
import com.belvoria.sharelibrary.base.BaseActivity
import com.belvoria.sharelibrary.net.bean.ResponseResult
import com.belvoria.sharelibrary.widget.HeaderView
import unnamed.ActivityVipComboBinding
import unnamed.ChildRepository
import unnamed.DimenUtil
import unnamed.ItemVipComboIconBinding
import unnamed.ItemVipComboTextBinding
import unnamed.ObjectCallback
import unnamed.StatusBarHelper
import unnamed.UserSession

class VipComboActivity : BaseActivity<ActivityVipComboBinding>() {
    /**
     * Keys 2 and 3 hold the year and lifetime groups, matching the numbers the pay buttons pass;
     * assigned only in onSuccess.
     */
    lateinit var vipDatas: Map<Int, GroupVip>

    override fun layoutID(): Int {
        return R.layout.activity_vip_combo
    }

    override fun initListeners() {
        binding.rlPayYear.setOnClickListener {
            // Key 2 selects the year group from vipDatas.
            PayOrderActivity.start(this, 2, vipDatas)
        }
        binding.rlPayLifetime.setOnClickListener {
            // Key 3 selects the lifetime group from vipDatas.
            PayOrderActivity.start(this, 3, vipDatas)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBar(this)
        binding.headerView.setOnHeaderViewClickListener(object : HeaderView.OnHeaderViewClickListener {
            override fun onBackClick() {
                finish()
            }
        })
        // 如果已经是年费会员，不显示年费购买按钮
        if (UserSession.vip.isYear) {
            binding.rlPayYear.visibility = View.GONE
            binding.viewMiddleSpace.visibility = View.GONE
        }
        // 如果已经是终身会员，不显示购买按钮
        else if (UserSession.vip.isLifetime) {
            binding.llPayBtnContainer.visibility = View.GONE
        }
        // Rows are appended only in onSuccess, so the container starts empty.
        binding.llComboContainer.removeAllViews()
        ChildRepository.getGroupList(this, object : ObjectCallback<GroupVip>() {
            override fun onError(code: Int, msg: String) {
                showLongToast(msg)
                finish()
            }

            override fun onSuccess(obj: ResponseResult<GroupVip>) {
                // Each tier filters the whole list on its own, so a group whose flags match
                // several tiers lands in several lists.
                val listFree = obj.list.filter {
                    it.isFree
                }
                val listYear = obj.list.filter {
                    it.isYear
                }
                val listLifetime = obj.list.filter {
                    it.isLifetime
                }
                // All three tiers must be present because each is read at index 0 below.
                if (listFree.isEmpty() || listYear.isEmpty() || listLifetime.isEmpty()) {
                    showToast("获取专业版信息出错")
                    finish()
                    return
                }
                // The free tier is not stored because there is no button to buy it.
                vipDatas = mapOf(
                        Pair(2, listYear[0]),
                        Pair(3, listLifetime[0])
                )
                with(binding) {
                    itemVipComboHeader.tv1.text = listFree[0].title
                    itemVipComboHeader.tv2.text = listYear[0].title
                    itemVipComboHeader.tv3.text = listLifetime[0].title

                    // Rows appear top to bottom in call order; the three booleans give the free,
                    // year and lifetime columns.
                    llComboContainer.addView(createIconItemView("应用查看", true, true, true))
                    llComboContainer.addView(createIconItemView("分项使用时间", true, true, true))
                    // Free and year show their amount values; the lifetime column is fixed text.
                    llComboContainer.addView(createTextItemView("受控端", listFree[0].amount.toString(), listYear[0].amount.toString(), "无限"))
                    llComboContainer.addView(createIconItemView("整机可用时间", true, true, true))
                    llComboContainer.addView(createIconItemView("指定软件开/关", false, true, true))
                    llComboContainer.addView(createIconItemView("指定软件\n使用时间设定", false, true, true))
                    llComboContainer.addView(createIconItemView("定位查看", true, true, true))
                    llComboContainer.addView(createTextItemView("有效期", "-", "1年", "终身"))

                    // A free price of exactly 0f shows "免费", any other value is shown bare; the
                    // paid tiers always get "元", e.g. 198f shows "198.0元".
                    itemVipComboEnd.tv1.text = if (listFree[0].upgrade_exp == 0f) "免费" else listFree[0].upgrade_exp.toString()
                    itemVipComboEnd.tv2.text = listYear[0].upgrade_exp.toString() + "元"
                    itemVipComboEnd.tv3.text = listLifetime[0].upgrade_exp.toString() + "元"
                }
            }
        })
    }

    /**
     * Builds one feature row: the label plus a blue yes icon or grey no icon per tier flag; the
     * row is set to full width and 50dp tall.
     */
    fun createIconItemView(tv0: String, free: Boolean, year: Boolean, lifetime: Boolean): View {
        val binding = ItemVipComboIconBinding.inflate(LayoutInflater.from(this))
        return with(binding) {
            with(binding.tv0) {
                text = tv0
            }
            with(iv1) {
                setImageResource(if (free) R.drawable.ic_round_yes_blue else R.drawable.ic_round_no_grey)
            }
            with(iv2) {
                setImageResource(if (year) R.drawable.ic_round_yes_blue else R.drawable.ic_round_no_grey)
            }
            with(iv3) {
                setImageResource(if (lifetime) R.drawable.ic_round_yes_blue else R.drawable.ic_round_no_grey)
            }
            with(getRoot()) {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(this@VipComboActivity, 50f))
            }
            getRoot()
        }
    }

    /**
     * Builds one text row with a label and three column texts; size is set the same way as in
     * createIconItemView.
     */
    fun createTextItemView(tv0: String, tv1: String, tv2: String, tv3: String): View {
        val binding = ItemVipComboTextBinding.inflate(LayoutInflater.from(this))
        return with(binding) {
            with(binding.tv0) {
                text = tv0
            }
            with(binding.tv1) {
                text = tv1
            }
            with(binding.tv2) {
                text = tv2
            }
            with(binding.tv3) {
                text = tv3
            }
            with(getRoot()) {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(this@VipComboActivity, 50f))
            }
            getRoot()
        }
    }
}
