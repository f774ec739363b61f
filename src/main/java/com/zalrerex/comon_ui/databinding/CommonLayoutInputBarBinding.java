/*
 * Binds the common_layout_input_bar layout, a RelativeLayout with a text field, an image view, an
 * ExpressionLayout and a send button that is wrapped in its own CommonFlowerBtnLayoutBinding. bind
 * resolves the children in the order btn_send, edt_input, iv_expression, layout_expression and
 * throws, naming the first one absent.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.input.ExpressionLayout;

public final class CommonLayoutInputBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonFlowerBtnLayoutBinding btnSend;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final ExpressionLayout layoutExpression;

  private CommonLayoutInputBarBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonFlowerBtnLayoutBinding btnSend, @NonNull EditText edtInput,
      @NonNull ImageView ivExpression, @NonNull ExpressionLayout layoutExpression) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtInput = edtInput;
    this.ivExpression = ivExpression;
    this.layoutExpression = layoutExpression;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the view is added below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_input_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutInputBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_send;
      // btn_send is fetched as a plain View and handed to CommonFlowerBtnLayoutBinding.bind below;
      // the null check must come first so that bind never receives null.
      View btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so anything it throws surfaces ahead of a
      // missing edt_input, iv_expression or layout_expression.
      CommonFlowerBtnLayoutBinding binding_btnSend = CommonFlowerBtnLayoutBinding.bind(btnSend);

      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.iv_expression;
      ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.layout_expression;
      ExpressionLayout layoutExpression = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpression == null) {
        break missingId;
      }

      // Reached only once every lookup succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new CommonLayoutInputBarBinding((RelativeLayout) rootView, binding_btnSend, edtInput,
          ivExpression, layoutExpression);
    }
    // getResourceName turns the id left by the failed step into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
