/*
 * Parcelable model of one vote: metadata strings, a radio or multi-choice type, a list of options,
 * an answer, the current user's chosen option numbers and a status code. writeToParcel fixes a
 * field order, and the Parcel constructor and readFromParcel read it back in exactly that order.
 * Adding or moving a field therefore means changing all three together. The option list and the
 * user choices each go through a write/read helper pair that puts a count before the elements.
 * Option is its own Parcelable, nested inside each VoteData parcel.
 */
package com.zalrerex.cloudlive.lifelive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VoteData implements Parcelable{

    /**
     * 单选投票
     */
    public static final int VOTE_TYPE_RADIO = 0;
    /**
     * 多选投票
     */
    public static final int VOTE_TYPE_CHOICE = 1;

    /**
     * 投票开始
     */
    public static final int VOTE_STATUS_START = 10;
    /**
     * 已提交
     */
    public static final int VOTE_STATUS_SUBMITTED = 20;
    /**
     * 投票结束
     */
    public static final int VOTE_STATUS_END = 30;

    /**
     * Source-retained, so these IntDefs only steer lint checks on annotated ints and enforce
     * nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VOTE_TYPE_RADIO, VOTE_TYPE_CHOICE})
    public @interface VoteType{
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VOTE_STATUS_START, VOTE_STATUS_SUBMITTED, VOTE_STATUS_END})
    public @interface VoteStatus{
    }


    /**
     * 投票id
     */
    private String vid;

    /**
     * 投票标题
     */
    private String title;

    /**
     * 图片地址
     */
    private String imgUrl;

    /**
     * 投票发起标签
     */
    private String label;

    /**
     * 投票发起人昵称
     */
    private String nickName;

    /**
     * 投票开始时间
     */
    private String startTime;

    /**
     * 投票结束时间
     */
    private String endTime;

    /**
     * 投票类型
     * {@link #VOTE_TYPE_RADIO}:单选投票
     * {@link #VOTE_TYPE_CHOICE}:多选投票
     */
    @VoteType
    private int type;

    /**
     * 投票选项
     */
    private List<Option> opList;

    /**
     * 投票答案
     */
    private String answer;

    /**
     * 当前用户的投票答案
     */
    private Set<Integer> userOptions;

    /**
     * 投票状态
     * {@link #VOTE_STATUS_START}:投票开始
     * {@link #VOTE_STATUS_SUBMITTED}:已提交
     * {@link #VOTE_STATUS_END}:投票结束
     */
    @VoteStatus
    private int status;

    public VoteData() {
    }

    /**
     * Values are stored as given; the list and set passed in are not copied, so the caller and
     * this object share them.
     */
    public VoteData(String vid, String title, String imgUrl, String label, String nickName, String startTime, String endTime, int type, List<Option> opList, String answer, Set<Integer> userOptions, @VoteStatus int status) {
        this.vid = vid;
        this.title = title;
        this.imgUrl = imgUrl;
        this.label = label;
        this.nickName = nickName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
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

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @VoteType
    public final int getType() {
        return type;
    }

    public final List<Option> getOpList() {
        return opList;
    }

    public final void setOpList(List<Option> opList) {
        this.opList = opList;
    }

    public final String getAnswer() {
        return answer;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final Set<Integer> getUserOptions() {
        return userOptions;
    }

    public final void setUserOptions(Set<Integer> userOptions) {
        this.userOptions = userOptions;
    }

    @VoteStatus
    public final int getStatus() {
        return status;
    }

    public final void setStatus(@VoteStatus int status) {
        this.status = status;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the parcel layout: seven strings, type, options, answer, user options,
     * status.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vid);
        dest.writeString(this.title);
        dest.writeString(this.imgUrl);
        dest.writeString(this.label);
        dest.writeString(this.nickName);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.type);
        writeOptions(dest, this.opList);
        dest.writeString(this.answer);
        writeUserOptions(dest, this.userOptions);
        dest.writeInt(this.status);
    }
    private void writeOptions(Parcel dest, List<Option> opList) {
        // -1 marks a null list so the reader can return null, while an empty list writes 0; two
        // options write 2 and then two Option parcels.
        if (opList == null) {
            dest.writeInt(-1);
            return;
        }
        int size = opList.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            dest.writeParcelable(opList.get(i), 0);
        }
    }

    private void writeUserOptions(Parcel dest, Set<Integer> userOptions) {
        // Same count-then-elements scheme as writeOptions: null writes -1, an empty set writes 0,
        // and {1, 3} writes 2, 1, 3 in the set's iteration order. The reader rebuilds a HashSet,
        // so that order does not matter.
        if (userOptions == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(userOptions.size());
        for (Integer userOption : userOptions) {
            dest.writeInt(userOption);
        }
    }
    /**
     * Overwrites every field of an existing instance, reading in the same order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.vid = source.readString();
        this.title = source.readString();
        this.imgUrl = source.readString();
        this.label = source.readString();
        this.nickName = source.readString();
        this.startTime = source.readString();
        this.endTime = source.readString();
        this.type = source.readInt();
        this.opList = readOptions(source);
        this.answer = source.readString();
        this.userOptions = readUserOptions(source);
        this.status = source.readInt();
    }

    /**
     * Used by CREATOR; it must read fields in the order writeToParcel wrote them.
     */
    protected VoteData(Parcel in) {
        this.vid = in.readString();
        this.title = in.readString();
        this.imgUrl = in.readString();
        this.label = in.readString();
        this.nickName = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.type = in.readInt();
        this.opList = readOptions(in);
        this.answer = in.readString();
        this.userOptions = readUserOptions(in);
        this.status = in.readInt();
    }

    private List<Option> readOptions(Parcel in) {
        int listSize = in.readInt();
        // Any negative count maps back to null, matching the -1 written for a null list.
        if (listSize < 0) {
            return null;
        }
        List<Option> opList = new ArrayList<>(listSize);
        while ((listSize > 0)){
            // VoteData's class loader resolves the Option class named in the parcel.
            opList.add(in.readParcelable(getClass().getClassLoader()));
            listSize--;
        }
        return opList;
    }

    private Set<Integer> readUserOptions(Parcel in) {
        int listSize = in.readInt();
        if (listSize < 0) {
            return null;
        }
        // Duplicate ints would collapse in the set, though a set written by writeUserOptions has
        // none.
        Set<Integer> userOptions = new HashSet<>(listSize);
        while ((listSize > 0)){
            userOptions.add(in.readInt());
            listSize--;
        }
        return userOptions;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<VoteData> CREATOR = new Creator<VoteData>() {
        @Override
        public VoteData createFromParcel(Parcel source) {
            return new VoteData(source);
        }

        @Override
        public VoteData[] newArray(int size) {
            return new VoteData[size];
        }
    };

    /**
     * 投票选项参数
     */
    public static class Option implements Parcelable {

        /**
         * 选项内容
         */
        public String content;

        /**
         * 选项人数
         */
        public int opNum = 0;

        /**
         * 选中占比
         */
        public int percent = 0;

        public Option() {
        }

        /**
         * Values are stored as given; the no-argument form leaves opNum and percent at 0.
         */
        public Option(String content, int opNum, int percent) {
            this.content = content;
            this.opNum = opNum;
            this.percent = percent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Option's parcel form is content, then opNum, then percent; its Parcel constructor and
         * readFromParcel read the three back in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeInt(this.opNum);
            dest.writeInt(this.percent);
        }

        public void readFromParcel(Parcel source) {
            this.content = source.readString();
            this.opNum = source.readInt();
            this.percent = source.readInt();
        }

        protected Option(Parcel in) {
            this.content = in.readString();
            this.opNum = in.readInt();
            this.percent = in.readInt();
        }

        public static final Creator<Option> CREATOR = new Creator<Option>() {
            @Override
            public Option createFromParcel(Parcel source) {
                return new Option(source);
            }

            @Override
            public Option[] newArray(int size) {
                return new Option[size];
            }
        };
    }
}
