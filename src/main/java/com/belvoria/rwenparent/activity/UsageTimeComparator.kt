package com.belvoria.rwenparent.activity

import com.belvoria.sharelibrary.bean.Classification
import java.util.Comparator

// 按使用时长从长到短排序
class UsageTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        o1 as Classification
        o2 as Classification
        // Arguments are swapped so the larger USETIME sorts first. Both casts throw
        // ClassCastException for a non-Classification element, and a null element also fails the
        // cast.
        return compareValues(o2.USETIME, o1.USETIME)
    }
}
