/*
 * No-results tip with an optional highLightKey; either value may be null.
 */
package com.alnenex.lichi.ui.goods.bean

data class NoResultTipBean(val highLightKey: String?, val tip: String?)
