/*
 * Shows one child's device apps in three tabs by control status (available, limited, disabled),
 * each tab a RecyclerView page in a ViewPager. loadApps fetches the child's app list into the
 * companion lists. filterApps splits that list by status and an optional keyword. setupAdapters
 * then builds a fresh adapter per list and wires its row and button clicks. Changes made on the
 * details screen come back in onActivityResult, which updates the shared AppInfo objects in place
 * and moves them between adapters. The companion lists are shared by every instance and keep their
 * contents after the screen closes, until the next loadApps.
 */
package com.belvoria.rwenparent.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belvoria.rwenparent.R
import com.belvoria.sharelibrary.base.BaseActivity
import com.belvoria.sharelibrary.bean.AppInfo
import com.belvoria.sharelibrary.bean.Child
import com.belvoria.sharelibrary.enums.ControlStatus
import com.belvoria.sharelibrary.net.bean.ResponseResult
import com.belvoria.sharelibrary.widget.HeaderView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import unnamed.ActivityAppManageBinding
import unnamed.AppManageAdapter
import unnamed.ChildRepository
import unnamed.ObjectCallback
import unnamed.PromptUpgrade
import unnamed.StatusBarHelper
import unnamed.ViewPagerAdapter

class AppManageActivity : BaseActivity<ActivityAppManageBinding>() {

    companion object {
        /**
         * allApps holds the unfiltered fetch result and is null until a fetch succeeds;
         * applySearch and onActivityResult do nothing while it is null. The three lists below hold
         * filtered subsets of the same AppInfo objects, so a field changed through allApps shows
         * in them too.
         */
        var allApps: List<AppInfo>? = null
        var availableApps: List<AppInfo>? = null
        var limitApps: List<AppInfo>? = null
        var disabledApps: List<AppInfo>? = null
        val KEY_CHILD = "DATA_CHILD"
        val KEY_APPINFO_MODIFY = "DATA_APPINFO_MODIFY"
    }

    val availableRecycler by lazy { RecyclerView(this) }
    val limitRecycler by lazy { RecyclerView(this) }
    val disabledRecycler by lazy { RecyclerView(this) }
    /**
     * The page order is fixed here as 0 available, 1 limited, 2 disabled; the tab clicks and
     * onPageSelected rely on these indices.
     */
    val recyclerViews by lazy { listOf(availableRecycler, limitRecycler, disabledRecycler) }

    /**
     * Read once, on first use in loadApps, from the launching intent under KEY_CHILD; the cast
     * throws if the extra is missing or is not a Child.
     */
    val child by lazy { intent.getSerializableExtra(KEY_CHILD) as Child }
    /**
     * Each is replaced by setupAdapters on every successful load or search; adapterFor throws if
     * the one it needs is still null.
     */
    var availableAdapter: AppManageAdapter? = null
    var limitAdapter: AppManageAdapter? = null
    var disabledAdapter: AppManageAdapter? = null

