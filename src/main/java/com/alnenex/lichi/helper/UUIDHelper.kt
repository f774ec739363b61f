/*
 * Creates random identifiers once and stores them in shared preferences, so later calls return the
 * same saved value instead of a new one.
 */
package com.alnenex.lichi.helper

import com.example.module_core.utils.AsShardPreUtils
import com.alnenex.lichi.extension.isEmpty

import kotlin.random.Random

/**
 * ClassName: UUIDHelper
 * @description 获得 随机UUID数值
 */
object UUIDHelper {
    //唯一key
    private const val  KEY_UUID= "KEY_UUID"
    private const val  KEY_UUID_NAME="KEY_UUID_NAME"
    /**
     * 获取 随机UUID数值
     */
    fun getUUID(): String {
        val str= AsShardPreUtils.getInstant().getStrPreferenceByParamName(KEY_UUID)
        if (str.isEmpty()){
            // The bounds 1000000000000000 to 9999999999999999, with the upper one excluded, always
            // give a 16-digit number.
            val str = Random.nextLong(1000000000000000, 9999999999999999).toString()
            AsShardPreUtils.getInstant().setStrPreference(KEY_UUID, str)
            return str
        }
        return str
    }

    /**
     *  生成用户唯一id 《游客》+ 6位随机数
     */
    fun getUUIDName():String{
        val str= AsShardPreUtils.getInstant().getStrPreferenceByParamName(KEY_UUID_NAME)
        if (str.isEmpty()){
            // nextInt excludes 999999, so the suffix is a 6-digit number from 100000 to 999998.
            val str="励齿游客-"+Random.nextInt(100000, 999999)
            AsShardPreUtils.getInstant().setStrPreference(KEY_UUID_NAME, str)
            return str
        }
        return str
    }

}
