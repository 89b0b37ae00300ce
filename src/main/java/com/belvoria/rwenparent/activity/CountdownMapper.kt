/*
 * Turns an elapsed tick count t into total minus t remaining.
 */
package com.belvoria.rwenparent.activity

import io.reactivex.functions.Function

// 将已过去的秒数换算为剩余秒数
class CountdownMapper(private val total: Long) : Function<Long, Long> {
    override fun apply(t: Long): Long {
        return total - t
    }
}
