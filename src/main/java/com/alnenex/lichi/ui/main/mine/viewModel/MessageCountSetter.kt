/*
 * Publishes each message-count result, including null, to the held LiveData; because it uses
 * setValue, invoking it off the main thread throws.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.home.bean.MessageCountBean

internal class MessageCountSetter(
    private val messageCount: MutableLiveData<MessageCountBean>
) : Function1<MessageCountBean?, Unit> {

    override fun invoke(messageCountBean: MessageCountBean?) {
        messageCount.value = messageCountBean
    }
}
