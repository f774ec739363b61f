/*
 * Success callback that writes each YqxGameDrawBean, null included, into the given LiveData;
 * setting value needs the main thread.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.mine.bean.YqxGameDrawBean

internal class YqxGameDrawSuccess(private val result: MutableLiveData<YqxGameDrawBean?>) :
    (YqxGameDrawBean?) -> Unit {
    override fun invoke(it: YqxGameDrawBean?) {
        result.value = it
    }

}
