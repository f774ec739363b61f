/*
 * Stand-in for CircleDialog (com.mylhyl.circledialog), which no registry serves: only the members
 * this app calls.
 */
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;

/** A rounded white dialog with a message above a row of buttons (negative left, positive right). */
public final class CircleDialog {

    private CircleDialog() {
    }

    /**
     * Only a message and its buttons are built here, while the library's builder also offers a
     * title, list items and an input field.
     */
    public static class Builder {
        private final TextParams text = new TextParams();
        private final ButtonParams positive = new ButtonParams();
        private final ButtonParams negative = new ButtonParams();
        private boolean canceledOnTouchOutside = true;
        private float width = 0.9f;

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        /** The dialog's width as a fraction of the screen's. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setText(String text) {
            this.text.text = text;
            return this;
        }

        public Builder configText(ConfigText configText) {
            configText.onConfig(text);
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive.text = text;
            positive.listener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton configButton) {
            configButton.onConfig(positive);
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negative.text = text;
            negative.listener = listener;
            return this;
        }

        public Builder configNegative(ConfigButton configButton) {
            configButton.onConfig(negative);
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            CircleDialogFragment dialog = new CircleDialogFragment();
            dialog.builder = this;
            dialog.show(manager, "circleDialog");
            return dialog;
        }
    }

    /** Shows a Builder; one restored without its Builder (after a restart) closes at once. */
    public static class CircleDialogFragment extends DialogFragment {
        private Builder builder;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (builder == null) {
                dismissAllowingStateLoss();
            }
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(requireContext());
            if (builder == null) {
                return dialog;
            }
            float density = getResources().getDisplayMetrics().density;
            LinearLayout root = new LinearLayout(requireContext());
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(12 * density);
            root.setBackground(background);

            TextView message = new TextView(requireContext());
            message.setGravity(Gravity.CENTER);
            message.setText(builder.text.text);
            message.setTextColor(builder.text.textColor);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.text.textSize);
            root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    builder.text.height > 0 ? builder.text.height : ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout buttons = new LinearLayout(requireContext());
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            addButton(buttons, builder.negative);
            addButton(buttons, builder.positive);
            root.addView(divider(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            root.addView(buttons);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * builder.width),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private void addButton(LinearLayout row, final ButtonParams params) {
            if (params.text == null) {
                return;
            }
            if (row.getChildCount() > 0) {
                row.addView(divider(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView button = new TextView(requireContext());
            button.setGravity(Gravity.CENTER);
            button.setText(params.text);
            button.setTextColor(params.textColor);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, params.textSize);
            button.setOnClickListener(v -> {
                dismiss();
                if (params.listener != null) {
                    params.listener.onClick(v);
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(0,
                    params.height > 0 ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        private View divider(int width, int height) {
            View divider = new View(requireContext());
            divider.setBackgroundColor(0xFFE5E5E5);
            divider.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            return divider;
        }
    }
}
