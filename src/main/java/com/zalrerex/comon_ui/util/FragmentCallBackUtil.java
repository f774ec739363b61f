package com.zalrerex.comon_ui.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Leaves a page shown inside a dialog's fragment container.
 */
public class FragmentCallBackUtil {

    /**
     * toPrevious: go back to the page the fragment was opened from, when there is one; otherwise,
     * or when toPrevious is false, the dialog holding the fragment is closed.
     */
    public static void callfragmentBack(Fragment fragment, boolean toPrevious) {
        // The manager that holds the fragment, so the back stack popped is that of its own
        // container.
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        if (toPrevious && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return;
        }
        Fragment parent = fragment.getParentFragment();
        // A fragment not inside a DialogFragment is left as it is when there is nothing to pop.
        // The dismissal also works after state is saved.
        if (parent instanceof DialogFragment) {
            ((DialogFragment) parent).dismissAllowingStateLoss();
        }
    }
}
