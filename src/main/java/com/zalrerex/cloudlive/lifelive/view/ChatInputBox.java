/*
 * A chat input bar that inflates its own layout, lets the user type text or pick from a grid of
 * sixteen emoticons, and hands the typed text to a registered OnSendMessageListener. A static
 * block registers each token's name with EmoticonUtil once per class load, and onFinishInflate
 * then fills the emoticon list and wires the child views. The emoticon button, the focus listener,
 * the send button and a global-layout listener all drive the same shared state: the button's
 * selected flag, the toolbox panel's visibility and the edit text's focus. The layout listener
 * decides that the keyboard is shown or hidden from changes in the visible window height. Sending,
 * or the keyboard closing while the emoticon button is not selected, hides the whole box.
 */
package com.zalrerex.cloudlive.lifelive.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.adapater.BindingRecyclerViewAdapter;
import com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter;
import com.zalrerex.comon_ui.emoticon.Emoticon;
import com.zalrerex.comon_ui.emoticon.EmoticonUtil;
import com.zalrerex.widget.recycleview.SpaceItemDecoration;
import com.zalrerex.widget.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatInputBox extends FrameLayout {
    private EditText editText;
    private ImageView ivEmoticon;   //表情按钮
    private Button btnSend;     //发送按钮
    private FrameLayout toolboxLayout;
    private RecyclerView rcvEmoticon;
    //转义表情字符
    private static String[] emoticonChars = new String[]{
            "[slime]", "[laugh]", "[love]", "[tongue]",
            "[daze]", "[handclap]", "[titter]", "[handssors]",
            "[six]", "[heart]", "[melon]", "[silly]",
            "[dog]", "[like]", "[expect]", "[flower]"
    };
    //表情
    private static int[] emoticonResIds = new int[]{
            R.mipmap.slime, R.mipmap.laugh, R.mipmap.love, R.mipmap.tongue,
            R.mipmap.daze, R.mipmap.handclap, R.mipmap.titter, R.mipmap.handssors,
            R.mipmap.six, R.mipmap.heart, R.mipmap.melon, R.mipmap.silly,
            R.mipmap.dog, R.mipmap.like, R.mipmap.expect, R.mipmap.flower
    };
    /**
     * Parallel to emoticonChars and emoticonResIds by index, so entry i of each array describes
     * the same emoticon; all three must keep the same length and order, because the static block
     * and initEmoticonData walk them using the length of emoticonChars.
     */
    private static String[] emoticonResName = new String[]{
            "slime", "laugh", "love", "tongue",
            "daze", "handclap", "titter", "handssors",
            "six", "heart", "melon", "silly",
            "dog", "like", "expect", "flower"
    };
    /**
     * Written only by setSoftKeyboardHeight, which stores the height it is given; the layout
     * listener passes the visible window frame height.
     */
    private int softKeyboardHeight = 0;
    private int mWindowHeight = 0;

    /**
     * Filled by initEmoticonData in onFinishInflate before initView passes it to the adapter.
     */
    private List<Emoticon> emoticonList = new ArrayList<>();
    private BindingRecyclerViewAdapter emoticonAdpter;

    static {
        // The brackets are stripped from each token before it is registered, so "[slime]" becomes
        // the key "slime", mapped to the resource name "slime"; substring(1, length - 1) relies on
        // every token being wrapped in exactly one character on each side.
        Map<String, String> emoticonMap = new HashMap<>();
        for (int i = 0, length = emoticonChars.length; i < length; i++) {
            String key = emoticonChars[i];
            String name = emoticonResName[i];
            emoticonMap.put(key.substring(1, key.length() - 1), name);
        }
        // Runs once, when the class is loaded, so the map is already registered before any
        // instance renders text.
        EmoticonUtil.addEmoticonMap(emoticonMap);
    }

    private OnSendMessageListener onSendMessageListener;

    /**
     * Every constructor inflates the layout through init; the child views are looked up later, in
     * onFinishInflate.
     */
    public ChatInputBox(Context context) {
        super(context);
        init(context);
    }

    public ChatInputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatInputBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context cxt) {
        // With a null root the layout's own root layout attributes are not applied; addView gives
        // the inflated view this FrameLayout's default params instead.
        View view = View.inflate(cxt, R.layout.life_layout_chat_input_box, null);
        addView(view);

        // Being clickable makes the box consume touches, so taps on empty parts of it do not reach
        // views behind it.
        setClickable(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Data comes first because initView hands emoticonList to the adapter; the findViewById
        // calls rely on the layout that init already added.
        initData();
        initView();
    }

    private void initView() {
        editText = (EditText) findViewById(R.id.editText);
        ivEmoticon = findViewById(R.id.ivEmoticon);
        btnSend = findViewById(R.id.btnSend);
        toolboxLayout = findViewById(R.id.toolboxLayout);
        rcvEmoticon = findViewById(R.id.rcvEmoticon);

        emoticonAdpter = new BindingRecyclerViewAdapter<>(emoticonList, R.layout.life_item_emoticon);
        emoticonAdpter.setDataVariable(BR.emoticon)
                .setItemClickHandlerVariable(BR.clickHandler);
        rcvEmoticon.setAdapter(emoticonAdpter);
        // 15dp and 24dp are converted to pixels for the item spacing; with six columns the sixteen
        // emoticons fill two full rows and put four on a third.
        int paddingDefault = DensityUtil.dip2px(getContext(), 15);
        int paddingRight2 = DensityUtil.dip2px(getContext(), 24);
        rcvEmoticon.setLayoutManager(new GridLayoutManager(getContext(), 6));
        rcvEmoticon.addItemDecoration(new SpaceItemDecoration(paddingDefault, paddingRight2, true));
        emoticonAdpter.setOnItemClickListener(new BaseDatabindingRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item) {
                addEmotionToContent((Emoticon) item);
            }
        });
        //表情按钮
        ivEmoticon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The selected flag records the active mode: selected means emoticon panel,
                // unselected means keyboard; it is read before being flipped so that the branch
                // follows the new mode.
                boolean selected = ivEmoticon.isSelected();
                ivEmoticon.setSelected(!selected);
                if (!selected) { //切换到表情毯,
                    editText.clearFocus(); //切换表情控件后清除输入框焦点

                    // When the keyboard is still up, the panel stays hidden here;
                    // setSoftKeyboardHeight shows it later, once the window grows back while the
                    // button is still selected.
                    if (!keyBoardVisibile) { //如果键盘可见，就不显示表情面板
                        toolboxLayout.setVisibility(View.VISIBLE);
                    }

                    hideKeyboard(v.getContext());
                } else {    //切换到键盘

                    editText.requestFocus();
                    showKeyboard(v.getContext());

                    // Focus is requested before the panel is hidden; the focus listener also hides
                    // the panel whenever the edit text gains focus.
                    toolboxLayout.setVisibility(View.GONE);
                }
            }
        });
        //输入框输入后 发送按钮状态
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled only while there is text, so it turns off again right after the
                // send handler clears the box.
                btnSend.setEnabled(s.length() > 0);
            }
        });
        //输入框获取焦点 关闭表情面板
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (toolboxLayout.getVisibility() == View.VISIBLE) {
                        toolboxLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        //发送按钮
        btnSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onSendMessageListener != null) {
                    // toString drops any styling, so the listener receives plain text in which
                    // emoticons appear as their bracketed tokens.
                    onSendMessageListener.onSendMessage(editText.getText().toString());
                }
                editText.setText("");

                // clearInputBoxFocus ends by setting the whole box to GONE, so every send closes
                // the input bar.
                clearInputBoxFocus();
            }
        });
    }

    /**
     * 往输入框添加表情
     *
     * @param emoticon
     */
    private void addEmotionToContent(Emoticon emoticon) {
        // toString discards the images already shown, so the token is appended to the plain string
        // and EmoticonUtil renders the whole text again from mipmap resources, not just the new
        // token.
        String text = editText.getText().toString() + emoticon.character;
        editText.setText(EmoticonUtil.getEmoticonString(getContext(), text, "mipmap"));
    }

    private void initData() {
        initEmoticonData();
    }

    /**
     * 初始化聊天表情list数据
     */
    private void initEmoticonData() {
        // The list is cleared first so that repeated calls do not add the sixteen entries twice.
        emoticonList.clear();
        for (int i = 0, length = emoticonChars.length; i < length; i++) {
            emoticonList.add(new Emoticon(emoticonResIds[i], emoticonChars[i]));
        }
    }

    //监听软键盘显示隐藏
    boolean isSoftKeyboardOpened = false;
    /**
     * The last visible frame height accepted as a baseline; 0 means none has been recorded yet.
     */
    int lastRootViewHeight = 0;
    /**
     * True after the frame has shrunk past the threshold and false after it has grown past it; the
     * emoticon button reads it.
     */
    boolean keyBoardVisibile = false;

    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Log.d("onKeyboardHeightChanged", "onGlobalLayout");
            Rect r = new Rect();

            // The window is reached through the Activity context that the box was created with.
            Activity act = (Activity) getContext();
            if (act == null) {
                return;
            }
            View decorView = act.getWindow().getDecorView();
            decorView.getWindowVisibleDisplayFrame(r);
            Log.v("ChatInputBox", "displayHeight:" + r.height());
            Log.v("ChatInputBox", "decorView height:" + decorView.getHeight());
            int currentWindowHeight = r.height();
            // The first layout only records a baseline, so the starting state is treated as
            // keyboard hidden.
            if (lastRootViewHeight == 0) {
                lastRootViewHeight = currentWindowHeight;
                return;
            }
            if (lastRootViewHeight == currentWindowHeight) {
                return;
            }

            int heightDiff = lastRootViewHeight - currentWindowHeight;
            // Example at density 3: the threshold is 240px, so a frame that shrinks from 2000 to
            // 1200 gives heightDiff 800 and counts as the keyboard opening, while a 100px change
            // returns early and leaves the baseline unchanged.
            if (Math.abs(heightDiff) < DensityUtil.dip2px(act, 80)) {
                //高度变化太小，不认为是软键盘引起的
                return;
            }

            // A positive difference means the visible frame shrank, which is read as the keyboard
            // being shown.
            keyBoardVisibile = heightDiff > 0;

            setSoftKeyboardHeight(keyBoardVisibile, currentWindowHeight);

            // The baseline moves only on accepted changes, so several small changes add up until
            // together they pass the threshold.
            lastRootViewHeight = currentWindowHeight;
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is added on attach and removed on detach, so it is registered with the tree
        // observer only while the box is in a window.
        getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    /**
     * 设置键盘高度
     *
     * @param isKeyBoardShow
     * @param currentWindowHeight
     */
    public void setSoftKeyboardHeight(boolean isKeyBoardShow, int currentWindowHeight) {
        this.softKeyboardHeight = currentWindowHeight;

        // When the keyboard appears, emoticon mode is dropped and the panel hidden, so the two are
        // never shown together.
        if (isKeyBoardShow) {  //软键盘弹出 表情面板不可见
            if (ivEmoticon.isSelected()) {
                ivEmoticon.setSelected(false);
            }
            toolboxLayout.setVisibility(View.GONE);
        } else {
            // When the keyboard goes away with emoticon mode selected, the panel takes its place;
            // otherwise the user dismissed the keyboard and the whole box is hidden.
            if (ivEmoticon.isSelected()) {  //如果是表情布局
                toolboxLayout.setVisibility(View.VISIBLE);
            } else {
                clearInputBoxFocus();
            }

        }

        // A relayout is requested after the panel's visibility changes.
        requestLayout();
    }

    public void setOnSendMessageListener(OnSendMessageListener onSendMessageListener) {
        this.onSendMessageListener = onSendMessageListener;
    }

    /**
     * Returns quietly when called before onFinishInflate has looked up the views.
     */
    public void requestInputBoxFocus(boolean showKeyboard) {
        if (editText == null) return;
        editText.requestFocus();

        if (showKeyboard) {
            showKeyboard(getContext());
        }
    }

    public interface OnSendMessageListener {
        void onSendMessage(String msg);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Hiding resets emoticon mode, the panel and focus, and closes the keyboard, so the box
        // shows again in plain keyboard mode.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            ivEmoticon.setSelected(false);
            toolboxLayout.setVisibility(View.GONE);
            editText.clearFocus();
            hideKeyboard(getContext());
        }
    }

    public void clearInputBoxFocus() {
        ivEmoticon.setSelected(false);
        toolboxLayout.setVisibility(View.GONE);
        editText.clearFocus();
        hideKeyboard(getContext());

        // This goes through the overridden setVisibility, which repeats the same reset steps.
        setVisibility(GONE);
    }

    /**
     * 显示键盘
     *
     * @param context
     */
    public void showKeyboard(Context context) {
        Activity activity = (Activity) context;
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            //输入框获取焦点的情况下，强制使用输入法并显示键盘
            imm.showSoftInputFromInputMethod(activity.getCurrentFocus().getWindowToken(), 0);
            //重新设置可见状态
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(Context context) {
        Activity activity = (Activity) context;
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden using this view's window token, and only while the input
            // method reports that it is active.
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0); //强制隐藏键盘
            }
        }
    }
}
