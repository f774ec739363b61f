/*
 * Single callback fired when the user sends a flower.
 */
package com.zalrerex.comon_ui.input.interfaces;

public interface OnSendFlowerListener {
    void onSendFlower(); // 送花
}
