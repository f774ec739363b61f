/*
 * Carries one live vote (its text fields, options, the user's picks, status and display flags) and
 * moves it through Android Parcels. writeToParcel writes the fields in one fixed order. Both the
 * Parcel constructor used by CREATOR and readFromParcel read them back in that same order, so
 * adding or moving a field means changing all three together. The option list and the user's
 * chosen set each go through a write/read helper pair that writes a count first, with -1 standing
 * for null.
 */
package com.zalrerex.comon_ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiveVoteData implements Parcelable {
    private String vid;
    private String title;
    private String imgUrl;
    /**标签*/
    private String label;
    /**创建者用户名*/
    private String nickName;
    /**开始时间*/
    private String startTime;
    /**结束时间*/
    private String endTime;
    /**投票类型*/
    private int type;
    /**
     * Options in display order; a null list comes back from a parcel round trip as null, not as an
     * empty list.
     */
    private List<Option> opList;
    /**答案*/
    private String answer;
    /**用户选择的选项*/
    private Set<Integer> userOptions;
    /**状态投票状态*/
    private int status;
    /**是否显示查看投票结果*/
    private int isShow;
    private int voted;

    /**
     * Values for type; a default-constructed object has type 0, so it reads as VOTE_TYPE_RADIO.
     */
    public static final int VOTE_TYPE_RADIO = 0;
    public static final int VOTE_TYPE_CHOICE = 1;
    /**
     * Kept only in source, so it marks int parameters that expect these constants but checks
     * nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VoteType{}

    /**
     * Values for status; a default-constructed object has status 0, which matches none of them.
     */
    public static final int VOTE_STATUS_START = 10;
    public static final int VOTE_STATUS_SUBMITTED = 20;
    public static final int VOTE_STATUS_END = 30;
    @Retention(RetentionPolicy.SOURCE)
    public @interface VoteStatus{}

    public LiveVoteData() {
    }

    /**
     * This constructor sets neither isShow nor voted, so both stay 0 until their setters run or a
     * parcel is read.
     */
    public LiveVoteData(String vid, String title, String imgUrl, String label,
                        String nickName, String startTime, String endTime,
                        @VoteType int type, List<Option> opList, String answer,
                        Set<Integer> userOptions, @VoteStatus int status) {
        this.vid = vid;
        this.title = title;
        this.imgUrl = imgUrl;
        this.label = label;
        this.nickName = nickName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        // The list and the set are stored as given, not copied, so later changes made through the
        // caller's references show up here.
        this.opList = opList;
        this.answer = answer;
        this.userOptions = userOptions;
        this.status = status;
    }

    public final String getVid() {
        return vid;
    }

    public final String getTitle() {
        return title;
    }

    public final String getImgUrl() {
        return imgUrl;
    }

    public final String getLabel() {
        return label;
    }

    public final String getNickName() {
        return nickName;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    public final int getType() {
        return type;
    }

    public final List<Option> getOpList() {
        return opList;
    }

    public final void setOpList(final List<Option> opList) {
        this.opList = opList;
    }

    public final String getAnswer() {
        return answer;
    }

    public final void setAnswer(final String answer) {
        this.answer = answer;
    }

    public final Set<Integer> getUserOptions() {
        return userOptions;
    }

    public final void setUserOptions(final Set<Integer> userOptions) {
        this.userOptions = userOptions;
    }

    public final int getStatus() {
        return status;
    }

    public final void setStatus(final int status) {
        this.status = status;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getVoted() {
        return voted;
    }

    public void setVoted(int voted) {
        this.voted = voted;
    }

    /**
     * One choice in a vote: content, opNum and percent, with both ints 0 unless set. Its parcel
     * layout is content, opNum, percent, in that order, shared by the Parcel constructor,
     * writeToParcel and readFromParcel.
     */
    public static class Option implements Parcelable{
        public String content;
        public int opNum = 0;
        public int percent = 0;

        public Option() {
        }

        public Option(String content, int opNum, int percent) {
            this.content = content;
            this.opNum = opNum;
            this.percent = percent;
        }

        protected Option(Parcel in) {
            content = in.readString();
            opNum = in.readInt();
            percent = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeInt(opNum);
            dest.writeInt(percent);
        }

        /**
         * Refills an existing Option from a parcel in the same order as the Parcel constructor,
         * without going through CREATOR.
         */
        public void readFromParcel(Parcel in) {
            content = in.readString();
            opNum = in.readInt();
            percent = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets Parcel.readParcelable build Option instances; readOptions depends on it when
         * unpacking opList.
         */
        public static final Creator<Option> CREATOR = new Creator<Option>() {
            @Override
            public Option createFromParcel(Parcel in) {
                return new Option(in);
            }

            @Override
            public Option[] newArray(int size) {
                return new Option[size];
            }
        };
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any string may be null, because Parcel.writeString records null and readString returns null
     * again.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vid);
        dest.writeString(title);
        dest.writeString(imgUrl);
        dest.writeString(label);
        dest.writeString(nickName);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(type);
        writeOptions(dest, opList);
        dest.writeString(answer);
        writeUserOptions(dest, userOptions);
        dest.writeInt(status);
        dest.writeInt(isShow);
        dest.writeInt(voted);
    }

    /**
     * Writes the count, then each Option through writeParcelable, which also records the class
     * name so that readParcelable can find Option.CREATOR. For example, two options write 2
     * followed by two entries, an empty list writes 0 and reads back empty, and null writes -1.
     */
    private void writeOptions(Parcel dest, List<Option> options) {
        if (options == null) {
            dest.writeInt(-1);
        } else {
            int size = options.size();
            dest.writeInt(size);
            for (int i = 0; i < size; i++) {
                dest.writeParcelable(options.get(i), 0);
            }
        }
    }

    /**
     * Writes the count, then each int in the set's iteration order. HashSet order is not fixed,
     * but reading back into a set makes the order irrelevant. For example, the set {2, 0} writes 2
     * followed by both values.
     */
    private void writeUserOptions(Parcel dest, Set<Integer> options) {
        if (options == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(options.size());
            for (int value : options) {
                dest.writeInt(value);
            }
        }
    }

    /**
     * Overwrites every field of an existing object from a parcel made by writeToParcel, mirroring
     * the Parcel constructor line for line.
     */
    public void readFromParcel(Parcel in) {
        vid = in.readString();
        title = in.readString();
        imgUrl = in.readString();
        label = in.readString();
        nickName = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        type = in.readInt();
        opList = readOptions(in);
        answer = in.readString();
        userOptions = readUserOptions(in);
        status = in.readInt();
        isShow = in.readInt();
        voted = in.readInt();
    }

    /**
     * Reached through CREATOR; reads the fields in exactly the order writeToParcel wrote them.
     */
    protected LiveVoteData(Parcel in) {
        vid = in.readString();
        title = in.readString();
        imgUrl = in.readString();
        label = in.readString();
        nickName = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        type = in.readInt();
        opList = readOptions(in);
        answer = in.readString();
        userOptions = readUserOptions(in);
        status = in.readInt();
        isShow = in.readInt();
        voted = in.readInt();
    }

    /**
     * A negative count, which writeOptions writes as -1, means null. Each element is unpacked with
     * this object's class loader, which must be able to load Option.
     */
    private List<Option> readOptions(Parcel in){
        int optionSize = in.readInt();
        if (optionSize < 0) {
            return null;
        }
        // The capacity is preset from the count, and the loop then runs exactly that many times.
        List<Option> result = new ArrayList<>(optionSize);
        while (optionSize > 0) {
            result.add(in.readParcelable(getClass().getClassLoader()));
            optionSize--;
        }
        return result;
    }

    /**
     * Reverses writeUserOptions: a negative count yields null, and otherwise that many ints are
     * read into a new HashSet.
     */
    private Set<Integer> readUserOptions(Parcel in) {
        int userOptionSize = in.readInt();
        if (userOptionSize < 0) {
            return null;
        }
        Set<Integer> result = new HashSet<>(userOptionSize);
        while (userOptionSize > 0) {
            result.add(in.readInt());
            userOptionSize--;
        }
        return result;
    }

    /**
     * The entry point Android uses to rebuild a LiveVoteData from a Parcel, for example when it is
     * passed in an Intent or Bundle.
     */
    public static final Creator<LiveVoteData> CREATOR = new Creator<LiveVoteData>() {
        @Override
        public LiveVoteData createFromParcel(Parcel in) {
            return new LiveVoteData(in);
        }

        @Override
        public LiveVoteData[] newArray(int size) {
            return new LiveVoteData[size];
        }
    };
}
