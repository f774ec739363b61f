/*
 * Groups the fixed Chinese label strings used as sensor values. Each nested annotation names one
 * category: goods detail interaction, login way, login type or search type. Its allowed values are
 * compile-time constants in its companion object. The annotations have SOURCE retention, so they
 * only mark parameters, fields and functions for readers and tools and are dropped at compile
 * time. Nothing checks that an annotated value is one of the constants.
 */
package com.alnenex.lichi.sensor

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

object InteractTypeHelper {
    /**
     *   @description  互动类型
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    annotation class GoodsDetails {
        companion object {
            const val TYPE_COLLECTION = "收藏"
            const val TYPE_SHARE = "分享"
        }
    }

    /**
     *   @description  登录方式
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    annotation class LoginWayType {
        companion object {
            const val TYPE_NORMAL = "普通"
            /**
             * Shares its name with LoginType.TYPE_WECHAT but holds a different string, so the two
             * constants cannot be swapped.
             */
            const val TYPE_WECHAT = "微信"
        }
    }

    /**
     *   @description  登录类型
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    annotation class LoginType {
        companion object {
            /**
             * 密码登录
             */
            const val TYPE_PASSWORD = "密码登录"

            /**
             * 验证码登录
             */
            const val TYPE_CODE = "验证码登录"

            /**
             * 微信登录
             */
            const val TYPE_WECHAT = "微信登录"
        }
    }

    /**
     *   @description  搜索类型
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    annotation class SearchType {
        companion object {
            /**
             * These are plain strings, so any string compiles where SearchType is marked. Callers
             * must pick one of these seven.
             */
            const val TYPE_PUSH = "推送搜索"
            const val TYPE_NORMAL = "自然搜索"
            const val TYPE_ASSOCIATE = "联想词搜索"
            const val TYPE_HIS = "历史搜索"
            const val TYPE_POPULAR_LIST = "人气榜单搜索"
            const val TYPE_RECOMMENDED = "推荐搜索"
            const val TYPE_LINK = "内外链搜索"
        }

    }

}
