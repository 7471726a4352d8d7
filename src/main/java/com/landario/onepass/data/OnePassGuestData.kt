/*
 * Turns a guest pass record into display text. Each getText overload copies the record's fields
 * into this object's mutable state, then buildText picks one of three results: an expired message,
 * a one-time message, or a multi-line period built from date, weekday and time lines. The three
 * getXText methods share the parsed date parts and the two calendars, so getDateText must run
 * before getDayText and getTimeText. Each call overwrites the state left by the previous record.
 */
package com.landario.onepass.data

import android.content.Context
import android.text.TextUtils
import com.landario.common.Log
import com.landario.iphomeiot.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class OnePassGuestData(private val context: Context) {

    /**
     * Copied from the latest record. Dates are read as a 4-digit year, then 2 digits each for
     * month, day and hour, with the rest as minutes; times are read as 4 digits.
     */
    private var expireType: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var startTime: String? = null
    private var endTime: String? = null
    private var dayOfWeek: String? = null
    private var expired = false

    /**
     * Scratch values from the latest parse; getTimeText reuses year, month and day from whichever
     * date getDateText parsed last, which is endDate.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    private var hour = 0
    private var minute = 0
    private var startText: String? = null
    private var endText: String? = null

    /**
     * Hold the start and end instants; getDayText measures the gap between them.
     */
    private val startCalendar: Calendar = Calendar.getInstance()
    private val endCalendar: Calendar = Calendar.getInstance()

    private val dateFormat = SimpleDateFormat(context.getString(R.string.format_ymd_dot_eee), Locale.getDefault())
    private val timeFormat = SimpleDateFormat(context.getString(R.string.format_aaa_hm_colon), Locale.getDefault())


    private fun applyKeys(data: OnePassGuestKeys.GuestCodes) {
        expireType = data.expireType
        startDate = data.fromDate
        endDate = data.expireDate
        startTime = data.fromTime
        endTime = data.toTime
        dayOfWeek = data.dayOfWeek
        expired = data.isExpired
    }

    /**
     * Copies the same field set as applyKeys from a second record type, so buildText can treat
     * both types alike.
     */
    private fun applyCodes(data: OnePassGuestCodes.GuestCodes) {
        expireType = data.expireType
        startDate = data.fromDate
        endDate = data.expireDate
        startTime = data.fromTime
        endTime = data.toTime
        dayOfWeek = data.dayOfWeek
        expired = data.isExpired
    }

    /**
     * The expired check comes before the type check. Otherwise the lines are joined with newlines,
     * and empty weekday or time lines are left out.
     */
    private fun buildText(): String {
        return when {
            expired -> {
                context.getString(R.string.onepass_guest_visit_pass_expired)
            }

            expireType == "C" -> {
                context.getString(R.string.onepass_guest_visit_pass_once)
            }

            else -> {
                // Order matters here: getDayText compares the calendars set by getDateText, and
                // getTimeText, called last, moves both calendars onto the same day, which would
                // shrink that gap.
                val dateText = getDateText()
                val dayText = getDayText()
                StringBuilder().apply {
                    append(dateText)
                    if (!TextUtils.isEmpty(dayText)) {
                        append("\n$dayText")
                    }

                    val timeText = getTimeText()
                    if (!TextUtils.isEmpty(timeText)) {
                        append("\n$timeText")
                    }
                }.toString()
            }
        }
    }

    /**
     * Returns an empty string and logs a warning when any part is not numeric.
     */
    fun getDateText(): String {
        var dateText = ""
        try {
            // For example, 202403051430 gives 2024, 3, 5, 14 and 30.
            year = startDate!!.substring(0, 4).toInt()
            month = startDate!!.substring(4, 6).toInt()
            day = startDate!!.substring(6, 8).toInt()
            hour = startDate!!.substring(8, 10).toInt()
            minute = startDate!!.substring(10).toInt()
            // The indexed set calls Calendar.set(year, month, day, hour, minute); months are
            // zero-based, so March (3) becomes 2.
            startCalendar[year, month - 1, day, hour] = minute
            startText = dateFormat.format(Date(startCalendar.timeInMillis))

            year = endDate!!.substring(0, 4).toInt()
            month = endDate!!.substring(4, 6).toInt()
            day = endDate!!.substring(6, 8).toInt()
            hour = endDate!!.substring(8, 10).toInt()
            minute = endDate!!.substring(10).toInt()
            endCalendar[year, month - 1, day, hour] = minute
            endText = dateFormat.format(Date(endCalendar.timeInMillis))
            // period_text is filled with startText, then endText.
            dateText = String.format(context.getString(R.string.period_text), startText, endText)
        } catch (e: NumberFormatException) {
            Log.w(e.toString())
        }
        return dateText
    }

    fun getTimeText(): String {
        var timeText: String
        try {
            // Both times must be exactly four characters; null or other lengths fall through to an
            // empty string.
            if (startTime?.length == 4 && endTime?.length == 4) {
                // For example, 0930 gives hour 9 and minute 30, placed on the day getDateText
                // parsed last.
                hour = startTime!!.substring(0, 2).toInt()
                minute = startTime!!.substring(2).toInt()
                startCalendar[year, month - 1, day, hour] = minute
                startText = timeFormat.format(Date(startCalendar.timeInMillis))

                hour = endTime!!.substring(0, 2).toInt()
                minute = endTime!!.substring(2).toInt()
                endCalendar[year, month - 1, day, hour] = minute
                endText = timeFormat.format(Date(endCalendar.timeInMillis))
                timeText = String.format(context.getString(R.string.period_text), startText, endText)
                return timeText
            }
        } catch (e: NumberFormatException) {
            Log.w(e.toString())
        }


        timeText = ""
        return timeText
    }

    fun getDayText(): String {
        // 604,800,000 ms, which still fits in Int before widening.
        val DATE_PER_WEEK: Long = (60 * 60 * 24 * 7 * 1000).toLong()
        var dayText = ""
        // Index 0 is Sunday, so position i of dayOfWeek maps to days[i].
        val days = intArrayOf(
            R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
            R.string.thursday, R.string.friday, R.string.saturday
        )
        if (!TextUtils.isEmpty(dayOfWeek)) {
            val diffTime = endCalendar.timeInMillis - startCalendar.timeInMillis
            // Weekdays are listed only when the period spans more than one week
            if (diffTime > DATE_PER_WEEK) {
                val builder = StringBuilder()
                val len: Int = dayOfWeek!!.length
                var i = 0
                while (i < len) {
                    // For example, 0111110 yields the Monday through Friday names; characters
                    // other than 1 are skipped.
                    when (dayOfWeek!!.substring(i, i + 1)) {
                        "1" -> {
                            // separated from the day before, so no separator trails the last day
                            if (builder.isNotEmpty()) {
                                builder.append(", ")
                            }
                            builder.append(context.getString(days[i]))
                        }
                    }
                    i++
                }
                dayText = builder.toString()
            }
        }
        return dayText
    }

    /**
     * Only stores the record; nothing is formatted until a get method runs.
     */
    fun setData(data: OnePassGuestKeys.GuestCodes) {
        applyKeys(data)
    }

    fun getText(guestCode: OnePassGuestKeys.GuestCodes): String {
        applyKeys(guestCode)
        return buildText()
    }

    fun getText(guestCode: OnePassGuestCodes.GuestCodes): String {
        applyCodes(guestCode)
        return buildText()
    }


}
