/*
 * Keeps the identity read from UserMsg.INSTANCE (apk id, device id, chat room id, user id) next to
 * the previous one, so callers can tell whether it changed. The expected order is updateUserMsg,
 * then isSameUser, then replacePre, which moves the current values into the pre fields.
 */
package com.altemex.imsdk.web;

import com.altemex.imsdk.UserMsg;

public class CurrentUserMsg {

    private String preApkId = "";
    private String preDeviceId = "";
    private String preChatRoomId = "";

    private String preUserId = "";
    private String apkId = "";
    private String deviceId = "";
    private String chatRoomId = "";
    private String userId = "";

    public void setApkId(String apkId) {
        this.apkId = apkId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void updateUserMsg() {
        setApkId(UserMsg.INSTANCE.getApkId());
        setDeviceId(UserMsg.INSTANCE.getUdid());
        setChatRoomId(UserMsg.INSTANCE.getChatRoomId());
        setUserId(UserMsg.INSTANCE.getCurUserId());
    }

    /**
     * Returns true only when all four pairs match. Every field starts as "", so before any update
     * it returns true.
     */
    public boolean isSameUser() {

        //检查本次信息和上次是否相同
        boolean pre = preApkId.equals(apkId) &&
                preUserId.equals(userId) &&
                preChatRoomId.equals(chatRoomId) &&
                preDeviceId.equals(deviceId);

        return pre;
    }

    /**
     * Resets the current values to "", so isSameUser only means something after a fresh
     * updateUserMsg.
     */
    public void replacePre() {
        preApkId = apkId;
        apkId = "";
        preUserId = userId;
        userId = "";
        preDeviceId = deviceId;
        deviceId = "";
        preChatRoomId = chatRoomId;
        chatRoomId = "";
    }

}
