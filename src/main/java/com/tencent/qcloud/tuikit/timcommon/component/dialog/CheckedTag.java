package com.tencent.qcloud.tuikit.timcommon.component.dialog;

/**
 * A rating tag and whether the user has checked it.
 */
public class CheckedTag {

    private final String msg;

    /**
     * Starts unchecked; msg is fixed at construction, only this flag changes.
     */
    private boolean checked;

    public CheckedTag(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
