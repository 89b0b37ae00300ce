/*
 * Sends the app's account, device-binding, app-control and order requests. Each request method
 * appends an action query parameter to the configured base URL and fills a string map of fields.
 * It sets showLoading and delayMillis on the caller's callback, then passes everything to
 * NetClient.instances.request as a POST. Every method except login, loginBySms, register and
 * verifySmsCode adds UserSession.token(), so those calls rely on a session already being in place.
 * Results come back only through the callback and never as a return value. getDeviceCount alone
 * builds its own DeviceCountCallback, which pulls two lists from the reply and hands them to plain
 * lambdas.
 */
package unnamed

import android.content.Context

import com.belvoria.rwenparent.bean.GroupVip
import com.belvoria.rwenparent.bean.User
import com.belvoria.sharelibrary.bean.AppInfo
import com.belvoria.sharelibrary.bean.Child
import com.belvoria.sharelibrary.bean.Classification

import org.json.JSONObject

/**
 * Holds no state of its own. Each call reads the base URL and the session token afresh, so a new
 * base URL or a new token takes effect on the next request.
 */
object ChildRepository {

    /**
     * This is a function, so the value is read on every call and not cached. Because each action
     * string starts with "?", the base URL must not already contain a query part.
     */
    fun getBaseUrl() = ConfigManager.apiBaseUrl

    /*** 用户登录*/
    fun login(
        context: Context?,
        txtUserName: String,
        txtPassword: String,
        netGetObjectCallback: ObjectCallback<User>
    ) {
        // The action picks the server operation, while the credentials travel in the params map
        // instead of the URL.
        val url = getBaseUrl() + "?action=user_login"
        val params = HashMap<String, String?>()
        params["txtUserName"] = txtUserName
        params["txtPassword"] = txtPassword
        params["site_id"] = "1"
        // machinecode comes from DeviceUtils.getUniqueId, and the nullable context is passed
        // through unchanged.
        params["machinecode"] = DeviceUtils.getUniqueId(context)
        // Both values are set before request() so the callback carries them from the start. The
        // 2000 ms here matches the other login and register calls, while most later calls use 500
        // to 1000 ms.
        netGetObjectCallback.showLoading = true
        netGetObjectCallback.delayMillis = 2000
        NetClient.instances.request(context, netGetObjectCallback, url, params, NetClient.Method.POST)
    }

    /*** 短信登录*/
    fun loginBySms(
        context: Context?,
        txtMobile: String,
        txtSmscode: String,
        netGetObjectCallback: ObjectCallback<User>
    ) {
        val url = getBaseUrl() + "?action=user_login_bysms"
        val params = HashMap<String, String?>()
        params["txtMobile"] = txtMobile
        params["txtSmscode"] = txtSmscode
        params["site_id"] = "1"
        params["machinecode"] = DeviceUtils.getUniqueId(context);
        netGetObjectCallback.showLoading = true
        netGetObjectCallback.delayMillis = 2000
        NetClient.instances.request(context, netGetObjectCallback, url, params, NetClient.Method.POST)
    }

    /*** 用户注册*/
    fun register(
        context: Context?,
        txtUserName: String,
        txtPassword: String,
        textEmail: String,
        textMobile: String,
        textCode: String,
        netGetObjectCallback: ObjectCallback<User>
    ) {
        val url = getBaseUrl() + "?action=user_register"
        val params = HashMap<String, String?>()
        params["txtUserName"] = txtUserName
        params["txtPassword"] = txtPassword
        // site_id is the same fixed "1" as in both login calls. Email, mobile and code go in as
        // given, and blank strings are not filtered out.
        params["site_id"] = "1"
        params["txtEmail"] = textEmail
        params["txtMobile"] = textMobile
        params["txtCode"] = textCode
        params["reg_type"] = "2"
        netGetObjectCallback.showLoading = true
        netGetObjectCallback.delayMillis = 2000
        NetClient.instances.request(context, netGetObjectCallback, url, params, NetClient.Method.POST)
    }

    /*** 获取会员组列表*/
    fun getGroupList(context: Context?, netGetObjectCallback: ObjectCallback<GroupVip>) {
        val url = getBaseUrl() + "?action=jiankong_jiazhang_get_grouplist"
        val params = HashMap<String, String?>()
        // The map's value type is String?, so whatever UserSession.token() returns is stored
        // without any check.
        params["token"] = UserSession.token()
        netGetObjectCallback.showLoading = true
        netGetObjectCallback.delayMillis = 500
        NetClient.instances.request(context, netGetObjectCallback, url, params, NetClient.Method.POST)
    }

