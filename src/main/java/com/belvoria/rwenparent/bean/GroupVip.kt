/*
 * Holds one membership tier as a Serializable value; the companion supplies the tier ids that the
 * isFree, isYear and isLifetime flags compare against, plus a built-in free tier.
 */
package com.belvoria.rwenparent.bean

import java.io.Serializable

class GroupVip(
        val id: Int,
        val title: String,
        val grade: Int,
        val upgrade_exp: Float,
        val amount: Int,
        val point: Int,
        val discount: Int,
        val is_default: Int,
        val is_upgrade: Int,
        val is_lock: Int,
        val img_src: String
) : Serializable {

    companion object {
        const val KEY = "groupmodel"

        //是终身会员
        const val ID_LIFETIME = 3

        //是包年会员
        const val ID_YEAR = 2

        //是普通版
        const val ID_FREE = 1

        const val END_DATE_KEY = "end_date"

        fun getDefaultFree():GroupVip{
            // Builds the free tier with id 1, grade 1, no upgrade exp, discount 100, and
            // is_default and is_lock set to 1.
            return GroupVip(ID_FREE,"普通版",1,0f,1,0,100,1,0,1,"")
        }

    }

    /**
     * Each flag checks only id, so grade or title never changes the result.
     */
    val isFree get() = id == ID_FREE

    val isLifetime get() = id == ID_LIFETIME

    val isYear get() = id == ID_YEAR
}
