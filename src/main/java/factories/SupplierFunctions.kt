package factories

import android.os.SystemClock

/** Kind 16 is the uptime clock. */
class SupplierFunctions(private val kind: Int) {
    fun time(): Long = SystemClock.uptimeMillis()
}
