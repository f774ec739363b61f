/*
 * Shows a confirm dialog with an optional title, an optional message and left and right buttons.
 * The setters only store values, and onCreate applies them to the views once, when the dialog is
 * first created. An empty title or message hides its view, while empty button labels leave the
 * layout's text unchanged. Either button dismisses the dialog and then calls the matching method
 * on the listener, if one is set.
 */
package com.alnenex.lichi.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.alnenex.lichi.R;

/**
 * 确定、取消弹框
 */
public class ConfirmAndCancelDialog extends AlertDialog {
    private Context mContext;
    private TextView tvTitle, tvContent, tvLeft, tvRight;
    private onConfirmDialogListener lsn;
    private String messageStr;
    private String titleStr;
    private String leftStr;
    private String rightStr;
    /**
     * Zero means keep the layout's color; any other value is used as a color resource id, not as
     * an ARGB value.
     */
    private int righeTextColor = 0;
    /**
     * Passed to setCanceledOnTouchOutside; false unless the two-argument constructor sets it.
     */
    private boolean isTouchOutside = false;

    public ConfirmAndCancelDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public ConfirmAndCancelDialog(Context context, boolean isTouchOutside) {
        super(context);
        this.mContext = context;
        this.isTouchOutside = isTouchOutside;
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

    public void setBtnLeft(String leftStr) {
        this.leftStr = leftStr;
    }

    public void setBtnRight(String rightStr) {
        this.rightStr = rightStr;
    }

    public void setRigheTextColor(int righeTextColor) {
        this.righeTextColor = righeTextColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_and_cancel_select);
        // Decides whether a tap outside the dialog closes it, using the flag from the constructor.
        setCanceledOnTouchOutside(isTouchOutside);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();
        // Runs after initViews because it writes into the TextViews found there. Setter calls made
        // after creation are not shown, since the fields are read only here.
        initData();
        initListener();
    }

    private void initViews() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
    }

    private void initData() {
        // StringUtils.isEmpty treats both null and "" as empty, so either one hides the message.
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
        if (!StringUtils.isEmpty(leftStr)) {
            tvLeft.setText(leftStr);
        }
        if (!StringUtils.isEmpty(rightStr)) {
            tvRight.setText(rightStr);
        }
        if (righeTextColor != 0) {
            // The stored id is resolved with ContextCompat.getColor, so a value such as R.color.x
            // works but a raw color like 0xFFFF0000 does not.
            tvRight.setTextColor(ContextCompat.getColor(mContext, righeTextColor));
        }
    }

    private void initListener() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is requested before the callback, so the handler runs with the dialog
                // already closing.
                dismiss();
                if (lsn != null)
                    lsn.onClickLeft();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (lsn != null)
                    lsn.onClickRight();
            }
        });
    }

    /**
     * The left and right methods match the two buttons. Only one is called per dialog, because the
     * click also dismisses it.
     */
    public interface onConfirmDialogListener {
        void onClickLeft();

        void onClickRight();
    }
}
