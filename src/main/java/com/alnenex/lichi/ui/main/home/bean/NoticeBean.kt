/*
 * Holds one notice's id, read flag, release date and title. Equality checks all four in turn, so a
 * notice whose read flag has changed no longer equals its earlier copy.
 */
package com.alnenex.lichi.ui.main.home.bean

data class NoticeBean(
    val id: Int,
    val read: Boolean,
    val releaseDate: String,
    val title: String,
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoticeBean) return false

        if (this.id != other.id) return false
        if (this.read != other.read) return false
        if (this.releaseDate != other.releaseDate) return false
        if (this.title != other.title) return false

        return true
    }
}
