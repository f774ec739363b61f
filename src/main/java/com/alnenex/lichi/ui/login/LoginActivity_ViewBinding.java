/*
 * Connects the views of LoginActivity's layout to its fields with ButterKnife and releases them
 * again. The constructor looks up sixteen views by id and writes each into a field of the target.
 * Eight of them also get a click listener that forwards to target.onViewClicked, and those eight
 * are kept here as well. unbind reverses this: it nulls the target's fields, clears the listeners
 * and drops the stored views, and it may be called only once.
 */
package com.alnenex.lichi.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnenex.lichi.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private LoginActivity target;

  /**
   * Each clickable view is kept so unbind can still detach its listener after the target's fields
   * have been nulled.
   */
  private View icCloseView;
  private View codeLoginView;
  private View registerNowView;
  private View showPwdView;
  private View loginView;
  private View forgetPwdView;
  private View loginWechatView;
  private View getCodeView;

  /**
   * Binds against the activity's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredView throws, with the quoted description in its message, if the id is missing;
    // castView throws if the view is not of the given class. The same local view is then reused to
    // attach the listener and fill the stored field.
    View view;
    view = Utils.findRequiredView(source, R.id.ic_close, "field 'icClose' and method 'onViewClicked'");
    target.icClose = Utils.castView(view, R.id.ic_close, "field 'icClose'", ImageView.class);
    icCloseView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after one has been
    // handled. Every clickable view forwards to the same onViewClicked, which must tell them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_login, "field 'codeLogin' and method 'onViewClicked'");
    target.codeLogin = Utils.castView(view, R.id.code_login, "field 'codeLogin'", TextView.class);
    codeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named registerNow but the view id is btnRegister, and the view must be a
    // Button.
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'registerNow' and method 'onViewClicked'");
    target.registerNow = Utils.castView(view, R.id.btnRegister, "field 'registerNow'", Button.class);
    registerNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and are not stored here, so
    // unbind only nulls them on the target.
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.show_pwd, "field 'showPwd' and method 'onViewClicked'");
    target.showPwd = Utils.castView(view, R.id.show_pwd, "field 'showPwd'", ImageView.class);
    showPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd' and method 'onViewClicked'");
    target.forgetPwd = Utils.castView(view, R.id.forget_pwd, "field 'forgetPwd'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wechat, "field 'loginWechat' and method 'onViewClicked'");
    target.loginWechat = Utils.castView(view, R.id.login_wechat, "field 'loginWechat'", ImageView.class);
    loginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChangeUrl = Utils.findRequiredViewAsType(source, R.id.tvChangeUrl, "field 'tvChangeUrl'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.llChangeCity = Utils.findRequiredViewAsType(source, R.id.llChangeCity, "field 'llChangeCity'", LinearLayout.class);
    target.ivQA = Utils.findRequiredViewAsType(source, R.id.ivQA, "field 'ivQA'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before doing the work, so a second call
    // hits the exception below.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.icClose = null;
    target.codeLogin = null;
    target.registerNow = null;
    target.etTel = null;
    target.etPwd = null;
    target.showPwd = null;
    target.login = null;
    target.forgetPwd = null;
    target.loginWechat = null;
    target.getCode = null;
    target.tvChangeUrl = null;
    target.rlContent = null;
    target.tvTitle = null;
    target.tvCity = null;
    target.llChangeCity = null;
    target.ivQA = null;

    // Listeners are cleared too, since each anonymous listener holds the target and would keep it
    // reachable from the view.
    icCloseView.setOnClickListener(null);
    icCloseView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
    registerNowView.setOnClickListener(null);
    registerNowView = null;
    showPwdView.setOnClickListener(null);
    showPwdView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    loginWechatView.setOnClickListener(null);
    loginWechatView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
  }
}
