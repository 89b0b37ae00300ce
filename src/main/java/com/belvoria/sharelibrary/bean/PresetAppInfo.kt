/*
 * Serializable description of one installed app: its package, launch class, display name, icon and
 * flags for blacklist, whitelist, system, launcher and recents membership. Gson maps several
 * fields to lowercase JSON keys through @SerializedName. The flags are Ints where 0 means no and 1
 * means yes. Overloaded constructors set the name, package, class, list flags and tag in growing
 * sets, and every other field keeps its declared default.
 */
package com.belvoria.sharelibrary.bean

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 基础的App信息
 */
class PresetAppInfo : Serializable {


    var id: Int = -1

    /**
     * 如果是收集的数据则必须获取到 packageName
     */
    lateinit var packageName: String

    @SerializedName("classname")
    var className: String = ""

    /**
     * The no-arg constructor leaves appName and packageName uninitialized, and reading either
     * before it is assigned throws UninitializedPropertyAccessException; Gson, using that
     * constructor, also leaves them unset when the JSON has no such key.
     */
    lateinit var appName: String

    @SerializedName("isblacklist")
    var isBlacklist: Int = 0 // 是否在黑名单 0-不在 1在

    @SerializedName("iswhitelist")
    var isWhitelist: Int = 0 //是否在白名单 0-不在 1在

    var isSystemApp: Int = 0 // 是否是系统App 默认不是系统App 默认0 是系统app 返回1

    @SerializedName("islauncherapp")
    var isLauncherApp: Int = 0 //是否是桌面App 默认0 否 1是

    var tag: Int = 0

    var belongRom: String? = null

    var icon: Drawable? = null

    var remark: String? = null

    var classification: String? = null

    @SerializedName("isrecents")
    var isRecentsApp: Int = 0

    /**
     * 需要记录下来的创建时间
     */
    var createtime: String? = null

    /**
     * 默认禁止隐藏 0不禁止 1禁止隐藏
     */
    var isDefaultProhibition = 0



    constructor()

    /**
     * Only appName is set here; packageName stays uninitialized.
     */
    constructor(appName: String) {
        this.appName = appName
    }

    constructor(appName: String, packageName: String) {
        this.appName = appName
        this.packageName = packageName
    }

    constructor(appName: String, packageName: String, isBlacklist: Int, isWhitelist: Int) {
        this.appName = appName
        this.packageName = packageName
        this.isBlacklist = isBlacklist
        this.isWhitelist = isWhitelist
    }

    constructor(
        appName: String,
        packageName: String,
        className: String,
        isBlacklist: Int,
        isWhitelist: Int
    ) {
        this.appName = appName
        this.packageName = packageName
        this.className = className
        this.isBlacklist = isBlacklist
        this.isWhitelist = isWhitelist
    }

    constructor(
        appName: String,
        packageName: String,
        className: String,
        isBlacklist: Int,
        isWhitelist: Int,
        tag: Int
    ) {
        this.appName = appName
        this.packageName = packageName
        this.className = className
        this.isBlacklist = isBlacklist
        this.isWhitelist = isWhitelist
        this.tag = tag
    }

}
