/*
 * Hosts a MenuFragment in dialog mode inside a fixed-height bottom sheet. The container is a
 * FrameLayout built in code with the id the child transaction targets, and the child is added only
 * when none is attached there yet.
 */
package com.zalrerex.cloudlive.lifelive.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.widget.dialogfragment.BaseBottomSheetDialogFragment;
import com.zalrerex.widget.util.DensityUtil;

/**
 * The menu tabs of the live room in a bottom sheet.
 */
public class MenuDialogFragment extends BaseBottomSheetDialogFragment {

    public static MenuDialogFragment newInstance() {
        return new MenuDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(R.id.fragment_container);
        // The sheet height is fixed at 390dp, converted to pixels for the current density.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(inflater.getContext(), 390)));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // After recreation the child fragment manager restores the MenuFragment itself, so adding
        // one here again would stack a second copy in the container.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, MenuFragment.newInstance(true))
                    .commit();
        }
    }
}