    /*** 获取子账号列表*/
    fun getDeviceList(
        context: Context?,
        showLoading: Boolean,
        netGetObjectCallback: ObjectCallback<Child>
    ) {
        val url = getBaseUrl() + "?action=jiankong_jiazhang_get_devicelist"
        val params = HashMap<String, String?>()
        params["token"] = UserSession.token()
        // Unlike most methods, the caller chooses showLoading here. delayMillis stays 700 either
        // way, whereas getDeviceCount drops its delay to 0 when the popup is off.
        netGetObjectCallback.showLoading = showLoading
        netGetObjectCallback.delayMillis = 700
        NetClient.instances.request(context, netGetObjectCallback, url, params, NetClient.Method.POST)
    }

    /*** 绑定子账号*/
    fun addDeviceCheck(
        context: Context?,
        guid: String,
        bind: Boolean,
        nickname: String?,
        netGetObjectCallback: ObjectCallback<Child>
    ) {
        val url = getBaseUrl() + "?action=jiankong_add_check"
        val params = HashMap<String, String?>()
        params["guid"] = guid
        // The boolean becomes "1" or "0"; for example, bind = false sends bind=0.
        params["bind"] = if (bind) "1" else "0"
        // A null nickname leaves the key out entirely rather than sending an empty value.
        if (nickname != null) {
            params["nickname"] = nickname
        }
        params["token"] = UserSession.token()
        netGetObjectCallback.showLoading = true
        netGetObjectCallback.delayMillis = 1000
        NetClient.instances.request(context, netGetObjectCallback, url, params, NetClient.Method.POST)
    }

    /*** 绑定子账号二维码验证*/
    fun scanQrCode(context: Context?, guid: String, netGetObjectCallback: ObjectCallback<Child>) {
        // This call sends only guid and token, with the same popup and 1000 ms settings as
        // addDeviceCheck.
        val url = getBaseUrl() + "?action=jiankong_scan_qrcode"
        val params = HashMap<String, String?>()
        params["guid"] = guid
        params["token"] = UserSession.token()
        netGetObjectCallback.showLoading = true
        netGetObjectCallback.delayMillis = 1000
        NetClient.instances.request(context, netGetObjectCallback, url, params, NetClient.Method.POST)
    }

    /*** 校验短信验证码*/
    fun loginVerifySmsCode(
        context: Context?,
        guid: String,
        ImgCodeStr: String,
        netGetObjectCallback: JsonCallback
    ) {
        val url = getBaseUrl() + "?action=user_login_verify_smscode"
        val params = HashMap<String, String?>()
        params["token"] = UserSession.token()
        params["guid"] = guid
        // The value typed by the user goes in v_code.
        params["v_code"] = ImgCodeStr
        netGetObjectCallback.showLoading = true
        netGetObjectCallback.delayMillis = 500
        NetClient.instances.request(context, netGetObjectCallback, url, params, NetClient.Method.POST)
    }

    /*** 获取子账号详情*/
    fun getDeviceInfo(
        context: Context?,
        deviceid: String,
        netGetObjectCallback: ObjectCallback<Child>
    ) {
        val url = getBaseUrl() + "?action=jiankong_jiazhang_get_deviceinfo"
        val params = HashMap<String, String?>()
        params["token"] = UserSession.token()
        params["deviceid"] = deviceid
        netGetObjectCallback.showLoading = true
        netGetObjectCallback.delayMillis = 1000
        NetClient.instances.request(context, netGetObjectCallback, url, params, NetClient.Method.POST)
    }

    /*** 获取设备应用列表*/
    fun getDeviceAppList(
        context: Context?,
        deviceid: String,
        netGetObjectCallback: ObjectCallback<AppInfo>
    ) {
        val url = getBaseUrl() + "?action=jiankong_jiazhang_get_device_app_list"
        val params = HashMap<String, String?>()
        params["token"] = UserSession.token()
        params["deviceid"] = deviceid
        netGetObjectCallback.showLoading = true
        netGetObjectCallback.delayMillis = 1000
        NetClient.instances.request(context, netGetObjectCallback, url, params, NetClient.Method.POST)
    }

