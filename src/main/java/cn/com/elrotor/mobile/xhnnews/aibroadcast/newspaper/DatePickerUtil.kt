/*
 * Shows a date dialog limited to the last seven days ending now, and hands the chosen day to the
 * caller as a zero-padded year-month-day string. showDatePicker wires the dialog's listener to
 * notifyDateSelected, which rebuilds a Calendar from the picked fields and formats it through
 * formatDate.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.newspaper

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import java.util.Calendar

object DatePickerUtil {
    /**
     * 显示日期选择器
     *
     * @param context 上下文
     * @param onDateSelected 日期选择回调
     */
    fun showDatePicker(context: Context, onDateSelected: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // 获取最小日期（当前日期往前6天）
        val minDate = (calendar.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -6) }

        // 创建自定义样式的DatePickerDialog
        val datePickerDialog = DatePickerDialog(
            context,
            { picker, selectedYear, selectedMonth, selectedDay ->
                notifyDateSelected(
                    picker = picker,
                    year = selectedYear,
                    monthOfYear = selectedMonth,
                    dayOfMonth = selectedDay,
                    onDateSelected = onDateSelected
                )
            },
            year,
            month,
            day
        )

        // 设置日期范围
        datePickerDialog.datePicker.minDate = minDate.timeInMillis
        // The six-day offset went to a clone, so calendar still holds the current moment. Today is
        // therefore selectable, and with the lower bound six days back the range covers seven
        // days.
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis

        datePickerDialog.show()
    }

    /**
     * 按给定格式格式化日期
     * @param date 日历对象
     * @param format 格式字符串，依次填入年、月、日
     * @return 格式化后的日期字符串
     */
    fun formatDate(date: Calendar, format: String): String {
        val year = date.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so month index 0 becomes 1 and prints as 01 under %02d.
        val month = date.get(Calendar.MONTH) + 1
        val day = date.get(Calendar.DAY_OF_MONTH)
        // Arguments are passed as year, month and day in that order, so the format's conversions
        // must accept integers in that order; extra arguments are ignored.
        return String.format(format, year, month, day)
    }

    /**
     * 通知日期选择事件
     * @param picker 选择的日期控件
     * @param year 年份
     * @param monthOfYear 月份(0-11)
     * @param dayOfMonth 日期
     * @param onDateSelected 日期选择回调
     */
    private fun notifyDateSelected(
        picker: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
        onDateSelected: (String) -> Unit
    ) {
        val calendar = Calendar.getInstance()
        // set changes only the year, month and day, so the current time of day stays in the
        // Calendar, but only the date fields reach the string.
        calendar.set(year, monthOfYear, dayOfMonth)
        onDateSelected(formatDate(calendar, "%04d-%02d-%02d"))
    }
}
