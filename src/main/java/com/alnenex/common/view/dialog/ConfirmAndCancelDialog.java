/*
 * A two-button confirmation dialog with an optional title and message. The setters store texts,
 * color ids and the listener in fields, and onCreate inflates the layout and copies them into the
 * views once. Text and color setters therefore take effect only if called before the dialog is
 * first shown. Either button dismisses the dialog and then tells the listener which side was
 * tapped.
 */
package com.alnenex.common.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.alnenex.common.R;

/**
 * 文件描述： 确认弹出框
 * 只有确定和取消按钮
 */

public class ConfirmAndCancelDialog extends AlertDialog {
    private Context mContext;

    private TextView tvTitle, tvContent, tvLeft, tvRight;
    private String messageStr, titleStr, leftStr, rightStr;
    /**
     * Whether a tap outside the window cancels the dialog; it stays false unless the two-argument
     * constructor sets it.
     */
    private boolean isTouchOutside = false;

    private onConfirmDialogListener lsn;
    /**
     * These hold color resource ids, not color values; 0 means keep the layout's own color.
     */
    private int righeTextColor = 0;
    private int leftTextColor = 0;


    public ConfirmAndCancelDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public ConfirmAndCancelDialog(Context context, boolean isTouchOutside) {
        super(context);
        this.mContext = context;
        this.isTouchOutside =isTouchOutside;

    }

    public void setLsn(onConfirmDialogListener lsn) {
        this.lsn = lsn;
    }

    public void setMessageStr(String messageStr) {
        this.messageStr = messageStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public void setBtnLeft(String left) {
        this.leftStr = left;
    }

    public void setBtnRight(String right) {
        this.rightStr = right;
    }


    public void setRigheTextColor(int color){
        this.righeTextColor = color;
    }
    public void setLeftTextColor(int color){
        this.leftTextColor = color;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_confirm_and_cancel_select);

        setCanceledOnTouchOutside(isTouchOutside);
        // A fully transparent background, so only the layout's own shape shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The order matters: views are found first, then filled, then wired.
        initViews();
        initData();
        initListener();


    }

    private void initViews() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);


    }


    private void initData() {
        // A null or empty message hides the view so it takes no space; the title follows the same
        // rule below.
        if (!StringUtils.isEmpty(messageStr)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(messageStr);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(titleStr)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(titleStr);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        // An empty button label keeps the text the layout defines.
        if (!StringUtils.isEmpty(leftStr)) {
            tvLeft.setText(leftStr);
        }

        if (!StringUtils.isEmpty(rightStr)) {
            tvRight.setText(rightStr);
        }

        if (righeTextColor!=0){
            // The value is resolved through ContextCompat.getColor, so setRigheTextColor must be
            // given a resource id.
            tvRight.setTextColor(ContextCompat.getColor(mContext,righeTextColor));
        }

        if (leftTextColor!=0){
            tvLeft.setTextColor(ContextCompat.getColor(mContext,leftTextColor));
        }

    }

    private void initListener() {

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and only then calls back; with no listener set, the button only
                // closes the dialog.
                dismiss();
                if (lsn != null) {
                    lsn.onClickLeft();
                }
            }
        });


        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (lsn != null) {
                    lsn.onClickRight();
                }
            }
        });


    }


    public interface onConfirmDialogListener {
        void onClickLeft();

        void onClickRight();
    }


}
