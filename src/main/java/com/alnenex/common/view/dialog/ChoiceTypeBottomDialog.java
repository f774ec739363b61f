/*
 * A bottom-anchored dialog that lists strings and reports which row was tapped. setListData fills
 * the backing list, and onCreate builds the RecyclerView and adapter from it, adding a footer that
 * closes the dialog. A row tap calls the registered listener with the row position and then
 * dismisses. Both setListData and setOnChoiceTypeBottomListener must be called before the dialog
 * is shown, because onCreate reads the list and the row tap calls the listener directly.
 */
package com.alnenex.common.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnenex.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述： 底部list选择弹出框
 */
public class ChoiceTypeBottomDialog extends AlertDialog {

    private Context mContext;

    private View footerView;

    private RecyclerView recyclerView;

    private ChoiceTypeBottomDialog.ChoiceBottomAdapter choiceBottomAdapter;

    private onChoiceTypeBottomListener listener;

    /**
     * A copy that this dialog owns, filled by setListData; the adapter receives it when onCreate
     * runs.
     */
    private List<String> stringList = new ArrayList<>();

    public ChoiceTypeBottomDialog(Context context) {
        super(context);

        this.mContext = context;
    }

    public void setListData(List<String> data) {
        // Replaces the contents and keeps the same list object; null simply empties it. Nothing
        // here notifies the adapter, so a change after onCreate does not show.
        stringList.clear();
        if (data != null) {
            stringList.addAll(data);

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_type_bottom);
        // Outside taps do not close the dialog; the footer row does.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(null);
        getWindow().setGravity(Gravity.BOTTOM);//设置对话框弹出位置
        getWindow().setWindowAnimations(R.style.dialog_anim);//设置对话框进场退场动画
        //调整dialog背景大小
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Takes the width from the display so the sheet spans the screen, with no side margin.
        p.width = d.getWidth(); // 宽度设置为屏幕
        p.horizontalMargin = 0;
        // Views must exist before initListener, which attaches handlers to footerView and to the
        // adapter.
        initViews();
        initListener();


    }

    private void initViews() {

        recyclerView = findViewById(R.id.recycleView);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        choiceBottomAdapter = new ChoiceBottomAdapter(R.layout.item_dialog_choice_type_bottom);
        recyclerView.setAdapter(choiceBottomAdapter);
        choiceBottomAdapter.setList(stringList);

        footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_dialog_choice_type_bottom, null, false);

        // The footer sits below the rows and works as the cancel row: tapping it only dismisses.
        choiceBottomAdapter.setFooterView(footerView);


    }


    private void initListener() {

        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        choiceBottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the adapter's item index into stringList, and the listener runs
                // before the dialog is dismissed.
                listener.adapterClick(position);
                dismiss();
            }
        });


    }


    public void setOnChoiceTypeBottomListener(ChoiceTypeBottomDialog.onChoiceTypeBottomListener listener){
        this.listener= listener;
    }


    public interface onChoiceTypeBottomListener {
        void adapterClick(int position);

    }

    /**
     * Binds each string to the tv_content view of the item layout.
     */
    public static class ChoiceBottomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ChoiceBottomAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            helper.setText(R.id.tv_content,item);

        }
    }
}
