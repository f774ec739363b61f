package com.alnenex.lichi.view.addresspick

/**
 * Address data of the [AddressPickerView].
 */
class YwpAddressBean {

    /**
     * One province, city or district: [i] its id, [n] its name, [p] its parent's id.
     */
    class AddressItemBean(var i: String, var n: String?, var p: String?)
}
