/*
 * Key names ending in _ppl; each constant's value matches its own name exactly.
 */
package com.alnenex.lichi.sensor

object SensorPplConstant {
    const val memberID_ppl = "memberID_ppl"
    const val phoneNumber_ppl = "phoneNumber_ppl"
    const val clinicName_ppl = "clinicName_ppl"
    const val registrationTime_ppl = "registrationTime_ppl"
    const val size_ppl = "size_ppl"
}
