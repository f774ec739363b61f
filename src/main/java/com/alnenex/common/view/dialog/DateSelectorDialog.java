/*
 * Wraps an AlertDialog that shows a DatePicker at the bottom of the screen and returns the chosen
 * date as a yyyy-MM-dd string. The constructor parses the start date, then builds and shows the
 * dialog at once, and can hide the day column so only month and year are picked. A change listener
 * on the picker keeps dateTime in step with the user's choice. Confirm returns dateTime, or the
 * normalised start date if the picker was never changed. The listener can be set after
 * construction because it is read only when a button is tapped.
 */
package com.alnenex.common.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alnenex.common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 文件描述： 日期选择器弹出
 */

public class DateSelectorDialog {

    private SimpleDateFormat sdf;
    private Calendar calendar;
    /**
     * Null until the user changes the picker.
     */
    private String dateTime;
    /**
     * Starts as the caller's start date and is replaced by the formatted picker date once the
     * picker is set up.
     */
    private String initDateTime;
    private AlertDialog dialog;
    private onConfirmDialogListener lsn;



    /**
     * fromType true hides the day column.
     */
    public DateSelectorDialog(Context context,String initDateTime,boolean fromType) {
        this.initDateTime = initDateTime;
        initDate();
        initDialog(context,fromType);
    }

    private void initDate() {
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        calendar = Calendar.getInstance();



    }

    private void initDialog(Context context,boolean fromType) {

        dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogCustom)).create();
        // Shown before its window content is replaced, so the layout set below is the one on
        // screen.
        dialog.show();

        Window window = dialog.getWindow();

        window.setContentView(R.layout.dialog_date_selector_view);

        final DatePicker dateSelectorDatepicker = window.findViewById(R.id.date_selector_datepicker);
        initDataPicker(dateSelectorDatepicker);

        if (fromType){
            hideDay(dateSelectorDatepicker);
        }

        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM); //设置对话框弹出位置
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        // Clearing these flags lets the window take focus and work with the input method.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setWindowAnimations(R.style.dialog_anim);//设置对话框进场退场动画
        TextView cancelButton =  window.findViewById(R.id.date_selector_cancel_btn);
        TextView confirmButton =  window.findViewById(R.id.date_selector_confirm_btn);
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (lsn != null) {
                lsn.onCancel();
            }
        });

        confirmButton.setOnClickListener(v -> {
            dialog.dismiss();
            // Falls back to initDateTime when the user confirms without touching the picker.
            if (!StringUtils.isEmpty(dateTime)) {
                LogUtils.d("DateSelectorDialog", dateTime);
                if (lsn != null) {
                    lsn.onConfirm(dateTime);
                }
            } else {
                LogUtils.d("DateSelectorDialog",  initDateTime);
                if (lsn != null) {
                    lsn.onConfirm(initDateTime);
                }

            }
        });


    }

    public void setLsn(onConfirmDialogListener lsn) {
        this.lsn = lsn;
    }

    private void initDataPicker(final DatePicker dateSelectorDatepicker) {


        if (!StringUtils.isEmpty(initDateTime)) {
            try {

                Date date = sdf.parse(initDateTime);


                int year = Integer.parseInt(String.format("%tY", date));
                // %tm gives a two-digit month counted from 1, e.g. "03" for March, which parses to
                // 3 and is passed as 2 because DatePicker months count from 0.
                int month = Integer.parseInt(String.format("%tm", date));
                int day = Integer.parseInt(String.format(Locale.CHINA, "%td", date));

                dateSelectorDatepicker.init(year, month - 1, day, (view, year1, monthOfYear, dayOfMonth) -> {
                    // Reads the date back from the picker rather than from the callback arguments;
                    // both hold the same date.
                    calendar.set(dateSelectorDatepicker.getYear(), dateSelectorDatepicker.getMonth(),
                            dateSelectorDatepicker.getDayOfMonth());
                    dateTime = sdf.format(calendar.getTime());

                });

                calendar.set(dateSelectorDatepicker.getYear(), dateSelectorDatepicker.getMonth(),
                        dateSelectorDatepicker.getDayOfMonth());
                // Rewrites initDateTime in the sdf format from the picker's date, so confirming
                // without a change returns a string in that format.
                initDateTime = sdf.format(calendar.getTime());


            } catch (ParseException e) {
                // If the string does not parse, the picker keeps its default date and gets no
                // change listener, and initDateTime stays as the caller passed it, so confirm
                // returns that string.
                e.printStackTrace();
            }

        } else {
            // With no start date, the picker opens on today and initDateTime becomes today's date.
            dateSelectorDatepicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                            calendar.set(dateSelectorDatepicker.getYear(), dateSelectorDatepicker.getMonth(),
                                    dateSelectorDatepicker.getDayOfMonth());
                            dateTime = sdf.format(calendar.getTime());
                        }
                    });
            initDateTime = sdf.format(calendar.getTime());


        }

    }

    // 通过系统资源id找到日期选择器中的"日"列并隐藏
    private void hideDay(DatePicker dateSelectorDatepicker) {


        try {
            // Looks up the framework id of the day column by name. If the id is 0 or the picker
            // has no view with it, the day column stays visible; any exception is only printed.
            int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
            if (dayId != 0) {
                View dayView = dateSelectorDatepicker.findViewById(dayId);
                if (dayView != null) {
                    dayView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public interface onConfirmDialogListener {
        void onCancel();

        void onConfirm(String dateTime);
    }
}
