// Stand-in for the sessions SDK's day stamps (sessions.DayStamps).
package sessions

import prefstore.PrefKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DayStamps {
    @JvmField
    val countKey = PrefKey("day_count")

    @JvmStatic
    fun format(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(millis))
}
