/*
 * A DialogFragment base that keeps a weak reference to its host activity and replaces show with a
 * commit that tolerates state loss. DialogFragment.show commits with commit(), which throws after
 * onSaveInstanceState. This version sets the same private flags by reflection and commits with
 * commitAllowingStateLoss instead.
 */
package com.zalrerex.comon_ui.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class BaseDialogFragment extends DialogFragment {

    /**
     * Set in onCreate from getActivity(), so it is null before onCreate. Its get() returns null
     * once the activity has been collected.
     */
    public WeakReference<Context> mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = new WeakReference<>(getActivity());
    }

    public void show(FragmentManager manager, String tag) {
        // mark the dialog as shown via reflection so the state-loss-tolerant commit below behaves like DialogFragment.show
        setBooleanField("mDismissed", false);
        setBooleanField("mShownByMe", true);
        // The fragment is added without a container view, and DialogFragment displays its own
        // dialog as its lifecycle proceeds.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * A missing or inaccessible field is only printed, and the flag keeps its old value. show
     * still commits the transaction either way.
     */
    private void setBooleanField(String fieldName, boolean value) {
        try {
            Field dismissField = DialogFragment.class.getDeclaredField(fieldName);
            dismissField.setAccessible(true);
            dismissField.set(this, value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
