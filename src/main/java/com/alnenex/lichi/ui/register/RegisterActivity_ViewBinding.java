/*
 * Connects RegisterActivity to its layout. It looks up each view by id, stores it in the
 * activity's field, and gives each clickable one a debounced listener that forwards to
 * onViewClicked. It keeps its own references to the clicked views so that unbind can detach their
 * listeners later. unbind clears both the activity's fields and these references, and it may run
 * only once.
 */
package com.alnenex.lichi.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnenex.lichi.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Views that hold click listeners, kept only so that unbind can remove those listeners.
   */
  private View getCodeView;

  private View pwdShowView;

  private View pwdShowAgainView;

  private View btNextView;

  private View gotoLoginView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so every view must be in the activity's
   * layout.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that quotes the description string if the id is
    // missing, and castView fails if the view has another type.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_show, "field 'pwdShow' and method 'onViewClicked'");
    target.pwdShow = Utils.castView(view, R.id.pwd_show, "field 'pwdShow'", ImageView.class);
    pwdShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_show_again, "field 'pwdShowAgain' and method 'onViewClicked'");
    target.pwdShowAgain = Utils.castView(view, R.id.pwd_show_again, "field 'pwdShowAgain'", ImageView.class);
    pwdShowAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_login, "field 'gotoLogin' and method 'onViewClicked'");
    target.gotoLogin = Utils.castView(view, R.id.goto_login, "field 'gotoLogin'", TextView.class);
    gotoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field in the activity, only the click route, so nothing is stored on the
    // target for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target also serves as the bound flag. It is nulled first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.getCode = null;
    target.etCode = null;
    target.etPwd = null;
    target.pwdShow = null;
    target.etPwdAgain = null;
    target.pwdShowAgain = null;
    target.btNext = null;
    target.gotoLogin = null;

    // Detaches the listeners so the views no longer call back into the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    pwdShowView.setOnClickListener(null);
    pwdShowView = null;
    pwdShowAgainView.setOnClickListener(null);
    pwdShowAgainView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    gotoLoginView.setOnClickListener(null);
    gotoLoginView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
