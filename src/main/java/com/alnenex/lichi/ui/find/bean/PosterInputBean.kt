/*
 * Carries poster input as non-null strings; Serializable lets it be serialized, and only imageId
 * can be reassigned.
 */
package com.alnenex.lichi.ui.find.bean

import java.io.Serializable

data class PosterInputBean(
    val clinicName:String,
    val address:String,
    val mobile:String,
    var imageId:String,
    val picUrl:String,//上传的图片url
    val source:String,
    val defaultStatus:String) : Serializable
