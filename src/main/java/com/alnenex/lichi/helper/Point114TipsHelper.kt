/*
 * Holds one shared, mutable BusinessGetTag114Bean; title and content read its tagName and
 * disclaimer, and stay null until something assigns the bean.
 */
package com.alnenex.lichi.helper

import com.alnenex.lichi.ui.goods.bean.BusinessGetTag114Bean

/**
 * 114提示语
 */
object Point114TipsHelper {

    var mBusinessGetTag114Bean : BusinessGetTag114Bean? = null

    fun getTitle() : String?{
        return mBusinessGetTag114Bean?.tagName
    }

    fun getContent() : String?{
        return mBusinessGetTag114Bean?.disclaimer
    }

    /** 同 getTitle()、getContent()，供属性写法调用 */
    val title: String?
        @JvmName("titleValue") get() = getTitle()

    val content: String?
        @JvmName("contentValue") get() = getContent()
}
