// Stands in for the app's web service (submit_api.ashx, its Alipay notify URL and captcha pictures): an in-memory
// HTTP server on 127.0.0.1, seeded from backend-seed.json. Answers {"code":0,"msg",...} or {"code":N,"msg"}
// (401 = unknown/stale token). Seed accounts, all free tier (1 device): parent01 / 123456 (mobile 13800000001;
// bound: DEV-A1001 guid-dev-a1001 with position and usage, DEV-B2002 guid-dev-b2002 no position, no usage) and
// parent02 / 123456 (mobile 13800000002, none). Unbound: DEV-C3003 guid-dev-c3003, DEV-D4004 guid-dev-d4004.
// SMS sends need a captcha first: the error carries verify_src (a path with "?guid=") served under host.
// Runs: start() gives ConfigManager.apiBaseUrl, host ConfigManager.captchaHost; lastSmsCode(mobile),
// lastImageCode(), expireSessions(). App control (addAppTimeFrame) is a paid-tier feature, as the app prompts.
package com.belvoria.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlin.random.Random

class BackendStub {
    private class Fail(val json: JsonObject) : Exception()

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val data = File("stubs/com/belvoria/backend/backend-seed.json").reader().use { JsonParser.parseReader(it).asJsonObject }
    private val groups = data.getAsJsonArray("groups").map { it.asJsonObject }
    private val users = data.getAsJsonArray("users").map { data.o("userDefaults").deepCopy().apply { it.asJsonObject.entrySet().forEach { (k, v) -> add(k, v) } } }.toMutableList()
    private val devices = data.getAsJsonArray("devices").map { it.asJsonObject }
    private val tokens = mutableMapOf<String, JsonObject>()
    private val smsCodes = mutableMapOf<String, String>()
    private val imageCodes = mutableMapOf<String, String>()
    private val orders = mutableMapOf<String, JsonObject>()
    private var lastImage: String? = null
    private var server: HttpServer? = null
    /** Origin (http://127.0.0.1:PORT) for ConfigManager.captchaHost; verify_src paths hang off it. */
    var host = ""
        private set

