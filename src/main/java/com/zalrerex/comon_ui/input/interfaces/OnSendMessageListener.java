/*
 * Single callback that carries the message text the user sends.
 */
package com.zalrerex.comon_ui.input.interfaces;

public interface OnSendMessageListener {
    void onSendMessage(String message);
}
