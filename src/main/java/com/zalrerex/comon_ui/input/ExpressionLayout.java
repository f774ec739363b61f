/*
 * Shows a panel of sixteen emoticons in a flowing RecyclerView beside a delete button, and reports
 * taps to an OnExpressionListener. When the class loads, a static block registers each code's
 * inner name with its resource name in EmoticonUtil. Each constructor runs init, which builds the
 * Emoticon list from the parallel arrays and then inflates and wires the layout. A tapped emoticon
 * goes to OnExpressionSelected and the delete button goes to OnExpressionRemove, but only once
 * setOnEmotionSelectedListener has set a listener.
 */
package com.zalrerex.comon_ui.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.emoticon.Emoticon;
import com.zalrerex.comon_ui.emoticon.EmoticonUtil;
import com.zalrerex.comon_ui.input.adapter.ExpressionAdapter;
import com.zalrerex.comon_ui.input.interfaces.OnExpressionListener;
import com.zalrerex.widget.recycleview.FlowLayoutManager;
import com.zalrerex.widget.round.RoundFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressionLayout extends FrameLayout implements AdapterView.OnItemClickListener {
    private Context mContext;

    private List<Emoticon> emoticonList = new ArrayList<>();

    /**
     * These three arrays are parallel: index i in each describes the same emoticon, so a new entry
     * must go into all three at the same position.
     */
    private static int[] emoticonResIds = {R.mipmap.slime, R.mipmap.laugh, R.mipmap.love, R.mipmap.tongue,
            R.mipmap.daze, R.mipmap.handclap, R.mipmap.titter, R.mipmap.handssors, R.mipmap.six, R.mipmap.heart, R.mipmap.melon,
            R.mipmap.silly, R.mipmap.dog, R.mipmap.like, R.mipmap.expect, R.mipmap.flower};

    private static String[] emoticonChars = {"[slime]", "[laugh]", "[love]", "[tongue]",
            "[daze]", "[handclap]", "[titter]", "[handssors]", "[six]", "[heart]", "[melon]",
            "[silly]", "[dog]", "[like]", "[expect]", "[flower]"};

    private static String[] emoticonResName = {"slime", "laugh", "love", "tongue", "daze",
            "handclap", "titter", "handssors", "six", "heart", "melon", "silly", "dog", "like",
            "expect", "flower"};

    private OnExpressionListener mListener;

    static {
        Map<String, String> expressionResMap = new HashMap<>();
        for (int i = 0; i < emoticonChars.length; i++) {
            String cha = emoticonChars[i];
            // Drops the first and last characters, so "[laugh]" is registered as key "laugh" for
            // resource name "laugh".
            expressionResMap.put(cha.substring(1, cha.length() - 1), emoticonResName[i]);
        }
        EmoticonUtil.addEmoticonMap(expressionResMap);
    }

    public ExpressionLayout(Context context) {
        super(context);
        init(null, 0);
    }

    public ExpressionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ExpressionLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // An exception during setup is only printed, so construction still succeeds but the panel
        // may be left without its content.
        try {
            mContext = getContext();
            initEmoticonData();
            initUI();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEmoticonData() {
        // Clearing first keeps the list at exactly one entry per code, with no duplicates.
        emoticonList.clear();
        for (int i = 0, len = emoticonChars.length; i < len; i++) {
            emoticonList.add(new Emoticon(emoticonResIds[i], emoticonChars[i]));
        }
    }

    private void initUI() {
        initData();
    }

    private void initData() {
        // Inflated with no parent, so the root's XML layout attributes are not applied; addView
        // below gives it this FrameLayout's default params instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_expression_layout, null, false);

        RecyclerView emoticonLayout = view.findViewById(R.id.rv_emoticon);
        RoundFrameLayout deleteLayout = view.findViewById(R.id.fl_del);
        emoticonLayout.setLayoutManager(new FlowLayoutManager());

        // The adapter is given emoticonList itself, so the position it reports indexes straight
        // into that list.
        ExpressionAdapter emoticonAdapter = new ExpressionAdapter(mContext, emoticonList);
        emoticonLayout.setAdapter(emoticonAdapter);
        addView(view);

        emoticonAdapter.setOnEmoticonClickListener(new ExpressionAdapter.OnEmoticonClickListener() {
            @Override
            public void onEmoticonClick(int position) {
                Emoticon data;
                data = emoticonList.get(position);
                // An entry with an empty code, or a tap while no listener is set, is silently
                // ignored.
                if (data != null && !TextUtils.isEmpty(data.character)) {
                    if (mListener != null) {
                        // An entry that carries the delete icon acts as a backspace rather than
                        // being inserted.
                        if (data.resId == R.mipmap.common_iv_delete_expression) {
                            mListener.OnExpressionRemove();
                        } else {
                            mListener.OnExpressionSelected(data);
                        }
                    }
                }
            }
        });

        deleteLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnExpressionRemove();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null silences both selection and removal.
     */
    public void setOnEmotionSelectedListener(OnExpressionListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Returning true consumes every touch that no child takes, so it never reaches the views
     * beneath or around the panel.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //捕获点击事件，防止父布局获取
        return true;
    }
}