    /*** 添加时间轴数据*/
    fun addAppTimeFrame(
        context: Context?,
        deviceid: String,
        appId: Int,
        controlStatus: Int,
        apptimelist: String,
        limitUseTimeDay: Int,
        limitUseTimeWeek: Int,
        netGetJsonCallback: JsonCallback
    ) {
        val url = getBaseUrl() + "?action=jiankong_add_app_timeFrame"
        val params = HashMap<String, String?>()
        params["token"] = UserSession.token()
        params["deviceid"] = deviceid
        // The ints go as decimal strings, so appId 42 becomes "42". apptimelist is forwarded
        // unchanged, so the caller must already have it in the form the server expects.
        params["app_id"] = appId.toString()
        params["controlStatus"] = controlStatus.toString()
        params["apptimelist"] = apptimelist
        params["limitUseTimeDay"] = limitUseTimeDay.toString()
        params["limitUseTimeWeek"] = limitUseTimeWeek.toString()
        netGetJsonCallback.showLoading = true
        netGetJsonCallback.delayMillis = 1000
        NetClient.instances.request(context, netGetJsonCallback, url, params, NetClient.Method.POST)
    }

    /*** 修改设备状态*/
    fun updateDevice(
        context: Context?,
        deviceid: String,
        optype: Int,
        opvalue: Int,
        netGetJsonCallback: JsonCallback
    ) {
        val url = getBaseUrl() + "?action=jiankong_jiazhang_update_device"
        val params = HashMap<String, String?>()
        params["token"] = UserSession.token()
        params["deviceid"] = deviceid
        // Both ints are sent as decimal strings, and this method does no range check on them.
        params["optype"] = optype.toString()
        params["opvalue"] = opvalue.toString()
        netGetJsonCallback.showLoading = true
        netGetJsonCallback.delayMillis = 1000
        NetClient.instances.request(context, netGetJsonCallback, url, params, NetClient.Method.POST)
    }

    /*** 查询设备用户使用应用时间信息*/
    fun getDeviceCount(
        context: Context?,
        deviceid: String,
        optype: Int,
        showLoading: Boolean,
        onSuccess: (apps: List<AppInfo>, classifications: List<Classification>) -> Unit,
        onError: (code: Int, errorStr: String) -> Unit
    ) {
        val url = getBaseUrl() + "?action=jiankong_jiazhang_get_device_count"
        val params = HashMap<String, String?>()
        params["token"] = UserSession.token()
        params["deviceid"] = deviceid
        params["optype"] = optype.toString()
        // Here the callback is built from the two lambdas, so callers of this method never handle
        // a JsonCallback themselves.
        val netGetJsonCallback = DeviceCountCallback(onSuccess, onError)
        netGetJsonCallback.showLoading = showLoading
        // The delay depends on the caller's flag: showLoading = true gives 1000, and false gives
        // 0.
        netGetJsonCallback.delayMillis = if (showLoading) 1000 else 0
        NetClient.instances.request(context, netGetJsonCallback, url, params, NetClient.Method.POST)
    }

    /*** 退出当前账号*/
    fun exitLogin(context: Context?, netGetJsonCallback: JsonCallback) {
        val url = getBaseUrl() + "?action=jiankong_user_exit_login"
        val params = HashMap<String, String?>()
        params["token"] = UserSession.token()
        // The popup is off and the delay is 0, the same settings clearUser uses.
        netGetJsonCallback.showLoading = false
        netGetJsonCallback.delayMillis = 0
        NetClient.instances.request(context, netGetJsonCallback, url, params, NetClient.Method.POST)
    }

    /*** 删除用户*/
    fun clearUser(context: Context?, txtSmscode: String, netGetJsonCallback: JsonCallback) {
        val url = getBaseUrl() + "?action=jiankong_jiazhang_clear_user"
        val params = HashMap<String, String?>()
        params["token"] = UserSession.token()
        // The SMS code is sent next to the token, and this method performs no other confirmation
        // step.
        params["txtSmscode"] = txtSmscode
        netGetJsonCallback.showLoading = false
        netGetJsonCallback.delayMillis = 0
        NetClient.instances.request(context, netGetJsonCallback, url, params, NetClient.Method.POST)
    }

