/*
 * Shows a popup with a partial shadow that lists four time ranges, and reports the chosen range as
 * a start date string and an end date string. onCreate fills a RecyclerView through
 * SearchDateRvAdapter. A tap marks that row as selected, calls selectDateRange with the row's
 * title and index, and then dismisses the popup. selectDateRange reads today's year, month and
 * day, then picks the range by index, and it uses clampDay so that a start day never runs past the
 * end of its month. Results leave this class only through the ChangeDateType callback given to the
 * constructor.
 */
package cn.com.elrotor.mobile.xhnsearch.search.datepop

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.mobile.xhnsearch.R
import com.lxj.xpopup.impl.PartShadowPopupView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * @desc 日期选择弹窗
 */
class DatePopupView(context: Context, private val callBack: ChangeDateType) :
    PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.date_pop_layout
    }

    override fun onCreate() {
        val mRecyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)!!
        val mRvAdapter = SearchDateRvAdapter(
            R.layout.item_search_date_pop_layout,
            listOf("不限时间", "一天内", "一个月内", "一年内")
        )
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.addItemDecoration(DatePopDivider(context, 0))
        // The position indexes both the adapter data and the when in selectDateRange, so the four
        // labels and the four branches must stay in the same order.
        mRvAdapter.setOnItemClickListener { _, _, position ->
            mRvAdapter.selectPosition(position)
            val title = mRvAdapter.data[position]
            selectDateRange(title, position)
            dismiss()
        }
        mRecyclerView.adapter = mRvAdapter
    }

    @SuppressLint("SimpleDateFormat")
    private fun selectDateRange(title: String, position: Int) {
        // Year, month and day are each formatted from the same Date and parsed to Int, so months
        // run from 1 to 12 and the output strings have no leading zeros; for example, month 3 and
        // day 5 are written as -3-5.
        val date = Date(System.currentTimeMillis())
        val datePatternYear = "yyyy"
        val datePatternMonth = "MM"
        val datePatternDay = "dd"
        val dateFormatYear = SimpleDateFormat(datePatternYear)
        val year = dateFormatYear.format(date).toInt()
        val dateFormatMonth = SimpleDateFormat(datePatternMonth)
        val month = dateFormatMonth.format(date).toInt()
        val dateFormatDay = SimpleDateFormat(datePatternDay)
        val day = dateFormatDay.format(date).toInt()
        when (position) {
            0 -> {
                // Empty start and end strings stand for no time limit.
                callBack.onDateChanged(title, "", "")
            }
            1 -> {
                callBack.onDateChanged(title, "$year-$month-$day", "$year-$month-$day")
            }
            2 -> {
                if (month > 1) {
                    // The start is the same day one month back, clamped to that month's length;
                    // for example, day 31 of month 3 becomes day 28 or 29 of month 2.
                    callBack.onDateChanged(title, "$year-${month - 1}-${clampDay(year, month - 1, day)}", "$year-$month-$day")
                } else {
                    // In month 1 the start moves to month 12 of the previous year, and the day
                    // needs no clamp because December has 31 days.
                    callBack.onDateChanged(title, "${year - 1}-12-$day", "$year-$month-$day")
                }
            }
            3 -> {
                // Same month and day one year earlier, kept within the last day of that month.
                callBack.onDateChanged(
                    title,
                    "${year - 1}-$month-${clampDay(year - 1, month, day)}",
                    "$year-$month-$day"
                )
            }
            else -> {
                callBack.onDateChanged(title, "", "")
            }
        }

    }

    /**
     * Calendar months are zero-based, hence month - 1. Clearing first zeroes the other fields, so
     * only year and month decide getActualMaximum. For example, month 2 with day 30 returns 28 or
     * 29, depending on the year.
     */
    private fun clampDay(year: Int, month: Int, day: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        return minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    }

    interface ChangeDateType {
        /**
         * 时间变化
         */
        fun onDateChanged(title: String, sTime: String, eTime: String)
    }
}
