/*
 * Data-binding adapter for the check:isShowPassword attribute on an EditText: true shows the typed
 * text plainly, and false masks it as a password.
 */
package com.alnenex.common.binding

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

object EditTextAdapter {
    @BindingAdapter(requireAll = true,value = ["check:isShowPassword"])
    @JvmStatic
    fun isShowPassword(view: EditText,isShowPassword: Boolean) {
        if(isShowPassword){
            view.transformationMethod= HideReturnsTransformationMethod.getInstance()
        }else{
            view.transformationMethod= PasswordTransformationMethod.getInstance()
        }
        // Changing the transformation method can move the cursor, so it is put back after the last
        // character.
        view.setSelection(view.getText().length)
    }
}
