/*
 * Gives each distinct search word one id and reuses it while the same word repeats. The state
 * lives in this singleton's two fields.
 */
package com.alnenex.lichi.sensor

import com.blankj.utilcode.util.StringUtils

import kotlin.random.Random

object SearchWordHelper {

    private var nowSearchWord = ""
    private var nowSearchWordId = ""  //searchWordId字符串

    //记每次搜索词唯一标识
    fun getSearchWordId(searchWord: String?): String {
        if (StringUtils.isEmpty(searchWord)) {
            nowSearchWord = ""
            nowSearchWordId = ""
            return ""
        }
        if (searchWord == nowSearchWord) {
            return nowSearchWordId
        }
        nowSearchWord = searchWord ?: ""
        // Millisecond time followed by a random 100..998 suffix; for example, time 5000 with 123
        // gives 5000123.
        nowSearchWordId = "" + System.currentTimeMillis() + Random.nextInt(100, 999)
        return nowSearchWordId
    }

}
