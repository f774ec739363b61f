/*
 * Bottom sheet dialog base that applies a shared style, locks the sheet so it cannot be swiped
 * away, sets its peek height to the content's measured height, and shows itself with a
 * state-loss-tolerant commit. onActivityCreated fetches the sheet's behavior from the layout
 * params of the content's parent, and onStart later uses it, so that call order matters.
 */
package com.zalrerex.widget.dialogfragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalrerex.widget.R;

import java.lang.reflect.Field;

public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    protected BottomSheetBehavior mBottomSheetBehavior;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final View view = getView();
        if (view == null) {
            return;
        }

        // Assumes the content view's parent is laid out in a CoordinatorLayout, whose params carry
        // the sheet behavior; any other parent would fail this cast.
        mBottomSheetBehavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) view.getParent())
                .getLayoutParams()).getBehavior();
        setupBottomSheetBehavior(mBottomSheetBehavior);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 展开高度设为内容的实际高度
        final View view = getView();
        if (view == null) {
            return;
        }
        // Posting defers the read until after layout, so the measured height is real; it relies on
        // mBottomSheetBehavior having been set in onActivityCreated.
        view.post(new Runnable() {
            @Override
            public void run() {
                mBottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
            }
        });
    }

    /**
     * 判断是否显示中
     * @return
     */
    public boolean isShow(){
        // Returns false before the dialog exists or after it is gone, not only when it is hidden.
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * Subclasses may override this to tune the behavior; it is called once the behavior has been
     * found, which may be null.
     */
    protected void setupBottomSheetBehavior(BottomSheetBehavior bottomSheetBehavior) {
        // As we're using BottomSheetDialogFragment we implicitly have a
        // BottomSheetBehaviour behavior.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Dismisses if the sheet ever reaches the hidden state, which also removes
                        // the fragment so no empty dialog stays behind.
                        dismissAllowingStateLoss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // 通过反射设置 DialogFragment 的内部状态，再以 commitAllowingStateLoss 提交，避免状态保存后提交抛出异常
        setBooleanField("mDismissed", false);
        setBooleanField("mShownByMe", true);

        // The fragment is added with no container, so only the dialog window shows it.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Writes a boolean into DialogFragment itself, not the subclass. A missing or inaccessible
     * field is only printed, and show() still commits.
     */
    private void setBooleanField(String fieldName, boolean value) {
        try {
            Field field = DialogFragment.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(this, value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
