/*
 * Holds string constants: TF_SP_NAME, a public static field that code may reassign, and final
 * keys, one for each device or display setting named in the comment above it.
 */
package com.zalrerex.comon_ui.consts;

public class Consts {
    /**
     * Unlike the keys below, this field is not final, so any assignment elsewhere changes the
     * value every later reader sees.
     */
    public static String TF_SP_NAME = "tf_sp_name";
    // 美颜总开关
    public static final String SP_SETTING_BEAUTY_SWITCH = "sp_setting_beauty_switch";
    // 摄像头翻转
    public static final String SP_SETTING_MIRROR_SWITCH = "sp_setting_mirror_switch";
    // 摄像头开
    public static final String SP_SETTING_CAMERA_SWITCH = "sp_setting_camera_switch";
    // 麦克风开
    public static final String SP_SETTING_MICROPHONE_SWITCH = "sp_setting_microphone_switch";
    // 扬声器开
    public static final String SP_SETTING_SPEAKER_SWITCH = "sp_setting_speaker_switch";
    // 横竖屏配置
    public static final String SP_SETTING_SWAP_SWITCH = "sp_setting_swap_switch";
    // 弹幕开
    public static final String SP_SETTING_BARRAGE_SWITCH = "sp_setting_barrage_switch";
    // 语言开
    public static final String SP_SETTING_LANGUAGE_SWITCH = "sp_setting_language_switch";
    // 摄像头状态
    public static final String SP_SETTING_CAMERA_DEVICE_STATUS = "sp_setting_camera_device_status";
    // 麦克风状态
    public static final String SP_SETTING_MICROPHONE_DEVICE_STATUS = "sp_setting_microphone_device_status";
}
