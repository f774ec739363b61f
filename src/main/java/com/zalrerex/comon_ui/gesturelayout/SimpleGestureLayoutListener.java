/*
 * Gives GestureLayoutListener a do-nothing default: each of the three boolean callbacks returns
 * false and each of the six void callbacks is empty, so a subclass overrides only the gestures it
 * needs and leaves the rest unhandled.
 */
package com.zalrerex.comon_ui.gesturelayout;

public class SimpleGestureLayoutListener implements GestureLayoutListener {
    @Override
    public boolean onDown() {
        return false;
    }

    /**
     * 默认不处理
     */
    @Override
    public boolean onClick() {
        return false;
    }

    /**
     * 默认不处理
     */
    @Override
    public boolean onDoubleClick() {
        return false;
    }

    @Override
    public void onFastSeekOffset(float rate) {

    }

    @Override
    public void onVolumeOffset(float rate) {

    }

    @Override
    public void onStartVolumeOffset() {

    }

    @Override
    public void onStopVolumeOffset() {

    }

    @Override
    public void onStartFastSeekOffset() {

    }

    @Override
    public void onStopFastSeekOffset() {

    }
}
