/*
 * Holds one shared formatter for hyphen-separated year-month-day dates with a fixed locale.
 */
package com.soltanor.app.externalads.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormats {

    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
}