    /*** 升级防沉迷*/
    fun upgradeFangchenmi(
        context: Context?,
        true_name: String,
        mobile: String,
        buyType: Int,
        netGetObjectCallback: JsonCallback
    ) {
        val url = getBaseUrl() + "?action=user_up_fangchenmi"
        val paramsData: HashMap<String, String?> = HashMap()
        paramsData["true_name"] = true_name
        paramsData["mobile"] = mobile
        paramsData["machinecode"] = DeviceUtils.getUniqueId(context)
        paramsData["buy_type"] = buyType.toString()
        // payment_id is fixed and machinecode comes from the device, so only true_name, mobile and
        // buyType vary between calls; buyType is sent as its decimal string.
        paramsData["payment_id"] = "1"
        paramsData["token"] = UserSession.token()
        netGetObjectCallback.showLoading = true
        netGetObjectCallback.delayMillis = 500
        NetClient.instances.request(context, netGetObjectCallback, url, paramsData, NetClient.Method.POST)
    }

    /*** 订单查询信息*/
    fun getOrderInfo(context: Context?, order_no: String, netGetObjectCallback: JsonCallback) {
        val url = getBaseUrl() + "?action=user_get_orderinfo"
        val paramsData: HashMap<String, String?> = HashMap()
        // The parameter order_no is sent under the key orderno.
        paramsData["orderno"] = order_no
        paramsData["token"] = UserSession.token()
        netGetObjectCallback.showLoading = true
        netGetObjectCallback.delayMillis = 500
        NetClient.instances.request(context, netGetObjectCallback, url, paramsData, NetClient.Method.POST)
    }

    /**
     * 是否可以绑定新设备
     */
    fun checkCanAddDrive(context: Context?, netGetObjectCallback: JsonCallback) {
        val url = getBaseUrl() + "?action=user_check_user_can_add_drive"
        val paramsData: HashMap<String, String?> = HashMap()
        // Only the token is sent, and its 200 ms delay is the shortest one set in this object.
        paramsData["token"] = UserSession.token()
        netGetObjectCallback.showLoading = true
        netGetObjectCallback.delayMillis = 200
        NetClient.instances.request(context, netGetObjectCallback, url, paramsData, NetClient.Method.POST)
    }

    /**
     * 按手机号校验短信验证码
     */
    fun verifySmsCode(
        context: Context?,
        mobile: String,
        guid: String,
        ImgCodeStr: String,
        netGetObjectCallback: JsonCallback
    ) {
        val url = getBaseUrl() + "?action=user_verify_smscode"
        val params = HashMap<String, String?>()
        // No token is added, unlike loginVerifySmsCode; the mobile number is sent in its place,
        // together with guid and the typed code.
        params["mobile"] = mobile
        params["guid"] = guid
        params["v_code"] = ImgCodeStr
        netGetObjectCallback.showLoading = true
        netGetObjectCallback.delayMillis = 500
        NetClient.instances.request(context, netGetObjectCallback, url, params, NetClient.Method.POST)
    }

    /***解绑机器码信息*/
    fun clearMachineCode(context: Context?, netGetObjectCallback: JsonCallback) {
        val url = getBaseUrl() + "?action=jiankong_jiazhang_clear_machinecode"
        val params = HashMap<String, String?>()
        // Only the token identifies whose machine code is affected; the device's own id is not
        // sent here.
        params["token"] = UserSession.token()
        netGetObjectCallback.showLoading = true
        netGetObjectCallback.delayMillis = 500
        NetClient.instances.request(context, netGetObjectCallback, url, params, NetClient.Method.POST)
    }

    /**
     * 获取设备使用情况统计的回调，解析应用与分类列表
     */
    class DeviceCountCallback(
        private val successCallback: (apps: List<AppInfo>, classifications: List<Classification>) -> Unit,
        private val errorCallback: (code: Int, errorStr: String) -> Unit
    ) : JsonCallback() {

        /**
         * getList reads each array by its key, and the jsonObject argument itself is not read. If
         * getList yields null, an empty list is substituted, so successCallback always receives
         * two non-null lists.
         */
        override fun onSuccess(jsonObject: JSONObject) {
            successCallback(
                getList("count_day_app", AppInfo::class.java)
                    ?: mutableListOf(),
                getList("count_day_classification", Classification::class.java)
                    ?: mutableListOf()
            )
        }

        /**
         * The code and message pass through unchanged, and no empty-list fallback happens on
         * error.
         */
        override fun onError(code: Int, errorStr: String) {
            errorCallback(code, errorStr)
        }
    }

}
