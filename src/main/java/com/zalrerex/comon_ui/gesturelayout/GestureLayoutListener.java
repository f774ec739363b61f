package com.zalrerex.comon_ui.gesturelayout;

/**
 * Callbacks for touch gestures on a gesture layout. The boolean methods return whether the gesture
 * was handled; the offset callbacks come between their matching start and stop calls.
 */
public interface GestureLayoutListener {
    /**
     * 手指按下屏幕时触发
     */
    boolean onDown();

    /**
     * 单击屏幕
     */
    boolean onClick();

    /**
     * 手指双击屏幕
     */
    boolean onDoubleClick();

    /**
     * 快进偏移变化时触发
     *
     * @param rate 偏移比例
     */
    void onFastSeekOffset(float rate);

    /**
     * 滑动改变音量
     *
     * @param rate 滑动比例
     */
    void onVolumeOffset(float rate);

    /**
     * 开始调节音量
     */
    void onStartVolumeOffset();

    /**
     * 停止调节音量
     */
    void onStopVolumeOffset();

    /**
     * 开始快进调节
     */
    void onStartFastSeekOffset();

    /**
     * 停止快进调节
     */
    void onStopFastSeekOffset();
}
