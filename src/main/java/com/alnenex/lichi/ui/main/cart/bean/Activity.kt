/*
 * Holds one cart promotion activity's settings as an immutable value that can be serialized or
 * shallow-copied.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

data class Activity(val hide: Int, val id: String?, val limitDate: Int, val maxNumParticipate: Int, val rule: String?, val title: String?, val type: String?) : Cloneable, Serializable {

    /**
     * Object.clone makes a shallow copy; the result is typed Any and needs a cast.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

}
