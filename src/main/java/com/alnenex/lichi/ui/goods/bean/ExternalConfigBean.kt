/*
 * Holds one configurable entry as a fieldType, a showName and a showValues list, which can be
 * cloned or serialized whole. The companion holds string keys, each documented with its expected
 * format.
 */
package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable
import java.util.ArrayList

data class ExternalConfigBean(
        val fieldType: String,
        val showName: String,
        val showValues: ArrayList<String>
) : Cloneable, Serializable {
    /**
     * super.clone copies the fields shallowly, so the clone and the original share one showValues
     * list, and a change to it shows in both.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    companion object {
        /**
         * 生产批号，最多80个，格式：LIQENX4656|LIQENX4657
         */
        const val ARGUMENT_PRODUCT_UNIT = "productUnit"

        /**
         * 注册证号，string类型，input域，长度100字以内
         */
        const val ARGUMENT_REGISTRATION_NO = "registrationNo"

        /**
         * 注册证文件
         */
        const val ARGUMENT_REGISTRATION_NO_FILE = "registrationNoFile"
        /**
         * 医保编号  mp类商品返回字符串类型
         */
        const val ARGUMENT_MEDICAL_INSURANCE_NO = "medicalInsuranceNo"

        /**
         * 换算系数 mp类商品返回字符串类型
         */
        const val ARGUMENT_CARTON = "carton"
    }
}
