/*
 * Keeps the shopping-cart item count in one process-wide LiveData, so screens that observe
 * shopCarNum see every change. Every write goes through setCarNum, which stores 0 in place of
 * null. MutableLiveData.setValue must run on the main thread, so addNum, reduceNum and setCarNum
 * must be called there.
 */
package com.alnenex.lichi.helper

import androidx.lifecycle.MutableLiveData

/**
 * ClassName: ShopCartNumHelper
 * @description  购物车数量 公用控制类
 */
class ShopCartNumHelper {

    companion object {
        @Volatile
        private var sInstance: ShopCartNumHelper? = null
            get() {
                if (field == null) {
                    synchronized(this) {
                        if (field == null) {
                            field = ShopCartNumHelper()
                        }
                    }
                }
                return field
            }

        fun getInstance(): ShopCartNumHelper {
            return sInstance!!
        }

        /** 同 getInstance()，供属性写法调用 */
        val instance: ShopCartNumHelper
            @JvmName("instanceValue") get() = getInstance()

        const val TAG = "ShopCartNumHelper"
    }

    constructor() {
        shopCarNum.value=0
    }

    /**
     *  购物车数量 主控
     */
    var shopCarNum: MutableLiveData<Int> = MutableLiveData()


    /**
     * 增加 数量
     */
    fun addNum(i: Int) {
        setCarNum((shopCarNum.value?:0) + i)
    }

    /**
     * 减少 数量
     */
    fun reduceNum(i: Int) {
        val num = (shopCarNum.value?:0) - i
        // Clamps at zero: a count of 2 reduced by 5 gives -3, so 0 is stored.
        if (num < 0) setCarNum(0) else setCarNum(num)
    }

     fun setCarNum(integer: Int?) {
        shopCarNum.value=integer ?: 0
    }
    fun getCarNum():Int=shopCarNum.value ?: 0
}
