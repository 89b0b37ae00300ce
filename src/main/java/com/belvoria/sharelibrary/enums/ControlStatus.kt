/*
 * Three usage-control levels with codes 1 to 3 and display tags, plus a lookup from code to level.
 */
package com.belvoria.sharelibrary.enums

/**
 * @Desc 状态
 */
enum class ControlStatus(
    val code: Int,
    val tag: String
) {
    AVAILABLE(
        1,
        "自由使用"
    ),

    LIMIT(
        2,
        "限制使用"
    ),

    DISABLED(
        3,
        "禁止使用"
    ), ;


    companion object {

        fun getByInt(int: Int): ControlStatus {

            // The fallback is AVAILABLE, so 1, 0 and any other unlisted code all give AVAILABLE.
            var instance: ControlStatus = AVAILABLE

            if (int == LIMIT.code) {
                instance = LIMIT
            }

            if (int == DISABLED.code) {
                instance = DISABLED
            }

            return instance
        }

    }
}
