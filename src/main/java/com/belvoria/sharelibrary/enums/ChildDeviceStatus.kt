/*
 * Lists the states a child device moves through, each with a numeric code, a short tag, a
 * description and a child-side text. Codes rise from NOT_BIND at -1 through the binding and
 * permission steps to ON_LAUNCHER at 70 and OFF_LINE at 80. RELIEVE_BIND uses -99 and UNKNOWN uses
 * -10000. getByInt turns a stored code back into its status.
 */
package com.belvoria.sharelibrary.enums

enum class ChildDeviceStatus(
    val code: Int,
    val tag: String,
    val descr: String,
    val childNotificationSrt: String,
) {
    UNKNOWN(
        -10000,
        "未知",
        "未知",
        "未知"

    ),

    RELIEVE_BIND(
        -99,
        "已解绑",
        "已解绑",
        "未开启守护"

    ),

    NOT_BIND(
        -1,
        "未绑定",
        "未绑定",
        "未开启守护"

    ),
    BIND(
        20,
        "已绑定",
        "获取权限中",
        "等待开启守护"

    ),

    GOTED_PARTIAL_PERMISSIONS_01(
        40,
        "已经获取了悬浮窗权限",
        "获取权限中",
        "等待开启守护"

    ),

    GOTED_PARTIAL_PERMISSIONS_02(
        50,
        "已经获取了无障碍权限",
        "获取权限中",
        "等待开启守护"

    ),

    GOTED_PARTIAL_PERMISSIONS_03(
        60,
        "已经获取了所有其他权限",
        "进入桌面中",
        "等待开启守护"

    ),

    ON_LAUNCHER(
        70,
        "已经进入了桌面",
        "正常(在线)",
        "已开启守护"

    ),


    OFF_LINE(
        80,
        "离线",
        "离线",
        "已开启守护"
    )
    ;

    companion object {

        /**
         * Maps a code to its status; any unlisted code maps to UNKNOWN.
         */
        fun getByInt(int: Int): ChildDeviceStatus {

            // The result starts as UNKNOWN and is replaced only on an exact code match. Because
            // the codes are distinct, at most one test matches; for example, 45 stays UNKNOWN.
            var instance: ChildDeviceStatus = UNKNOWN

            if (int == RELIEVE_BIND.code) {
                instance = RELIEVE_BIND
            }

            if (int == NOT_BIND.code) {
                instance = NOT_BIND
            }

            if (int == BIND.code) {
                instance = BIND
            }

            if (int == GOTED_PARTIAL_PERMISSIONS_01.code) {
                instance = GOTED_PARTIAL_PERMISSIONS_01
            }

            if (int == GOTED_PARTIAL_PERMISSIONS_02.code) {
                instance = GOTED_PARTIAL_PERMISSIONS_02
            }

            if (int == GOTED_PARTIAL_PERMISSIONS_03.code) {
                instance = GOTED_PARTIAL_PERMISSIONS_03
            }

            if (int == ON_LAUNCHER.code) {
                instance = ON_LAUNCHER
            }

            if (int == OFF_LINE.code) {
                instance = OFF_LINE
            }


            return instance
        }

    }
}
