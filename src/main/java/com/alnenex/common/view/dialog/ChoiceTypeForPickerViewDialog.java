/*
 * Shows a bottom-anchored, full-width dialog with a scrolling picker over the labels of a
 * ChoiceTypeBean array, and reports the picked index through a callback. The caller passes the
 * array with setListData before the dialog is first shown, and sets a listener with
 * setOnChoiceTypeBottomListener before confirm can be tapped. The array is read only in initViews.
 * checkNum holds the current index: initViews seeds it from the beans, the picker's change
 * listener updates it, and confirm hands it to the listener before dismissing.
 */
package com.alnenex.common.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.alnenex.common.R;
import com.alnenex.common.bean.ChoiceTypeBean;

public class ChoiceTypeForPickerViewDialog extends AlertDialog {

    private Context mContext;
    private onChoiceDoctorTypeListener listener;
    private TextView tvCancel;
    private TextView tvConfirm;
    private NumberPickerView pickerView;
    private String[] textdata;
    /**
     * Index of the selected row, reported to the listener on confirm; it stays 0 when no bean is
     * checked.
     */
    private int checkNum = 0;
    private ChoiceTypeBean[] dateList;


    public ChoiceTypeForPickerViewDialog(Context context) {
        super(context);
        mContext = context;
    }

    public void setListData(ChoiceTypeBean[] dateList) {
        this.dateList = dateList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_type);
        // Outside taps don't close the dialog, so the choice ends through the cancel or confirm
        // text.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(null);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
        //获取当前Activity所在的窗体
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        //获取窗体的属性
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Stretches the window to the display width with no side margin, so with bottom gravity
        // the picker sits along the screen's bottom edge.
        lp.width = d.getWidth();
        lp.horizontalMargin = 0;
        // Views must be found before initListener attaches handlers to them.
        initViews();
        initListener();
    }

    private void initViews() {
        pickerView = findViewById(R.id.picker);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        // Reads dateList here, so setListData has to come first. If several beans are checked, the
        // last one wins: for checks [false, true, true], checkNum ends at 2.
        textdata = new String[dateList.length];
        for (int i = 0; i < dateList.length; i++) {
            textdata[i] = dateList[i].getContent();
            if (dateList[i].isCheck()) {
                checkNum = i;
            }
        }
        pickerView.refreshByNewDisplayedValues(textdata);
        pickerView.setValue(checkNum);
    }

    private void initListener() {
        pickerView.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // newVal is stored as-is and later passed out as the position, so picker values
                // are taken as indexes into textdata.
                checkNum = newVal;
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the listener, so the caller receives no choice.
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index goes out before dismiss, and it reflects the last picker change or the
                // seeded value if the picker was never moved.
                listener.check(checkNum);
                dismiss();
            }
        });
    }


    public interface onChoiceDoctorTypeListener {
        void check(int position);
    }

    public void setOnChoiceTypeBottomListener(onChoiceDoctorTypeListener listener) {
        this.listener = listener;
    }
}
