/*
 * A dialog with one button whose title, message, button text, content gravity, cancel behaviour
 * and listener are stored by setters and applied only in onCreate, so they must be set before the
 * dialog is first shown. onCreate loads the layout, sets cancellation, clears the window
 * background, then runs initViews, initData and initListener in that order, because the later two
 * use the views that initViews finds. Pressing the button closes the dialog and then calls the
 * listener, if one is set.
 */
package com.alnenex.common.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.StringUtils;
import com.alnenex.common.R;

public class OneBtnDialog extends AlertDialog {

    private TextView tvTitle, tvContent, tvConfirm;

    private String messageStr, btnStr, titleStr;
    private onConfirmDialogListener lsn;
    /**
     * Zero, the default, means the content view keeps the gravity from its layout.
     */
    private int gravity;
    /**
     * Read only in onCreate, where it sets both touch-outside and back-key cancelling, so a change
     * after the first show has no effect.
     */
    private boolean isDismiss = true;


    public void setDismiss(boolean isDismiss) {
        this.isDismiss = isDismiss;
    }

    public void setContentGravity(int gravity) {
        this.gravity = gravity;
    }

    public OneBtnDialog(Context context) {
        super(context);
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

    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }

    public interface onConfirmDialogListener {
        void onConfirm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_one_btn_select);
        setCanceledOnTouchOutside(isDismiss);
        setCancelable(isDismiss);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setWindowAnimations(R.style.dialog_anim);
        initViews();
        initData();
        initListener();
    }

    private void initViews() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

    }

    private void initData() {
        // A null or empty message hides the content view instead of showing a blank area; the
        // title below follows the same rule.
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

        // With no button text set, the button keeps the text from the layout.
        if (!StringUtils.isEmpty(btnStr))
            tvConfirm.setText(btnStr);
        try {
            if (gravity != 0)
                tvContent.setGravity(gravity);
        } catch (Exception e) {
            //ignore
        }
    }

    private void initListener() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the listener runs, so the listener can open another
                // dialog without this one still on screen.
                dismiss();
                if (lsn != null)
                    lsn.onConfirm();
            }
        });
    }

    @Override
    public void setMessage(CharSequence message) {
        // Does not call super, so the text goes only into the stored field and shows up through
        // initData; a null argument throws NullPointerException at toString.
        setMessageStr(message.toString());
    }

    @Override
    public void setTitle(CharSequence title) {
        setTitleStr(title.toString());
    }


}
