/*
 * Formats epoch millis in the default locale and time zone, with a new SimpleDateFormat on each
 * call, so no formatter is shared.
 */
package date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    /** The time millis as text in pattern, e.g. "yyyy-MM-dd". */
    @JvmStatic
    fun format(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
