/*
 * Builds the appointment picker data: five consecutive days starting today, each holding the five
 * two-hour slots from periodList (09:00 to 19:00). Each slot keeps its start and end as text and
 * as epoch milliseconds. A slot is selectable only if its start is after the current time. Each
 * call builds a fresh list.
 */
package com.alnenex.lichi.ui.maintenance.helper

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.alnenex.lichi.ui.maintenance.bean.ChoiceMaintenanceBean
import java.text.SimpleDateFormat

class ChoiceMaintenanceTimeHelper {

    /**
     * Slot bounds as "HH:mm"; they are joined to a "yyyy-MM-dd" day string before parsing, so they
     * must keep that format.
     */
    private val periodList = arrayListOf(
        PeriodBean("09:00", "11:00"),
        PeriodBean("11:00", "13:00"),
        PeriodBean("13:00", "15:00"),
        PeriodBean("15:00", "17:00"),
        PeriodBean("17:00", "19:00"),
    )

    fun getTimeList(): ArrayList<ChoiceMaintenanceBean> {
        val list = ArrayList<ChoiceMaintenanceBean>()
        // i is the day offset from today; only i == 0 starts out chosen.
        for (i in 0 until 5) {
            val choiceMaintenanceBean = ChoiceMaintenanceBean()
            choiceMaintenanceBean.timeStr =
                TimeUtils.getString(
                    TimeUtils.getNowMills(),
                    SimpleDateFormat("yyyy-MM-dd"),
                    i.toLong(),
                    TimeConstants.DAY
                )
            choiceMaintenanceBean.isChoice = i.toLong() == 0L
            val timeList = ArrayList<ChoiceMaintenanceBean.ChoiceMaintenanceChildBean>()
            periodList.forEach {
                val list = ChoiceMaintenanceBean.ChoiceMaintenanceChildBean()

                list.startTimeStr = it.startTime
                list.startMill = TimeUtils.string2Millis(
                    choiceMaintenanceBean.timeStr + " " + list.startTimeStr,
                    SimpleDateFormat("yyyy-MM-dd HH:mm")
                )

                list.endTimeStr = it.endTime
                list.endMill = TimeUtils.string2Millis(
                    choiceMaintenanceBean.timeStr + " " + list.endTimeStr,
                    SimpleDateFormat("yyyy-MM-dd HH:mm")
                )
                // Example: at 12:30, today's 09:00 and 11:00 slots are false and 13:00 is
                // preselected; on later days 09:00 is preselected. After 17:00, no slot of today
                // is preselected.
                list.choiceStatus = list.startMill!! > TimeUtils.getNowMills()
                timeList.add(list)
            }
            // preselect the first slot that has not started yet
            timeList.firstOrNull { it.choiceStatus }?.isChoice = true
            choiceMaintenanceBean.child = timeList
            list.add(choiceMaintenanceBean)
        }
        return list
    }

}
