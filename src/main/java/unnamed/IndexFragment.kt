/*
 * Runs the home screen of the parent app: it shows either an add-device prompt or a swipeable card
 * per bound child, plus that child's app list and last location. Data comes first from a local
 * cache in onViewCreated and then from the server in onStart, on pull-to-refresh and after a bind.
 * Every path sets the shared state field and then calls updateTopView, which picks the layout and
 * rebuilds the pager. currentPosition and needPageOffset carry the selected card across pager
 * rebuilds, and appListMap holds per-device app lists that loadAppLists fills asynchronously after
 * each successful fetch.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.belvoria.rwenparent.R
import com.belvoria.rwenparent.activity.AppManageActivity
import com.belvoria.rwenparent.activity.ChildDetailsActivity
import com.belvoria.rwenparent.activity.ChildLocationActivity
import com.belvoria.rwenparent.activity.HomeActivity
import com.belvoria.rwenparent.activity.HowBindActivity
import com.belvoria.rwenparent.activity.LoginActivity
import com.belvoria.rwenparent.activity.UsageStatisticsActivity
import com.belvoria.rwenparent.activity.VipComboActivity
import com.belvoria.rwenparent.dialog.BindChildInfoDialog
import com.belvoria.sharelibrary.bean.AppInfo
import com.belvoria.sharelibrary.bean.Child
import com.belvoria.sharelibrary.net.bean.ResponseResult

class IndexFragment : BaseBindingFragment<FragmentIndexBinding>() {

    /**
     * Assigned only in setupViewPager, which updateTopView calls only when childList is non-empty,
     * so it is uninitialised until the first child list is shown.
     */
    lateinit var pageAdapter: ChildPagerAdapter

    // 当前展示的孩子列表
    var childList: List<Child> = emptyList()

    // 当前选中的孩子索引
    var currentPosition: Int = 0

    /**
     * Login-expired dialog, built once on first need and reused on later expiries.
     */
    var popupView: BasePopupView? = null

    // 是否停留在末尾的添加页，决定 ViewPager 的偏移
    var needPageOffset: Boolean = false

    /**
     * App lists keyed by deviceId; a fresh map replaces this one at the start of every
     * loadAppLists run.
     */
    var appListMap: MutableMap<String, List<AppInfo>> = mutableMapOf()

    // 当前首页的状态
    var state: ChildState = ChildState.TOURIST

    override fun initListeners() {
        // Stretches the top background image while the refresh header is pulled down.
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader, isDragging: Boolean,
                percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int
            ) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight)
                // 顶部背景随下拉距离拉伸
                val cardHeight = DimenUtil.dp2px(context, 290f)

                val topLayoutParam = binding.ivBkTop.layoutParams
                // Grows the 290 dp base height by 1.1 times the pull distance, e.g. a 100 px pull
                // adds 110 px.
                topLayoutParam.height = cardHeight + (offset * 1.1).toInt()
                binding.ivBkTop.layoutParams = topLayoutParam
            }
        })

        // Fades the top background as the content scrolls, e.g. with a combined card and button
        // height of 800 px, a scroll of 200 px gives alpha 0.75.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = binding.scrollView.scrollY.toFloat()
            val contentHeight =
                binding.rlChildCardContainer.height + binding.llMajorBtnContainer.height
            val alpha = 1 - (scrollY / contentHeight)
            binding.ivBkTop.alpha = alpha
        }

        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }
        })

        binding.ivMine.setOnClickListener {
            val activity = this.activity
            if (activity is HomeActivity) {
                activity.showMineFragment()
            }
        }

        binding.bindNewButton.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }

            // 先执行绑定流程
            launchActivity(HowBindActivity::class.java)
        }

        binding.bindButton.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }

            // 先执行绑定流程
            launchActivity(HowBindActivity::class.java)
        }

        binding.cvUpgradeVip.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }

            launchActivity(VipComboActivity::class.java)
        }

        // The two checks run in order, login first. checkChildBound guarantees a non-empty
        // childList before it is indexed by currentPosition.
        binding.appManageButton.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }

            if (!checkChildBound()) {
                return@setOnClickListener
            }

            // 跳转应用管理
            launchActivityWithExtra(
                AppManageActivity::class.java,
                AppManageActivity.KEY_CHILD, childList[currentPosition]
            )
        }

        binding.locationButton.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }

            if (!checkChildBound()) {
                return@setOnClickListener
            }

            // Passes the selected index rather than the Child object, unlike the app-manage and
            // usage actions.
            launchActivityWithInt(
                ChildLocationActivity::class.java,
                ChildLocationActivity.CURRENT_CHOOSE_CHILD, currentPosition
            )
        }

        binding.appListView.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }

            if (!checkChildBound()) {
                return@setOnClickListener
            }

            // 跳转使用统计
            launchActivityWithExtra(
                UsageStatisticsActivity::class.java,
                UsageStatisticsActivity.getChildDataKey(), childList[currentPosition]
            )
        }

        binding.appListView.setBindClickListener {
            launchActivity(HowBindActivity::class.java)
        }

        binding.locationCard.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }

            if (!checkChildBound()) {
                return@setOnClickListener
            }

            launchActivityWithInt(
                ChildLocationActivity::class.java,
                ChildLocationActivity.CURRENT_CHOOSE_CHILD, currentPosition
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards state saving to the map inside the location card. With onMapCreate and the
        // pause, resume and destroy overrides, this keeps the map in step with the fragment
        // lifecycle.
        binding.locationCard.onMapSaveState(outState)
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onViewCreated, so cached cards are already on screen when this fetch
        // starts. The refreshing state only changes the title, so those cards stay visible until
        // the server answer arrives.
        refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.adjust(activity, binding.rlTopBar)
        StatusBarHelper.adjust(activity, binding.refreshLayout)
        binding.locationCard.onMapCreate(savedInstanceState)
        // Runs after onMapCreate, because updateTopView may call showLocation on the location
        // card.
        restoreCache()
    }

    // 恢复本地的数据缓存
    fun restoreCache() {
        // A cache is used only for a logged-in user; a tourist keeps the default TOURIST state
        // until refreshData runs.
        if (UserSession.isLoggedIn()) {
            if (LocalChildCache.hasCache()) {
                childList = LocalChildCache.load()
                state = ChildState.LOGIN_CACHE_LOADED
                updateTopView()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_index
    }

    /**
     * Rebuilds the pager from scratch on every call. Callers must ensure childList is non-empty,
     * since the clamp below would otherwise set currentPosition to -1.
     */
    fun setupViewPager() {
        // 确保获取到滑动的索引位置
        if (currentPosition > childList.size - 1) {
            // Clamps a selection that fell off a shorter list, e.g. currentPosition 3 with 2
            // children becomes 1.
            currentPosition = childList.size - 1
        }
        pageAdapter = ChildPagerAdapter(context!!, childList)
        binding.viewpager.removeAllViews()
        // 设置点击添加按钮的事件监听
        pageAdapter.setOnAddClickListener {
            if (!checkLogin()) {
                return@setOnAddClickListener
            }

            // 导航到绑定流程介绍
            launchActivity(HowBindActivity::class.java)
        }

        // 设置点击子卡片跳转到详情的事件监听
        pageAdapter.setOnChildClickListener {
            launchActivityWithExtra(
                ChildDetailsActivity::class.java,
                ChildDetailsActivity.EXTRA_CHILD_DATA, it
            )
        }

        binding.viewpager.adapter = pageAdapter

        // 设置页面间距
        binding.viewpager.pageMargin = DimenUtil.dp2px(context, 12f)
        // Once the user has moved to the trailing add page, needPageOffset keeps the pager on that
        // page across rebuilds. For example, with 2 children and currentPosition 1, it reopens at
        // index 2 rather than on the last child.
        binding.viewpager.setCurrentItem(if (needPageOffset) currentPosition + 1 else currentPosition)
        // Clearing first keeps listeners from piling up, since each updateTopView call reaches
        // this method again. Because the listener is added after setCurrentItem, the initial
        // selection does not go through onPageSelected.
        binding.viewpager.clearOnPageChangeListeners()
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Indexes at or past childList.size belong to the add page. They leave
                // currentPosition on the last real child and only record the offset.
                if (position < childList.size) {
                    needPageOffset = false
                    currentPosition = position
                    val deviceId = childList[currentPosition].deviceId
                    // 切换应用列表和定位卡片
                    if (appListMap.containsKey(deviceId)) {
                        // 加载当前应用列表
                        binding.appListView.setData(appListMap[deviceId])
                    } else {
                        // Not loaded yet: nothing of the previous child stays shown.
                        binding.appListView.setData(mutableListOf())
                    }

                    // 更新定位卡片
                    binding.locationCard.showLocation(
                        childList.get(currentPosition).latelyPositionLat,
                        childList.get(currentPosition).latelyPositionLong,
                        childList.get(currentPosition).latelyPositionUpdateTime
                    )
                } else {
                    needPageOffset = true
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    // 刷新首页的数据
    public fun refreshData() {
        // Tourist path: no request is made, and the refresh animation is finished after a 1500 ms
        // delay.
        if (!UserSession.isLoggedIn()) {
            state = ChildState.TOURIST
            updateTopView()
            binding.refreshLayout.finishRefresh(1500, true, true)
        } else {
            state = ChildState.LOGIN_IS_REFRESHING_DATA
            updateTopView()
            // The callback fields run asynchronously, after the VIP visibility below has already
            // been set.
            ChildRepository.getDeviceList(context, false, object : ObjectCallback<Child>() {
                override fun onError(errorCode: Int, errorStr: String) {
                    binding.refreshLayout.finishRefresh(false)
                    // An expired login drops the screen back to tourist layout before
                    // showLoginExpiredDialog clears the session.
                    if (ErrorCode.loginExpiredCode() == errorCode) {
                        state = ChildState.TOURIST
                        updateTopView()
                        showLoginExpiredDialog()
                    } else {
                        // On other errors the previously shown cards stay, and only the title
                        // changes.
                        state = ChildState.LOGIN_GET_DATA_EXCEPTION
                        showErrorToast(errorStr)
                        updateTopView()
                    }
                }

                override fun onSuccess(result: ResponseResult<Child>) {
                    childList = result.list
                    state = ChildState.LOGIN_ALREADY_GETED_DATA
                    // 缓存本地对象
                    LocalChildCache.save(childList)
                    // Runs before loadAppLists so setupViewPager has clamped currentPosition to
                    // the new list before the per-device callbacks compare against it.
                    updateTopView()
                    binding.refreshLayout.finishRefresh(true)
                    loadAppLists()
                }
            })
        }
        // 设置升级按钮的显示
        binding.cvUpgradeVip.visibility = if (UserSession.vip.isFree.not()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Issues one request per child. Each success sorts that child's apps by name and stores them
     * under its deviceId, and failures are ignored, so a child whose request failed shows an empty
     * list when selected. Only the callback for the currently selected child pushes its list to
     * the view directly; the others wait for onPageSelected.
     */
    fun loadAppLists() {
        appListMap = mutableMapOf()
        for (child in childList) {
            ChildRepository.getDeviceCount(
                context, child.deviceId, 1,
                false, { apps, _ ->
                    val applist = apps.toMutableList()
                    // 排序本地的 App 列表
                    applist.sortBy { it.appName }
                    // 设置当前子卡片需要的应用列表
                    appListMap[child.deviceId] = applist
                    // 加载当前显示的子卡片的应用列表
                    if (childList.getOrNull(currentPosition)?.deviceId == child.deviceId) {
                        binding.appListView.setData(applist)
                    }
                }, { _, _ -> }
            )
        }
    }

    /**
     * Maps state to layout. TOURIST, and either loaded state with no children, show the add-device
     * prompt with the default location. Loaded states with children rebuild the pager and show the
     * selected child's last position. The refreshing and failed states change only the title, so
     * whatever was displayed before remains.
     */
    fun updateTopView() {
        if (state == ChildState.TOURIST) {
            binding.tvTopTitle.text = "设备待添加"
            binding.ivBkTop.visibility = View.VISIBLE
            binding.rlPropagandaView.visibility = View.VISIBLE
            binding.viewpager.visibility = View.GONE
            binding.appListView.showEmptyState()
            binding.locationCard.showDefaultLocation()
        } else if (state == ChildState.LOGIN_CACHE_LOADED) {
            if (childList.size > 0) {
                binding.tvTopTitle.text = "已守护${childList.size}名孩子（未刷新）"
                binding.ivBkTop.visibility = View.GONE
                binding.rlPropagandaView.visibility = View.GONE
                binding.viewpager.visibility = View.VISIBLE
                setupViewPager()
                // Read after setupViewPager, so currentPosition has already been clamped into
                // range.
                binding.locationCard.showLocation(
                    childList.get(currentPosition).latelyPositionLat,
                    childList.get(currentPosition).latelyPositionLong,
                    childList.get(currentPosition).latelyPositionUpdateTime
                )
            } else {
                binding.tvTopTitle.text = "设备待添加"
                binding.ivBkTop.visibility = View.VISIBLE
                binding.rlPropagandaView.visibility = View.VISIBLE
                binding.viewpager.visibility = View.GONE
                binding.appListView.showEmptyState()
                binding.locationCard.showDefaultLocation()
            }
        } else if (state == ChildState.LOGIN_IS_REFRESHING_DATA) {
            binding.tvTopTitle.text = "正在同步数据"
        } else if (state == ChildState.LOGIN_ALREADY_GETED_DATA) {
            if (childList.size > 0) {
                binding.tvTopTitle.text = "已守护${childList.size}名孩子"
                binding.ivBkTop.visibility = View.GONE
                binding.rlPropagandaView.visibility = View.GONE
                binding.viewpager.visibility = View.VISIBLE
                setupViewPager()
                binding.locationCard.showLocation(
                    childList.get(currentPosition).latelyPositionLat,
                    childList.get(currentPosition).latelyPositionLong,
                    childList.get(currentPosition).latelyPositionUpdateTime
                )
            } else {
                binding.tvTopTitle.text = "设备待添加"
                binding.ivBkTop.visibility = View.VISIBLE
                binding.rlPropagandaView.visibility = View.VISIBLE
                binding.viewpager.visibility = View.GONE
                binding.appListView.showEmptyState()
                binding.locationCard.showDefaultLocation()
            }
        } else if (state == ChildState.LOGIN_GET_DATA_EXCEPTION) {
            binding.tvTopTitle.text = "同步数据失败"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.locationCard.onMapDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.locationCard.onMapPause()
    }

    override fun onResume() {
        super.onResume()
        binding.locationCard.onMapResume()
    }

    // 登录过期时，提示重新登录
    fun showLoginExpiredDialog() {
        // The user name is read into SessionTracker before UserSession.clear wipes it.
        SessionTracker.setUserName(UserSession.user?.user_name)
        UserSession.clear()
        if (popupView == null) {
            // Neither outside touches nor back dismiss it, so the user must pick one of the two
            // buttons.
            popupView = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm(
                    "提示", "您的登陆已过期，请重新登陆",
                    "知道了", "立即登陆", object : OnConfirmListener {
                        override fun onConfirm() {
                            launchActivity(LoginActivity::class.java)
                        }
                    }, { }, false
                )
        }
        popupView!!.show()
    }

    fun showBindDialog(guid: String, child: Child) {
        // Declared before assignment so the callback can capture the variable. The callback only
        // fires on user input, by which point show() has returned and filled it.
        var bindPopup: BasePopupView? = null
        bindPopup = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                BindChildInfoDialog(context, child,
                    object : BindChildInfoDialog.ChildInfoCallback {
                        override fun onResult(upgrade: Boolean, license: String?) {
                            refreshChild(guid, upgrade, license, bindPopup)
                        }
                    })
            )
            .show()
    }

    /**
     * Last step of the bind flow that starts in showChildDetails. Either outcome closes the bind
     * dialog, and success selects the first card before reloading everything through refreshData.
     */
    fun refreshChild(
        guid: String, upgrade: Boolean, license: String?,
        popup: BasePopupView?
    ) {
        ChildRepository.addDeviceCheck(
            context, guid, upgrade, license,
            object : ObjectCallback<Child>() {
                override fun onError(errorCode: Int, errorStr: String) {
                    showToast(errorStr)
                    if (popup != null) {
                        popup.dismiss()
                    }
                }

                override fun onSuccess(result: ResponseResult<Child>) {
                    if (popup != null) {
                        popup.dismiss()
                    }
                    currentPosition = 0
                    refreshData()
                }
            })
    }

    /**
     * Entry point of the bind flow: the guid is checked with the server, and the returned child is
     * shown in the bind dialog for confirmation.
     */
    fun showChildDetails(guid: String) {
        ChildRepository.scanQrCode(
            context, guid,
            object : ObjectCallback<Child>() {
                override fun onError(errorCode: Int, errorStr: String) {
                    showToast(errorStr)
                }

                override fun onSuccess(result: ResponseResult<Child>) {
                    showBindDialog(guid, result.model)
                }
            })
    }

    // 检查用户操作之前，必须登录
    fun checkLogin(): Boolean {
        // Shows a prompt offering login and returns false, so callers must stop their action when
        // this returns false.
        if (!UserSession.isLoggedIn()) {
            XPopup.Builder(context)
                .asConfirm(
                    "提示", "您还未登陆噢", "知道了",
                    "立即登陆", object : OnConfirmListener {
                        override fun onConfirm() {
                            launchActivity(
                                LoginActivity::class.java
                            )
                        }
                    }, { }, false
                )
                .show()
            return false
        }
        return true
    }

    // 检查用户操作之前，必须已经绑定过孩子
    fun checkChildBound(): Boolean {
        // Lets actions go ahead only when at least one child is loaded by the cache or a fetch.
        if (childList.size > 0) {
            return true
        } else {
            XPopup.Builder(context)
                .asConfirm(
                    "提示", "您还未绑定任何孩子设备噢",
                    "知道了", "立即绑定", object : OnConfirmListener {
                        override fun onConfirm() {
                            launchActivity(HowBindActivity::class.java)
                        }
                    }, { }, false
                )
                .show()
        }
        return false
    }

    /**
     * 首页的状态 <br></br>
     * 游客或者已经登陆 <br></br>
     * TOURIST 游客 <br></br>
     * LOGIN_CACHE_LOADED 已经登陆，已经加载了子卡片数据缓存 <br></br>
     * LOGIN_IS_REFRESHING_DATA 已经登陆，正在获取服务器子卡片数据 <br></br>
     * LOGIN_ALREADY_GETED_DATA 已经登陆，已经获取到了服务器子卡片数据 <br></br>
     * LOGIN_GET_DATA_EXCEPTION 已经登陆，获取子卡片数据失败 <br></br>
     */
    enum class ChildState private constructor(val description: String) {
        /**
         * The logic above compares these constants directly; the description text is not read
         * anywhere in this class.
         */
        TOURIST("游客"),
        LOGIN_CACHE_LOADED("已经登陆，已经加载了缓存"),
        LOGIN_IS_REFRESHING_DATA("已经登陆，正在获取数据"),
        LOGIN_ALREADY_GETED_DATA("已经登陆，已经获取到了数据"),
        LOGIN_GET_DATA_EXCEPTION("已经登陆，获取数据异常")
    }
}
