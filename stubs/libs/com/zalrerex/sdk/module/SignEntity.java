package com.zalrerex.sdk.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a sign-in
 * started in the room. timestamp is in milliseconds, duration in seconds.
 */
public class SignEntity implements Parcelable {
    private String signId;
    private String nickname;
    private String avatar;
    private String role;
    private long timestamp;
    private int duration;

    public static SignEntity objectFromData(String str) {
        return new Gson().fromJson(str, SignEntity.class);
    }

    protected SignEntity(Parcel in) {
        signId = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        role = in.readString();
        timestamp = in.readLong();
        duration = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(signId);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(role);
        dest.writeLong(timestamp);
        dest.writeInt(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SignEntity> CREATOR = new Creator<SignEntity>() {
        @Override
        public SignEntity createFromParcel(Parcel in) {
            return new SignEntity(in);
        }

        @Override
        public SignEntity[] newArray(int size) {
            return new SignEntity[size];
        }
    };

    public String getSignId() {
        return signId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRole() {
        return role;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getDuration() {
        return duration;
    }
}
