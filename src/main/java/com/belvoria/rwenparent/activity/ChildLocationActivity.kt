/*
 * Shows the latest reported position of one of the parent's bound child devices on an AMap map,
 * with its address and update time, and lets the user switch between devices. onCreate starts the
 * map's lifecycle, reads a starting index from the intent and calls loadChildList. The fetched
 * list is cached and handed to refreshSelection, which moves the camera and marker through
 * showLocation, starts an address lookup through reverseGeocodeAddress and rebuilds the device
 * picker. Picking a row or pressing refresh runs the same path again, and selectedIndex is the
 * state every one of these steps reads.
 */
package com.belvoria.rwenparent.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.belvoria.rwenparent.R
import com.belvoria.sharelibrary.base.BaseActivity
import com.belvoria.sharelibrary.bean.Child
import com.belvoria.sharelibrary.net.bean.ResponseResult
import com.belvoria.sharelibrary.widget.HeaderView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import unnamed.ActivityChildLocationBinding
import unnamed.ChildRepository
import unnamed.ItemChildDeviceLocationBinding
import unnamed.LocalChildCache
import unnamed.ObjectCallback
import unnamed.StatusBarHelper
import unnamed.TimeFormatter

class ChildLocationActivity : BaseActivity<ActivityChildLocationBinding>() {
    /**
     * Set only in loadChildList's success callback; refreshSelection reads it, so refreshSelection
     * must not run before the first fetch succeeds, or the lateinit access throws.
     */
    lateinit var childList: List<Child>
    /**
     * Lazy and nullable: the first read caches whatever mapView holds at that moment, so it must
     * first be read after onCreate assigns mapView, or it stays null for the activity's life. Its
     * first read is in showLocation, which runs only after a fetch.
     */
    val aMap: AMap? by lazy {
        mapView?.map
    }

    /**
     * Position in childList of the device being shown; seeded from the intent, changed by
     * DeviceSelectListener, and compared by reverseGeocodeAddress to drop answers for a device
     * that is no longer shown.
     */
    var selectedIndex: Int = 0

    var mapView: MapView? = null

    override fun layoutID(): Int = R.layout.activity_child_location

    // 刷新显示位置信息
    fun refreshSelection() {
        // An intent index past the end of the fetched list falls back to the first child; an
        // empty list leaves the screen blank.
        if (selectedIndex !in childList.indices) selectedIndex = 0
        val child = childList.getOrNull(selectedIndex) ?: return
        // The label joins nickname and model with 的, e.g. nickname A and model B give A的B; the
        // picker rows below use the same format.
        binding.tvChildName.text = child.nickname + "的" + child.deviceModel
        showLocation(
            child.latelyPositionLat,
            child.latelyPositionLong,
            child.latelyPositionUpdateTime
        )
        reverseGeocodeAddress(child.latelyPositionLat, child.latelyPositionLong, selectedIndex)
        // 显示孩子列表
        binding.llChildListContainer.removeAllViews()
        // The picker is rebuilt from scratch on every selection, so each row's listener captures
        // its own index and only the selected row shows the fork icon.
        childList.forEachIndexed { index, child ->
            val childBinding: ItemChildDeviceLocationBinding =
                DataBindingUtil.inflate<ItemChildDeviceLocationBinding>(
                    LayoutInflater.from(this),
                    R.layout.item_child_device_location,
                    binding.llChildListContainer,
                    false
                )
            childBinding.tvDeviceName.text = child.nickname + "的" + child.deviceModel
            if (index == selectedIndex) {
                childBinding.ivFork.setVisibility(View.VISIBLE)
            } else {
                childBinding.ivFork.setVisibility(View.GONE)
            }
            childBinding.getRoot().setOnClickListener(DeviceSelectListener(index, this))
            binding.llChildListContainer.addView(childBinding.root)
        }
    }


