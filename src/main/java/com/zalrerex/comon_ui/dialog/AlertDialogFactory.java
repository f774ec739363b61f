/*
 * Keeps at most one dialog shown through this factory on screen at a time. Each show call first
 * dismisses whatever the static weak reference still holds. It then builds an AlertDialogFragment
 * and wraps the caller's listener, so that a confirm closes the dialog before the caller is
 * notified. Finally it shows the dialog under the tag "alert".
 */
package com.zalrerex.comon_ui.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

public class AlertDialogFactory {

    /**
     * Holds the dialog shown most recently and is null after dismiss. Being weak, it does not keep
     * a fragment alive once the framework has dropped it.
     */
    private static WeakReference<DialogFragment> wrDialogFragment;

    /**
     * The wrapper overrides only onConfirm. The caller's listener runs after the dialog is already
     * dismissed, and a null listener is allowed.
     */
    public static void showAlertDialog(FragmentManager fm, String title, String message, AlertDialogFragment.AlertDialogListener listener) {
        dismiss();

        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(title, message);
        dialogFragment.setAlertDialogListener(new AlertDialogFragment.AlertDialogListener() {

            @Override
            public void onConfirm() {
                AlertDialogFactory.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        // The reference is stored before show, so a later show or dismiss call from anywhere can
        // close this dialog.
        wrDialogFragment = new WeakReference<>(dialogFragment);
        dialogFragment.show(fm, "alert");
    }

    /**
     * Follows the same flow as the other overload, but passes custom confirm and cancel texts to
     * newInstance.
     */
    public static void showAlertDialog(FragmentManager fm, String title, String message, String confirmText, String cancelText, AlertDialogFragment.AlertDialogListener listener) {
        dismiss();

        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(title, message, confirmText, cancelText);
        dialogFragment.setAlertDialogListener(new AlertDialogFragment.AlertDialogListener() {

            @Override
            public void onConfirm() {
                AlertDialogFactory.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        wrDialogFragment = new WeakReference<>(dialogFragment);
        dialogFragment.show(fm, "alert");
    }

    /**
     * dismissAllowingStateLoss avoids the exception a plain dismiss throws after the host has
     * saved its state. The field is cleared even when the referent was already collected, so
     * repeated calls do nothing.
     */
    public static void dismiss() {
        if (wrDialogFragment != null) {
            DialogFragment dialogFragment = wrDialogFragment.get();

            if (dialogFragment != null) {
                dialogFragment.dismissAllowingStateLoss();
            }
            wrDialogFragment = null;
        }
    }
}
