/*
 * Shows a list of strings in a full-width dialog pinned to the bottom of the screen, built as a
 * RecyclerView with a footer row. Callers pass entries through setListData and set a listener
 * before the dialog is first shown, because onCreate hands the list to the adapter. Tapping an
 * entry reports its position to the listener and closes the dialog. Tapping the footer only closes
 * it.
 */
package com.alnenex.lichi.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnenex.lichi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选择弹框
 */
public class ChoiceTypeBottomDialog extends AlertDialog {
    private View footerView;
    private ChoiceBottomAdapter choiceBottomAdapter;
    private RecyclerView recyclerView;
    private Context mContext;
    private onChoiceTypeBottomListener listener;
    /**
     * Holds a copy of the caller's entries and is never null, so the adapter gets an empty list
     * rather than null.
     */
    private List<String> stringList = new ArrayList<>();

    public ChoiceTypeBottomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Replaces the contents rather than appending: setListData(["A","B"]) followed by
     * setListData(null) leaves an empty list.
     */
    public void setListData(List<String> data) {
        stringList.clear();
        if (data != null) {
            stringList.addAll(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_type_bottom);
        // Taps outside do nothing, so the footer or an entry is the way to close it by touch.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(null);
        getWindow().setGravity(Gravity.BOTTOM);
        // 获取屏幕宽度
        Display defaultDisplay = (getWindow()).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Takes the width of the default display in pixels so the window spans the screen.
        params.width = defaultDisplay.getWidth();
        params.horizontalMargin = 0;

        // Must run before initListener, which attaches handlers to the footer and adapter created
        // here.
        initViews();
        initListener();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        choiceBottomAdapter = new ChoiceBottomAdapter(R.layout.item_dialog_choice_type_bottom);
        choiceBottomAdapter.bindToRecyclerView(recyclerView);
        choiceBottomAdapter.setNewData(stringList);
        footerView = View.inflate(mContext, R.layout.footer_dialog_choice_type_bottom, null);
        choiceBottomAdapter.addFooterView(footerView);
    }

    private void initListener() {
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        choiceBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is the index into the list set through setListData; the listener is
                // optional and the dialog closes either way.
                if (listener != null) {
                    listener.adapterClick(position);
                }
                dismiss();
            }
        });
    }

    public void setOnChoiceTypeBottomListener(onChoiceTypeBottomListener listener) {
        this.listener = listener;
    }

    public interface onChoiceTypeBottomListener {
        void adapterClick(int position);
    }


    public static class ChoiceBottomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ChoiceBottomAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_content, item);
        }
    }
}
