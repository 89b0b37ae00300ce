/*
 * Serializable record of one package's use time in one hour of one day, compared by value.
 */
package com.belvoria.sharelibrary.bean

import java.io.Serializable

/**
 * @param packageName 应用的包名
 */
class AppUsageInfoHour(var packageName: String, var dateLong: Long, var date: String, var hour: Int, var useTime: Long) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs the exact same class, so a subclass instance is never equal, then compares all
        // five properties.
        if (javaClass != other?.javaClass) return false

        other as AppUsageInfoHour

        if (packageName != other.packageName) return false
        if (dateLong != other.dateLong) return false
        if (date != other.date) return false
        if (hour != other.hour) return false
        if (useTime != other.useTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same five properties with factor 31, so equal objects hash equally; changing
        // any var property changes the hash.
        var result = packageName.hashCode()
        result = 31 * result + dateLong.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + hour
        result = 31 * result + useTime.hashCode()
        return result
    }


}