    /** Starts on a free port; returns the base URL for ConfigManager. */
    fun start(): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex -> ex.use { handle(it) } }
        s.start()
        server = s
        host = "http://127.0.0.1:${s.address.port}"
        return baseUrl
    }

    val baseUrl get() = host + API

    fun stop() { server?.stop(0); server = null }

    @Synchronized fun lastSmsCode(mobile: String): String? = smsCodes[mobile]

    @Synchronized fun lastImageCode(): String? = lastImage

    /** Makes every issued token stale, as an expired login. */
    @Synchronized fun expireSessions() = tokens.clear()

    private fun handle(ex: HttpExchange) {
        val q = form(ex.requestURI.rawQuery) + form(String(ex.requestBody.readBytes(), Charsets.UTF_8))
        val (type, body) = synchronized(this) {
            when (ex.requestURI.path) {
                API -> "application/json; charset=utf-8" to gson.toJson(try { api(q) } catch (f: Fail) { f.json } catch (e: RuntimeException) { err("服务器错误: $e") }).toByteArray()
                NOTIFY -> "text/plain" to notify(q).toByteArray()
                else -> "image/png" to (imageCodes[q["guid"]]?.let { captcha(it) } ?: ByteArray(0))
            }
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(if (body.isEmpty()) 404 else 200, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.write(body)
    }

    private fun api(q: Map<String, String>): JsonObject {
        fun p(k: String) = q[k]?.takeIf { it.isNotBlank() && it != "null" }
        fun user() = tokens[p("token")] ?: fail("登录已过期，请重新登录", 401)
        fun device(u: JsonObject) = devices.find { it.o("child").s("deviceId") == p("deviceid") && it.i("owner") == u.i("id") } ?: fail("设备不存在或未绑定")
        fun byGuid(u: JsonObject) = (devices.find { it.s("guid") == p("guid") } ?: fail("无效的二维码"))
            .also { if (it.i("owner") != 0 && it.i("owner") != u.i("id")) fail("该设备已被其他账号绑定") }
        fun int(k: String) = p(k)?.toIntOrNull() ?: fail("参数错误: $k")
        return when (q["action"]) {
            "user_login" -> {
                val u = users.find { it.s("user_name") == p("txtUserName") || it.s("mobile") == p("txtUserName") }
                if (u == null || u.s("password") != p("txtPassword")) fail("用户名或密码错误")
                login(u, p("machinecode"))
            }
            "user_login_bysms" -> {
                val m = p("txtMobile") ?: fail("请输入手机号")
                val u = users.find { it.s("mobile") == m } ?: fail("该手机号未注册")
                useSms(m, p("txtSmscode"))
                login(u, p("machinecode"))
            }
            "user_register" -> {
                val name = p("txtUserName") ?: fail("请输入用户名")
                val pwd = p("txtPassword") ?: fail("请输入密码")
                val m = p("txtMobile")?.takeIf { MOBILE.matches(it) } ?: fail("手机号格式不正确")
                if (pwd.length < 6) fail("密码至少6位")
                if (users.any { it.s("user_name") == name }) fail("用户名已存在")
                if (users.any { it.s("mobile") == m }) fail("该手机号已注册")
                useSms(m, p("txtCode"))
                val u = data.o("userDefaults").deepCopy()
                mapOf("id" to (users.maxOfOrNull { it.i("id") } ?: 0) + 1, "user_name" to name, "password" to pwd, "mobile" to m,
                    "email" to (p("txtEmail") ?: ""), "nick_name" to name, "reg_time" to now()).forEach { (k, v) -> u.add(k, gson.toJsonTree(v)) }
                users += u
                login(u, null, "注册成功")
            }
            "user_verify_smscode" -> sendSms(p("mobile")?.takeIf { MOBILE.matches(it) } ?: fail("手机号格式不正确"), p("guid"), p("v_code"))
            "user_login_verify_smscode" -> sendSms(user().s("mobile"), p("guid"), p("v_code"))
            "jiankong_jiazhang_get_grouplist" -> ok("list" to groups)
            "jiankong_jiazhang_get_devicelist" -> { val u = user(); ok("list" to devices.filter { it.i("owner") == u.i("id") }.map { child(it) }) }
            "jiankong_jiazhang_get_deviceinfo" -> ok("model" to child(device(user())))
            "jiankong_scan_qrcode" -> ok("model" to child(byGuid(user())))
            "jiankong_add_check" -> {
                val u = user()
                val d = byGuid(u)
                if (p("bind") != "1") return ok("model" to child(d), msg = "已取消绑定")
                if (d.i("owner") != u.i("id")) {
                    checkCanAdd(u)
                    d.addProperty("owner", u.i("id"))
                    d.o("child").addProperty("deviceStatu", 20)
                    d.o("child").addProperty("createTime", now())
                }
                p("nickname")?.let { d.o("child").addProperty("nickname", it) }
                ok("model" to child(d), msg = "绑定成功")
            }
            "jiankong_jiazhang_get_device_app_list" -> ok("list" to device(user()).apps().map { app(it) })
            "jiankong_add_app_timeFrame" -> {
                val u = user()
                val d = device(u)
                if (group(u).i("id") == FREE) fail("该功能属于专业版专属特权")
                val a = d.apps().find { it.i("id") == int("app_id") } ?: fail("应用不存在")
                val status = int("controlStatus").takeIf { it in 1..3 } ?: fail("管控状态错误")
                a.addProperty("controlStatus", status)
                val frames = p("apptimelist")
                if (status == 2 && frames != null) {
                    a.add("appTimeFrame", runCatching { JsonParser.parseString(frames).asJsonArray }.getOrElse { fail("时间段格式错误") })
                    a.addProperty("limitUseTimeDay", int("limitUseTimeDay"))
                    a.addProperty("limitUseTimeWeek", int("limitUseTimeWeek"))
                }
                ok(msg = "修改成功")
            }
            "jiankong_jiazhang_update_device" -> {
                val d = device(user())
                val v = int("opvalue")
                when (p("optype")) {
                    "1" -> { d.addProperty("owner", 0); d.o("child").addProperty("deviceStatu", -1); return ok(msg = "解绑成功") }
                    "2" -> d.o("child").addProperty("Installable", v)
                    "3" -> d.o("child").addProperty("unInstallable", v)
                    else -> fail("操作类型错误")
                }
                ok(msg = "修改成功")
            }
            "jiankong_jiazhang_get_device_count" -> {
                val d = device(user())
                val week = when (p("optype")) { "1" -> false; "2" -> true; else -> fail("统计类型错误") }
                val apps = d.apps().map { a -> app(a).apply { addProperty("USETIME", days(a).let { if (week) it.sum() else it[0] }) } }
                val byCat = LinkedHashMap<String, Int>()
                d.apps().zip(apps).forEach { (a, o) -> byCat.merge(a.s("category"), o.i("USETIME"), Int::plus) }
                ok("count_day_app" to apps, "count_day_classification" to byCat.map { (c, t) -> mapOf("classification" to c, "USETIME" to t) })
            }
            "jiankong_user_exit_login" -> { user(); tokens.remove(p("token")); ok(msg = "退出成功") }
            "jiankong_jiazhang_clear_user" -> {
                val u = user()
                useSms(u.s("mobile"), p("txtSmscode"))
                users.remove(u)
                tokens.values.removeAll { it === u }
                devices.filter { it.i("owner") == u.i("id") }.forEach { it.addProperty("owner", 0); it.o("child").addProperty("deviceStatu", -1) }
                ok(msg = "注销成功")
            }
            "user_up_fangchenmi" -> {
                val u = user()
                val g = groups.find { it.i("grade") == int("buy_type") && it.i("id") != FREE } ?: fail("套餐不存在")
                if (group(u).i("id") == LIFETIME) fail("您已是终身会员")
                val o = JsonObject()
                mapOf("order_no" to SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + Random.nextInt(1000, 10000), "user_id" to u.i("id"),
                    "group_id" to g.i("id"), "amount" to String.format(Locale.US, "%.2f", g.get("upgrade_exp").asDouble), "true_name" to (p("true_name") ?: fail("请输入姓名")),
                    "mobile" to (p("mobile") ?: fail("请输入手机号")), "machinecode" to (p("machinecode") ?: ""), "status" to 0).forEach { (k, v) -> o.add(k, gson.toJsonTree(v)) }
                orders[o.s("order_no")] = o
                ok("order_no" to o.s("order_no"), "amount" to o.s("amount"), "notify_url" to host + NOTIFY, msg = "订单已生成")
            }
            "user_get_orderinfo" -> {
                val u = user()
                val o = orders[p("orderno")]?.takeIf { it.i("user_id") == u.i("id") } ?: fail("订单不存在")
                if (o.i("status") == 0) ok("order_status" to 0, msg = "订单未支付")
                else ok("order_status" to 1, "end_date" to u.s("end_date"), "nick_name" to u.s("nick_name"), "groupmodel" to group(u), msg = "支付成功")
            }
            "user_check_user_can_add_drive" -> { checkCanAdd(user()); ok(msg = "可以添加设备") }
            "jiankong_jiazhang_clear_machinecode" -> {
                val u = user()
                if (group(u).i("id") == FREE) fail("普通版无需解绑机器码")
                u.addProperty("machinecode", "")
                ok(msg = "解绑成功，可在新设备上登录")
            }
            else -> fail("未知的操作")
        }
    }

    /** Alipay's notify: out_trade_no, trade_status, total_amount. */
    private fun notify(q: Map<String, String>): String {
        val o = orders[q["out_trade_no"]] ?: return "fail"
        val u = users.find { it.i("id") == o.i("user_id") }
        if (u == null || q["trade_status"] != "TRADE_SUCCESS"
            || q["total_amount"]?.toDoubleOrNull()?.let { it != o.s("amount").toDouble() } == true) return "fail"
        if (o.i("status") == 1) return "success"
        o.addProperty("status", 1)
        val end = Calendar.getInstance()
        if (o.i("group_id") == LIFETIME) end.set(2099, Calendar.DECEMBER, 31, 23, 59, 59)
        else {
            runCatching { DATE.parse(u.s("end_date")) }.getOrNull()?.takeIf { group(u).i("id") == o.i("group_id") && it.after(end.time) }?.let { end.time = it }
            end.add(Calendar.YEAR, 1)
        }
        if (group(u).i("id") == FREE) u.addProperty("start_date", now())
        u.addProperty("group_id", o.i("group_id"))
        u.addProperty("end_date", DATE.format(end.time))
        u.addProperty("nick_name", o.s("true_name"))
        u.addProperty("machinecode", o.s("machinecode"))
        return "success"
    }

    private fun login(u: JsonObject, machine: String?, msg: String = "登录成功"): JsonObject {
        if (group(u).i("id") != FREE && machine != null) {
            if (u.s("machinecode").isEmpty()) u.addProperty("machinecode", machine)
            else if (u.s("machinecode") != machine) fail("该账号已在其他设备上使用，请先在原设备解绑机器码")
        }
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = u
        val model = u.deepCopy().apply { addProperty("password", ""); remove("machinecode") }
        return ok("model" to model, "token" to token, "groupmodel" to group(u), "end_date" to u.s("end_date"), msg = msg)
    }

    private fun checkCanAdd(u: JsonObject) {
        val max = group(u).i("amount")
        if (max > 0 && devices.count { it.i("owner") == u.i("id") } >= max) fail("${group(u).s("title")}最多绑定${max}台设备，请升级套餐")
    }

    private fun sendSms(mobile: String, guid: String?, code: String?): JsonObject {
        val expected = guid?.let { imageCodes.remove(it) }
        if (expected == null || !expected.equals(code, true)) {
            val g = UUID.randomUUID().toString().replace("-", "")
            lastImage = (1..4).map { Random.nextInt(10) }.joinToString("")
            imageCodes[g] = lastImage!!
            throw Fail(err(if (guid == null) "请输入图形验证码" else "图形验证码错误").apply { addProperty("verify_src", "$CAPTCHA?guid=$g") })
        }
        smsCodes[mobile] = (1..6).map { Random.nextInt(10) }.joinToString("")
        return ok(msg = "验证码已发送")
    }

    private fun useSms(mobile: String, code: String?) {
        if (code == null || smsCodes[mobile] != code) fail("短信验证码错误")
        smsCodes.remove(mobile)
    }

    private fun group(u: JsonObject) = groups.find { it.i("id") == u.i("group_id") } ?: groups.first()

    private fun child(d: JsonObject): JsonObject {
        val c = d.o("child").deepCopy()
        val apps = d.apps()
        val perDay = (0..6).map { i -> apps.sumOf { days(it)[i] } }
        listOf("availableAppCount", "limitAppCount", "disabledAppCount").forEachIndexed { i, k -> c.addProperty(k, apps.count { it.i("controlStatus") == i + 1 }) }
        c.addProperty("allAppCount", apps.size)
        c.addProperty("todayUseTime", perDay[0])
        c.addProperty("thisWeekUseTime", perDay.sum())
        c.add("lastWeekUsageInfo", usage(perDay))
        return c
    }

    private fun app(a: JsonObject) = a.deepCopy().apply {
        remove("week"); remove("category")
        addProperty("todayUseTime", days(a)[0])
        addProperty("thisWeekUseTime", days(a).sum())
        addProperty("USETIME", days(a)[0])
        add("lastWeekUsageInfo", usage(days(a)))
    }

    private fun days(a: JsonObject) = (0..6).map { a.getAsJsonArray("week")?.takeIf { w -> it < w.size() }?.get(it)?.asInt ?: 0 }

    private fun usage(perDay: List<Int>) = gson.toJsonTree(perDay.mapIndexed { i, t ->
        mapOf("date" to SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - i * 86_400_000L)), "totalTime" to t)
    })

    private fun ok(vararg kv: Pair<String, Any?>, msg: String = "成功") = JsonObject().apply {
        addProperty("code", 0); addProperty("msg", msg)
        kv.forEach { (k, v) -> add(k, v as? JsonElement ?: gson.toJsonTree(v)) }
    }

    private fun err(msg: String, code: Int = 1) = JsonObject().apply { addProperty("code", code); addProperty("msg", msg) }

    private fun fail(msg: String, code: Int = 1): Nothing = throw Fail(err(msg, code))

    private fun captcha(code: String): ByteArray {
        val w = 80; val h = 30; val r = Random(code.hashCode())
        val px = IntArray(w * h) { 0xEEF2F7 }
        code.forEachIndexed { n, ch ->
            val color = r.nextInt(0x606060)
            for (y in 0 until 20) for (x in 0 until 12)
                if (FONT[ch - '0'] shr (14 - y / 4 * 3 - x / 4) and 1 == 1) px[(5 + y) * w + 8 + n * 18 + x] = color
        }
        repeat(80) { px[r.nextInt(w * h)] = 0x8899AA }
        val raw = ByteArrayOutputStream()
        for (y in 0 until h) { raw.write(0); for (x in 0 until w) px[y * w + x].let { raw.write(it shr 16); raw.write(it shr 8 and 255); raw.write(it and 255) } }
        val out = ByteArrayOutputStream()
        val dout = DataOutputStream(out)
        fun chunk(type: String, b: ByteArray) {
            val crc = CRC32().apply { update(type.toByteArray()); update(b) }
            dout.writeInt(b.size); dout.write(type.toByteArray()); dout.write(b); dout.writeInt(crc.value.toInt())
        }
        dout.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        chunk("IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(byteArrayOf(8, 2, 0, 0, 0)).array())
        chunk("IDAT", ByteArrayOutputStream().also { DeflaterOutputStream(it).use { d -> d.write(raw.toByteArray()) } }.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun form(s: String?) = s.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=').dec() to it.substringAfter('=').dec() }

    private fun String.dec() = URLDecoder.decode(this, "UTF-8")
    private fun JsonObject.o(k: String) = getAsJsonObject(k)
    private fun JsonObject.s(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    private fun JsonObject.i(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
    private fun JsonObject.apps() = getAsJsonArray("apps").map { it.asJsonObject }
    private fun now() = DATE.format(Date())

    companion object {
        const val API = "/app/fangchenmi/submit_api.ashx"
        const val NOTIFY = "/app/fangchenmi/alipay_notify.ashx"
        const val CAPTCHA = "/tools/verify_code.ashx"
        private const val FREE = 1
        private const val LIFETIME = 3
        private val MOBILE = Regex("1\\d{10}")
        private val DATE = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        private val FONT = intArrayOf(0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF)
    }
}
