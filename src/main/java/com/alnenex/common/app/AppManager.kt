/*
 * Keeps one process-wide stack of open activities in the order they were added, so any code can
 * inspect the top or finish one, several or all of them. BaseActivity pushes each instance in
 * onCreate and removes it in onDestroy. The finish methods remove an entry before calling finish
 * on it. All access goes through the single lazily built instance from getInstance, since the
 * constructor is private.
 */
package com.alnenex.common.app

import android.app.Activity
import java.util.Stack

/**
 * @Description: Activity管理类
 */
class AppManager private constructor() {

    companion object {
        const val ACTIVITY_LIFE_LIVE = "LifeLiveActivity"
        const val ACTIVITY_WEB = "WebActivity"

        @Volatile
        private var sInstance: AppManager? = null

        /**
         * 单一实例模式
         */
        fun getInstance(): AppManager {
            // The volatile field lets later calls skip the lock once it is set, and the second
            // check inside the lock stops two racing threads from each building an instance.
            return sInstance ?: synchronized(this) {
                sInstance ?: AppManager().also { sInstance = it }
            }
        }

        /** 同 getInstance()，供属性写法调用 */
        val instance: AppManager
            @JvmName("instanceValue") get() = getInstance()
    }

    /**
     * 存放Activity的栈,懒加载
     */
    private val activityStack by lazy {
        // Entries are nullable: a null passed to addActivity is stored as is.
        Stack<Activity?>()
    }

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity?) {
        activityStack.add(activity)
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    fun currentActivity(): Activity? {
        // Stack.lastElement throws NoSuchElementException on an empty stack, whereas
        // getTopActivity returns null.
        return activityStack.lastElement()
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishActivity() {
        val activity = activityStack.lastElement()
        finishActivity(activity)
    }

    fun finishActivity(activity: Activity?) {
        activity?.let {
            // Removing first means the removeActivity call from onDestroy later finds nothing left
            // to remove.
            activityStack.remove(activity)
            activity.finish()
        }
    }
    /**
     * 移除Activity堆栈
     */
    fun removeActivity(activity: Activity?) {
        activity?.let {
            activityStack.remove(activity)
        }
    }

    /**
     * 结束指定类名的Activity
     */
    fun finishActivity(cls: Class<*>) {
        val list = mutableListOf<Int>()
        // 将要结束的activity下标放入集合中
        for (i in activityStack.indices) {
            // Matching is by exact class, so subclasses of cls are not finished, and the !! throws
            // if a null entry is stored.
            if (activityStack[i]!!.javaClass == cls) {
                list.add(i)
            }
        }
        // 按照集合中下标结束activity 会改变activityStack的大小，所以每次结束一个Activity时下一个activity下标要-1
        var i = 0
        // Each finish shrinks the stack by one, so the nth stored index shifts down by n: with
        // matches at 1 and 3, index 1 is finished and then 3 - 1 = 2.
        for (index in list) {
            finishActivity(activityStack[index - i])
            i++
        }
        list.clear()
    }

    /**
     * 是否包含指定的activity
     */
    fun isHaveSomeActivity(cls: Class<*>): Boolean {
        return activityStack.any { it?.javaClass == cls }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        // Every entry is finished first and the stack is emptied once afterwards, so no indices
        // shift during the loop.
        for (i in activityStack.indices) {
            activityStack[i]?.finish()
        }
        activityStack.clear()
    }

    /**
     * 当指定activity大于3个的时候删除第一个
     */
    fun finishActivityForMore3(cls: Class<*>) {
        // With four or more exact-class matches, only the oldest, lowest-index match is finished,
        // so each call trims one.
        val size = activityStack.count { it?.javaClass == cls }
        if (size > 3) {
            // first cannot fail here, because the count has already found at least one match.
            activityStack.first {
                it?.javaClass == cls
            }.run {
                finishActivity(this)
            }
        }
    }

    /**
     * 返回倒数第二个activity是否在直播间
     */
    fun isLastOneIsLive(): Boolean {
        val l = activityStack.size
        // The l > 1 check guards the index: for [A, Live, B], l is 3 and index 1 is tested.
        // Matching is by simple class name only.
        return l > 1 && activityStack[l - 2]?.javaClass?.simpleName == ACTIVITY_LIFE_LIVE
    }

    /**
     * 返回当前activity是否在直播间
     */
    fun isLiveInTop(): Boolean {
        val l = activityStack.size
        return l > 0 && activityStack[l - 1]?.javaClass?.simpleName == ACTIVITY_LIFE_LIVE
    }

    /**
     * 返回当前activity是否在H5
     */
    fun isWebInTop(): Boolean {
        val l = activityStack.size
        return l > 0 && activityStack[l - 1]?.javaClass?.simpleName == ACTIVITY_WEB
    }

    /**
     * 返回当前activity
     */
    fun getTopActivityString(): String {
        val size = activityStack.size
        return if (size > 0) {
            // Gives the empty string both for an empty stack and for a null top entry.
            activityStack[size - 1]?.javaClass?.simpleName ?: ""
        } else ""
    }

    /**
     * 获取栈顶Activity
     */
    /** 同 getTopActivity()，供属性写法调用 */
    val topActivity: Activity?
        @JvmName("topActivityValue") get() = getTopActivity()

    fun getTopActivity(): Activity? {
        return if (activityStack.size > 0) {
            activityStack[activityStack.size - 1]
        } else {
            null
        }
    }

    /**
     * 获取activity堆栈中倒数第二个activity
     */
    fun getLastOne(): Activity? {
        // Returns null unless at least two entries are stored.
        return if (activityStack.size > 1) {
            activityStack[activityStack.size - 2]
        } else {
            null
        }
    }


    fun getActivitySize(): Int {
        return activityStack.size
    }

}
