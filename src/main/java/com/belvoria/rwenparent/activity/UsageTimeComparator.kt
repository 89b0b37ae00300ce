package com.belvoria.rwenparent.activity

import com.belvoria.sharelibrary.bean.Classification
import java.util.Comparator

// 按使用时长从长到短排序
class UsageTimeComparator : Comparator<Classification> {
    override fun compare(o1: Classification, o2: Classification): Int {
        // Arguments are swapped so the larger USETIME sorts first.
        return compareValues(o2.USETIME, o1.USETIME)
    }
}