    /**
     * Keeps the apps whose raw status equals controlStatus.code and skips the entry whose package
     * name equals the app_name_child_package string. An app whose status matches none of the three
     * codes lands in no tab. A null keyword keeps every match; otherwise appName must contain the
     * keyword case-sensitively, so "Map" keeps "Maps" but drops "maps". The result holds the same
     * objects as applist, not copies.
     */
    fun filterApps(applist: List<AppInfo>, controlStatus: ControlStatus, keyword: String?): List<AppInfo> {
        val list = mutableListOf<AppInfo>()
        applist.forEach {
            if (it.packageName == resources.getString(R.string.app_name_child_package))
                return@forEach
            if (controlStatus.code != it.controlStatus) {
                return@forEach
            }
            if (keyword != null && it.appName.contains(keyword)) {
                list.add(it)
            } else if (keyword == null) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Maps a status to its tab's adapter. Any other status throws, and the !! throws if
     * setupAdapters has not yet built that adapter.
     */
    fun adapterFor(controlStatus: ControlStatus): AppManageAdapter {
        return when (controlStatus) {
            ControlStatus.AVAILABLE -> availableAdapter!!
            ControlStatus.LIMIT -> limitAdapter!!
            ControlStatus.DISABLED -> disabledAdapter!!
            else -> throw RuntimeException("未知状态")
        }
    }

    fun loadApps() {
        // The shared lists may still hold another child's apps from an earlier screen; until this
        // child's fetch succeeds there is nothing to search or update.
        allApps = null
        ChildRepository.getDeviceAppList(this, child.deviceId, object : ObjectCallback<AppInfo>() {
            // The dialog cannot be closed by back or by touching outside it, and both of its
            // buttons launch HomeActivity.
            override fun onError(code: Int, errorStr: String) {
                showLongToast(errorStr)
                XPopup.Builder(this@AppManageActivity)
                        .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asConfirm("错误", "请求数据出错，请检查网络或稍后重试", "取消", "确定",
                                object : OnConfirmListener {
                                    override fun onConfirm() {
                                        launchActivity(HomeActivity::class.java)
                                    }
                                }, object : OnCancelListener {
                            override fun onCancel() {
                                launchActivity(HomeActivity::class.java)
                            }
                        }, false)
                        .show()
            }

            // Builds the three unfiltered splits, updates the tab labels, then builds the
            // adapters. The !! sizes hold because filterApps never returns null.
            override fun onSuccess(obj: ResponseResult<AppInfo>) {
                allApps = obj.list
                availableApps = filterApps(obj.list, ControlStatus.AVAILABLE, null)
                limitApps = filterApps(obj.list, ControlStatus.LIMIT, null)
                disabledApps = filterApps(obj.list, ControlStatus.DISABLED, null)
                updateTabCounts(availableApps!!.size, limitApps!!.size, disabledApps!!.size)
                setupAdapters(availableApps, limitApps, disabledApps)
            }
        })
    }

    /**
     * The request code 1 is not checked in onActivityResult, which reacts to any returned intent
     * that carries KEY_APPINFO_MODIFY. The target status is sent as its integer code.
     */
    fun openDetails(appInfo: AppInfo, targetControlStatus: ControlStatus) {
        val intent = Intent(this@AppManageActivity, AppManageDetailsActivity::class.java)
        intent.putExtra(AppManageDetailsActivity.getAppInfoKey(), appInfo)
        intent.putExtra(AppManageDetailsActivity.getChildKey(), child)
        intent.putExtra(AppManageDetailsActivity.getControlStatusKey(), targetControlStatus.code)
        startActivityForResult(intent, 1)
    }

    override fun initListeners() {
        // Indices 0, 1 and 2 match the page order in recyclerViews.
        binding.tabAvailable.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.viewpager.currentItem = 0
            }
        })
        binding.tabLimit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.viewpager.currentItem = 1
            }
        })
        binding.tabDisabled.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.viewpager.currentItem = 2
            }
        })

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only the selected tab turns blue, and the tip text switches to that page's tip; a
            // position outside 0..2 changes nothing.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.tabAvailable.setTextColor(resources.getColor(R.color.color_text_blue))
                    binding.tabLimit.setTextColor(resources.getColor(R.color.color_text_grey))
                    binding.tabDisabled.setTextColor(resources.getColor(R.color.color_text_grey))
                    binding.tipText.setText(resources.getText(R.string.activity_app_manage_tip0))
                } else if (position == 1) {
                    binding.tabAvailable.setTextColor(resources.getColor(R.color.color_text_grey))
                    binding.tabLimit.setTextColor(resources.getColor(R.color.color_text_blue))
                    binding.tabDisabled.setTextColor(resources.getColor(R.color.color_text_grey))
                    binding.tipText.setText(resources.getText(R.string.activity_app_manage_tip1))
                } else if (position == 2) {
                    binding.tabAvailable.setTextColor(resources.getColor(R.color.color_text_grey))
                    binding.tabLimit.setTextColor(resources.getColor(R.color.color_text_grey))
                    binding.tabDisabled.setTextColor(resources.getColor(R.color.color_text_blue))
                    binding.tipText.setText(resources.getText(R.string.activity_app_manage_tip2))
                }
            }
        })
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Typing only toggles the clear icon; filtering waits for searchButton. Emptying the
            // field, by hand or through ivFork, reruns applySearch with no keyword, which restores
            // the full lists.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etSearch.text.toString().isNotEmpty())
                    binding.ivFork.visibility = View.VISIBLE
                else {
                    binding.ivFork.visibility = View.GONE
                    applySearch()
                }
            }
        })
        binding.searchButton.setOnClickListener {
            applySearch()
        }
        // Setting empty text fires onTextChanged above, which hides this icon and resets the
        // lists.
        binding.ivFork.setOnClickListener {
            binding.etSearch.setText("")
        }
    }

    /**
     * An empty field gives a null keyword, so every app of each status is kept. Before a fetch
     * succeeds, or after one fails, allApps is null and nothing changes. Each run rebuilds all
     * three adapters and their click listeners through setupAdapters.
     */
    fun applySearch() {
        val etSearch = binding.etSearch
        var keyword: String? = null
        if (etSearch.text.toString().isNotEmpty())
            keyword = etSearch.text.toString()
        if (allApps != null) {
            availableApps = filterApps(allApps!!, ControlStatus.AVAILABLE, keyword)
            limitApps = filterApps(allApps!!, ControlStatus.LIMIT, keyword)
            disabledApps = filterApps(allApps!!, ControlStatus.DISABLED, keyword)
            updateTabCounts(availableApps!!.size, limitApps!!.size, disabledApps!!.size)
            setupAdapters(availableApps, limitApps, disabledApps)
        }
    }

    /**
     * requestCode and resultCode are ignored; only the modified-app extra matters. The app is
     * matched by packageName and its fields are copied into the existing object, so every list
     * holding that object sees the change.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.run {
            if (hasExtra(KEY_APPINFO_MODIFY) && allApps != null) {
                val infoModify = getSerializableExtra(KEY_APPINFO_MODIFY) as AppInfo
                allApps!!.forEach {
                    if (it.packageName == infoModify.packageName) {
                        val oldControlStatus = it.controlStatus //旧的
                        it.controlStatus = infoModify.controlStatus
                        it.appTimeFrame = infoModify.appTimeFrame
                        it.limitUseTimeDay = infoModify.limitUseTimeDay
                        it.limitUseTimeWeek = infoModify.limitUseTimeWeek
                        if (oldControlStatus != it.controlStatus) {//状态改变了
                            // A status change moves the item from the adapter for its old status
                            // to the adapter for its new one. oldControlStatus!! and controlStatus!! throw if
                            // either status is null. getByInt must map to one of the three handled
                            // states, or adapterFor throws.
                            adapterFor(ControlStatus.getByInt(oldControlStatus!!)).removeItem(it)
                            adapterFor(ControlStatus.getByInt(it.controlStatus!!)).addItem(it)
                            // The counts come from the sizes of the companion lists, not from the
                            // adapters.
                            updateTabCounts(availableApps!!.size, limitApps!!.size, disabledApps!!.size)
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, counts 5, 2 and 0 give the labels 自由使用(5), 限制使用(2) and 禁止使用(0).
     */
    fun updateTabCounts(availableCount: Int, limitCount: Int, disabledCount: Int) {
        binding.tabAvailable.text = "自由使用(${availableCount})"
        binding.tabLimit.text = "限制使用(${limitCount})"
        binding.tabDisabled.text = "禁止使用(${disabledCount})"
    }

    /**
     * 弹窗确认后修改应用的管控状态
     */
    fun confirmStatusChange(appInfo: AppInfo, sourceControlStatus: ControlStatus, targetControlStatus: ControlStatus) {
        // On the free tier PromptUpgrade shows the upgrade prompt instead, and the status stays as it is.
        if (PromptUpgrade.showVipUpgradeIfFree(this)) return
        // PolicyChangeCallback receives the target status before the source status, the reverse of
        // this method's parameter order.
        XPopup.Builder(this)
                .asConfirm("提示", "你确定要修改吗？",
                        PolicyChangeCallback(this, appInfo, targetControlStatus, sourceControlStatus))
                .show()
    }

    @SuppressLint("SetTextI18n")
    fun setupAdapters(availableList: List<AppInfo>?, limitList: List<AppInfo>?, disabledList: List<AppInfo>?) {
        // A null list leaves its previous adapter and RecyclerView as they were. A non-null list
        // gets a new adapter that replaces the old one, so listeners are attached again below. The
        // two strings line up with the left and right button actions wired further down.
        availableList?.run {
            availableAdapter = AppManageAdapter(this, "限制", "禁用")
            availableRecycler.adapter = availableAdapter
            availableRecycler.layoutManager = LinearLayoutManager(this@AppManageActivity)
            availableRecycler.overScrollMode = View.OVER_SCROLL_NEVER
        }
        limitList?.run {
            limitAdapter = AppManageAdapter(this, "可用", "禁用")
            limitRecycler.adapter = limitAdapter
            limitRecycler.layoutManager = LinearLayoutManager(this@AppManageActivity)
            limitRecycler.overScrollMode = View.OVER_SCROLL_NEVER
        }
        disabledList?.run {
            disabledAdapter = AppManageAdapter(this, "可用", "限制")
            disabledRecycler.adapter = disabledAdapter
            disabledRecycler.layoutManager = LinearLayoutManager(this@AppManageActivity)
            disabledRecycler.overScrollMode = View.OVER_SCROLL_NEVER
        }

        //设置事件处理
        //可用
        availableAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes the adapter's current data, which after a search is the
                // filtered list, so the AppInfo is read from there and not from allApps.
                val appInfo = adapter.data[position] as AppInfo
                openDetails(appInfo, ControlStatus.AVAILABLE)
            }
        })
        availableAdapter?.addChildClickViewIds(R.id.btn_left, R.id.btn_right)
        availableAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Moving to limited opens the details screen with LIMIT as the target. Moving to
                // disabled goes through the confirm dialog. The disabled tab uses the same split.
                if (view.id == R.id.btn_left) { //限制
                    openDetails(adapter.data[position] as AppInfo, ControlStatus.LIMIT)
                } else if (view.id == R.id.btn_right) {//禁用
                    confirmStatusChange(adapter.data[position] as AppInfo, ControlStatus.AVAILABLE, ControlStatus.DISABLED)
                }
            }
        })

        //限制
        limitAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping a row opens the details screen with the tab's own status as the target.
                openDetails(adapter.data[position] as AppInfo, ControlStatus.LIMIT)
            }
        })
        limitAdapter?.addChildClickViewIds(R.id.btn_left, R.id.btn_right)
        limitAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Both moves out of the limited state go through the confirm dialog.
                if (view.id == R.id.btn_left) { //可用
                    confirmStatusChange(adapter.data[position] as AppInfo, ControlStatus.LIMIT, ControlStatus.AVAILABLE)
                } else if (view.id == R.id.btn_right) {//禁用
                    confirmStatusChange(adapter.data[position] as AppInfo, ControlStatus.LIMIT, ControlStatus.DISABLED)
                }
            }
        })

        //禁用
        disabledAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                openDetails(adapter.data[position] as AppInfo, ControlStatus.DISABLED)
            }
        })
        disabledAdapter?.addChildClickViewIds(R.id.btn_left, R.id.btn_right)
        disabledAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The right button moves to limited through the details screen, as on the
                // available tab.
                if (view.id == R.id.btn_left) { //可用
                    confirmStatusChange(adapter.data[position] as AppInfo, ControlStatus.DISABLED, ControlStatus.AVAILABLE)
                } else if (view.id == R.id.btn_right) {//限制使用
                    openDetails(adapter.data[position] as AppInfo, ControlStatus.LIMIT)
                }
            }
        })
    }

    // == BaseActivity ==

    override fun layoutID(): Int {
        return R.layout.activity_app_manage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.setStatusBar(this);
        binding.header.setOnHeaderViewClickListener(object : HeaderView.OnHeaderViewClickListener {
            override fun onBackClick() {
                finish()
            }
        })
        // The pager gets the three lazily created RecyclerViews before loadApps runs. The data
        // arrives later, when setupAdapters attaches an adapter to each RecyclerView.
        binding.viewpager.setAdapter(ViewPagerAdapter(recyclerViews))
        loadApps()
    }
}
