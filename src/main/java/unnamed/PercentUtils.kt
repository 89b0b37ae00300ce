package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

object PercentUtils {
    /** value's share of total in percent, rounded to `scale` decimals: (30, 120, 0) -> "25". */
    @JvmStatic
    fun format(value: Float, total: Float, scale: Int): String {
        // A zero total gives zero at the scale ("0.00" for scale 2) instead of a division
        // BigDecimal would reject.
        if (total == 0f) return BigDecimal.ZERO.setScale(scale).toPlainString()
        // Computed in double: (1, 3, 2) gives "33.33".
        return BigDecimal(value.toDouble() * 100 / total).setScale(scale, RoundingMode.HALF_UP).toPlainString()
    }
}
