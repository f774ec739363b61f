/*
 * Dialog fragment base that applies a shared dialog style in onCreate and overrides show() so that
 * showing still commits after the host has saved its state. It does this by setting
 * DialogFragment's internal flags through reflection and then adding itself in a
 * state-loss-tolerant transaction.
 */
package com.zalrerex.widget.dialogfragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalrerex.widget.R;

import java.lang.reflect.Field;

public class BaseDialogFragment extends DialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogStyle);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // 通过反射设置 DialogFragment 的内部状态，再以 commitAllowingStateLoss 提交，避免状态保存后提交抛出异常
        setBooleanField("mDismissed", false);
        setBooleanField("mShownByMe", true);

        // The fragment is added without a container, so only its dialog window shows it.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Writes a boolean into DialogFragment itself, not the subclass. A missing or inaccessible
     * field is only printed, and show() still goes on to commit.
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
