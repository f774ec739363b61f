/*
 * Bundles an integer count and two strings into one immutable value object.
 */
package com.alnenex.lichi.ui.main.mine.bean

data class YqxGameDrawBean(val size: Int, val finishTime: String,val yqx :String)
