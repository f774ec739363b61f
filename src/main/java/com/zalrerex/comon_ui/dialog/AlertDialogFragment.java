/*
 * Builds an alert dialog from texts kept in the fragment's arguments, so they survive the fragment
 * being recreated. The confirm action goes to a listener. That listener comes from
 * setAlertDialogListener or, failing that, from the parent fragment or the activity when one of
 * them implements AlertDialogListener. The cancel button, when present, only closes the dialog.
 */
package com.zalrerex.comon_ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * An alert with a title, a message, a confirm button and, when given, a cancel button.
 */
public class AlertDialogFragment extends DialogFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_CONFIRM = "confirm";
    private static final String ARG_CANCEL = "cancel";

    /**
     * A plain field, not kept in the arguments. After recreation it is null until onCreateDialog
     * looks on the parent or activity.
     */
    private AlertDialogListener alertDialogListener;

    public static AlertDialogFragment newInstance(String title, String message) {
        // Null confirm and cancel texts mean the platform OK label and no cancel button.
        return newInstance(title, message, null, null);
    }

    public static AlertDialogFragment newInstance(String title, String message, String confirmText, String cancelText) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_CONFIRM, confirmText);
        args.putString(ARG_CANCEL, cancelText);
        fragment.setArguments(args);
        return fragment;
    }

    public void setAlertDialogListener(AlertDialogListener listener) {
        alertDialogListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws IllegalStateException if the fragment was given no arguments, as happens when
        // newInstance is not used.
        Bundle args = requireArguments();
        // A listener set explicitly wins, and the parent fragment is checked before the activity.
        if (alertDialogListener == null) {
            if (getParentFragment() instanceof AlertDialogListener) {
                alertDialogListener = (AlertDialogListener) getParentFragment();
            } else if (getActivity() instanceof AlertDialogListener) {
                alertDialogListener = (AlertDialogListener) getActivity();
            }
        }
        // A null confirm text falls back to the system OK string for the positive button.
        String confirm = args.getString(ARG_CONFIRM);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(confirm != null ? confirm : getString(android.R.string.ok), (dialog, which) -> {
                    // The listener is read at click time, so one set after the dialog is built is
                    // still called.
                    if (alertDialogListener != null) {
                        alertDialogListener.onConfirm();
                    }
                });
        if (args.getString(ARG_CANCEL) != null) {
            // Added only for a non-null cancel text. With no listener, a tap just closes the
            // dialog.
            builder.setNegativeButton(args.getString(ARG_CANCEL), null);
        }
        return builder.create();
    }

    public interface AlertDialogListener {
        void onConfirm();
    }
}