    override fun initListeners() {
        // The picker starts hidden; the selector toggles it, and DeviceSelectListener hides it
        // again after a pick.
        binding.llChildListContainer.setVisibility(View.GONE)
        binding.llChildSelector.setOnClickListener(View.OnClickListener {
            if (binding.llChildListContainer.getVisibility() == View.GONE) {
                binding.llChildListContainer.setVisibility(View.VISIBLE)
            } else {
                binding.llChildListContainer.setVisibility(View.GONE)
            }
        })
        // Refresh refetches the whole list, not just the position; selectedIndex is kept, so the
        // same position is shown from the new list if it still exists, and the first child
        // otherwise.
        binding.btnRefresh.setOnClickListener(View.OnClickListener { v: View? -> loadChildList() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.setStatusBar(this)
        binding.headerView.setOnHeaderViewClickListener(object : HeaderView.OnHeaderViewClickListener {
            override fun onBackClick() {
                this@ChildLocationActivity.finish()
            }
        })

        //获取地图控件引用
        mapView = binding.mapView
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView!!.onCreate(savedInstanceState)
        // 从Intent获取数据
        if (getIntent().hasExtra(CURRENT_CHOOSE_CHILD)) {
            // The index is read once, before the list arrives, as a position in whatever list the
            // fetch returns.
            this.selectedIndex = getIntent()
                .getIntExtra(CURRENT_CHOOSE_CHILD, 0)
        }
        // Runs after mapView is assigned and its onCreate called, so the aMap lazy finds a live
        // map when the result arrives.
        loadChildList()
    }

    //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
    override fun onDestroy() {
        super.onDestroy()
        // Every lifecycle forward uses mapView!!, which relies on onCreate having assigned it
        // before any of these callbacks run.
        mapView!!.onDestroy()
    }

    //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)
    }

    /**
     * 显示地图位置字符串
     *
     * @param latitude  位置的纬度
     * @param longitude 位置的经度
     */
    fun showLocation(latitude: Double, longitude: Double, locationTime: String?) {
        // A zero in either coordinate counts as no position: latitude 30.6 with longitude 0.0
        // takes the else branch, and so does 0.0 with 0.0.
        if (latitude != 0.0 && longitude != 0.0) {
            // 有位置信息
            val latLng = LatLng(latitude, longitude)
            // Zoom 16.5 with no tilt or bearing frames the streets around the child.
            val cameraUpdate =
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        latLng,
                        16.5f,
                        0f,
                        0f
                    )
                )
            aMap?.moveCamera(cameraUpdate)
            aMap!!.addMarker(
                MarkerOptions().position(latLng)
                    .title("孩子")
                    .snippet("孩子的位置")
            )

            // clear removes all overlays, so the marker from an earlier selection does not linger;
            // only the default-icon marker added next stays on the map.
            aMap?.clear()
            aMap?.addMarker(
                MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(0f))
            )
            // 显示更新时间
            if (!TextUtils.isEmpty(locationTime)) {
                // Only a non-empty time string reaches parse; a malformed one shows no time.
                binding.tvUpdateTime.setText("(更新时间:" +
                        TimeFormatter.format(TimeFormatter.parse(locationTime)) +
                        ")")
                binding.tvUpdateTime.setVisibility(View.VISIBLE)
            } else {
                // 无更新时间
                binding.tvUpdateTime.setVisibility(View.GONE)
            }
        } else {
            // 无位置信息
            // 定位到成都市中心位置
            val latLng = LatLng(30.668781080536295, 104.07126791482521)
            // Zoom 1.5 shows a wide area around the fixed point, and clear removes the previous
            // device's marker so that no stale position remains.
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    latLng,
                    1.5f, 0f, 0f
                )
            )
            aMap?.moveCamera(cameraUpdate)

            aMap?.clear()
            binding.tvUpdateTime.setVisibility(View.GONE)

            // 弹出提示
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(
                    "提示",
                    "没有该孩子设备的位置信息",
                    "取消", "确定",
                    object : OnConfirmListener {
                        // Both buttons only close the dialog; with back and outside touch
                        // disabled, pressing a button is the only way to dismiss it.
                        override fun onConfirm() {

                        }
                    },
                    object : OnCancelListener {
                        override fun onCancel() {
                        }
                    },
                    false
                )
                .show()
        }
    }

    /**
     * 逆向地理编码，获取该位置所在的地址字符串
     */
    fun reverseGeocodeAddress(latitude: Double, longitude: Double, index: Int) {
        // Uses the same zero test as showLocation, so the map and the address text agree on
        // whether a position exists.
        if (latitude != 0.0 && longitude != 0.0) {
            // A new GeocodeSearch and listener is created for each call; the listener captures
            // index so that each answer knows which selection asked for it.
            val geocodeSearch = GeocodeSearch(this)
            geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                    // Answers arrive asynchronously and can arrive late: if the user picks device
                    // 0 and then device 1 before the first answer returns, selectedIndex is 1 when
                    // device 0's result comes in, so that result is dropped.
                    if (selectedIndex == index) {
                        val address =
                            regeocodeResult?.getRegeocodeAddress()?.getFormatAddress()
                        // A failed lookup gives a null result or address.
                        binding.tvAddress.setText(if (address != null) address + "附近" else "获取地址失败")
                    }
                }

                override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {}

            })
            // Searches within 100 metres of the point, with the coordinates given in AMap's own
            // coordinate system.
            val mRegeocodeQuery = RegeocodeQuery(
                LatLonPoint(latitude, longitude),
                100f,
                GeocodeSearch.AMAP
            )
            geocodeSearch.getFromLocationAsyn(mRegeocodeQuery)
        } else {
            binding.tvAddress.setText("没有该孩子设备的位置信息")
        }
    }


    /**
     * 加载孩子列表
     */
    fun loadChildList() {
        // Each success replaces childList wholesale and then redraws, so a refresh also picks up
        // devices that were added or removed.
        ChildRepository.getDeviceList(
            this,
            true,
            object : ObjectCallback<Child>() {
                override fun onError(code: Int, errorStr: String) {
                    // Both dialog buttons finish the activity, since without a list there is
                    // nothing to show; back and outside touch are disabled, so the user must
                    // choose one.
                    XPopup.Builder(this@ChildLocationActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm(
                            "提示", "请求网络错误", "取消",
                            "确定",
                            object : OnConfirmListener {
                                override fun onConfirm() {
                                    this@ChildLocationActivity.finish()
                                }
                            },
                            object : OnCancelListener {
                                override fun onCancel() {
                                    this@ChildLocationActivity.finish()
                                }
                            },
                            false
                        )
                        .show()
                }

                override fun onSuccess(childListRes: ResponseResult<Child>) {
                    childList = childListRes.list
                    // The fresh list is cached before the redraw.
                    LocalChildCache.save(childList) // 缓存
                    // 刷新
                    this@ChildLocationActivity.refreshSelection()
                }
            })

    }

    companion object {
        /**
         * Intent key for the int index of the device to show first; onCreate reads it once, before
         * any list exists.
         */
        val CURRENT_CHOOSE_CHILD: String = "CURRENT_CHOOSE_CHILD"
    }

    /**
     * 设备选择点击监听器
     */
    class DeviceSelectListener internal constructor(
        private val position: Int,
        private val activity: ChildLocationActivity
    ) : View.OnClickListener {

        /**
         * Hides the picker, then redraws with the new index; refreshSelection rebuilds every row,
         * including the row that holds this listener.
         */
        override fun onClick(v: View) {
            activity.binding.llChildListContainer.setVisibility(View.GONE)
            activity.selectedIndex = position
            activity.refreshSelection()
        }
    }
}
