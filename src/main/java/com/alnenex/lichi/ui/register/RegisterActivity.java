/*
 * Runs the first registration step: it checks the phone, code and password locally, asks RegisterP
 * to send or verify an SMS code, and reacts to the presenter's callbacks. sendVercode starts a
 * 60-second resend countdown on the get-code label, and verifyCodeSuccess passes phone, code and
 * password to RegisterForTwoActivity. The countdown subscription is state shared by sendVercode
 * and onDestroy, and both dispose it.
 */
package com.alnenex.lichi.ui.register;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnenex.lichi.R;
import com.alnenex.lichi.base.BaseActivity;
import com.alnenex.lichi.net.RetrofitScheduler;
import com.alnenex.lichi.ui.login.LoginActivity;
import com.alnenex.lichi.utils.ActivityUtils;
import com.alnenex.lichi.utils.PasswordCheckUtil;
import com.alnenex.lichi.utils.PhoneUtil;
import com.alnenex.lichi.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Registration screen: collects phone, SMS code and a password twice, checks them locally, has the
 * server verify the code, then hands everything to RegisterForTwoActivity.
 */
public class RegisterActivity extends BaseActivity<RegisterP> implements RegisterContract.V {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.pwd_show)
    ImageView pwdShow;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.pwd_show_again)
    ImageView pwdShowAgain;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.goto_login)
    TextView gotoLogin;

    private boolean canPwdShow = false;//是否可看原始密码
    private boolean canPwdAgainShow = false;//是否可看原始确认密码

    @Override
    public int getContentLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setP() {
        mP = new RegisterP(this);
    }

    /**
     * Handle of the running resend countdown. It is null until the first code is sent, and it is
     * disposed when a new countdown starts, when the count runs out, and in onDestroy.
     */
    Disposable subscribe;

    /**
     * Called by the presenter once a send-code request succeeds. It disables the label so no
     * second request can start before the countdown ends.
     */
    @Override
    public void sendVercode() {
        ToastUtils.showShort(this, "验证码发送成功");
        getCode.setEnabled(false);
        // Stops any earlier countdown first, so two timers never write to the same label.
        if (subscribe != null){
            subscribe.dispose();
        }
        // interval emits 0 after one second, then 1, 2 and so on. Each tick shows 60 minus the
        // tick: tick 0 shows 60, and tick 60 shows 0.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .compose(RetrofitScheduler.schedulersTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Tick 61 comes about 62 seconds after sending. It restores and re-enables
                        // the label, then disposes the stream so the timer stops.
                        if (aLong <= 60) {
                            // post runs the update on the label's UI thread, whatever thread
                            // delivers the tick.
                            getCode.post(() -> getCode.setText((60 - aLong) + "秒后重发"));
                        } else {
                            getCode.post(() -> {
                                getCode.setText("获取验证码");
                                getCode.setEnabled(true);
                            });
                            subscribe.dispose();
                        }
                    }
                });
    }

    /**
     * Reached only after the server accepts the code. The fields are read again at this moment,
     * and only the first password is passed on, because the confirmation was already checked for
     * equality.
     */
    @Override
    public void verifyCodeSuccess() {
        Intent intent = new Intent(this, RegisterForTwoActivity.class);
        intent.putExtra("phone", etMobile.getText().toString());
        intent.putExtra("code", etCode.getText().toString());
        intent.putExtra("password", etPwd.getText().toString());
        ActivityUtils.startActivity(this,intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the label of a destroyed screen.
        if (subscribe != null){
            subscribe.dispose();
        }
    }

    /**
     * One handler for every bound control, chosen by the clicked view's id.
     */
    @OnClick({R.id.get_code, R.id.pwd_show, R.id.pwd_show_again, R.id.bt_next, R.id.goto_login, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.get_code:
                // A code is requested only for a number PhoneUtil accepts; otherwise the user is
                // told and nothing is sent.
                if (PhoneUtil.isPhoneNumber(etMobile.getText().toString())) {
                    mP.getRegisterCode(etMobile.getText().toString());

                } else {
                    ToastUtils.showShort(this, "请输入正确的手机号码");
                }
                break;
            case R.id.pwd_show:
                // canPwdShow flips on each tap. The first tap shows plain text and the show icon,
                // and the next tap masks the text again.
                if (!canPwdShow) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back at the end after the display mode changes.
                    etPwd.setSelection(etPwd.getText().length());
                    pwdShow.setImageResource(R.drawable.icon_login_password_show);
                    canPwdShow = true;
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPwd.setSelection(etPwd.getText().length());
                    pwdShow.setImageResource(R.drawable.icon_login_password_hidden);
                    canPwdShow = false;
                }
                break;
            case R.id.pwd_show_again:
                if (!canPwdAgainShow) {
                    etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPwdAgain.setSelection(etPwdAgain.getText().length());
                    pwdShowAgain.setImageResource(R.drawable.icon_login_password_show);
                    canPwdAgainShow = true;
                } else {
                    etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPwdAgain.setSelection(etPwdAgain.getText().length());
                    pwdShowAgain.setImageResource(R.drawable.icon_login_password_hidden);
                    canPwdAgainShow = false;
                }
                break;
            // Checks run in order and only the first failure is reported: phone format, then a
            // non-empty code, then a password that PasswordCheckUtil accepts, then equal
            // passwords. The server is called only when all pass, and moving on waits for
            // verifyCodeSuccess.
            case R.id.bt_next:
                if (!PhoneUtil.isPhoneNumber(etMobile.getText().toString())) {
                    ToastUtils.showShort(this, "请输入正确的手机号码");
                } else if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtils.showShort(this, "请输入验证码");
                } else if (TextUtils.isEmpty(etPwd.getText()) || !PasswordCheckUtil.verifyPwd(etPwd.getText().toString())) {
                    ToastUtils.showShort(this, "密码格式不正确");
                } else if (!etPwd.getText().toString().equals(etPwdAgain.getText().toString())) {
                    ToastUtils.showShort(this, "两次密码输入不一致");
                } else {
                    mP.verifyRegisterCode(etMobile.getText().toString(), etCode.getText().toString());

                }
                break;
            case R.id.goto_login:
                ActivityUtils.startActivity(this, new Intent(this, LoginActivity.class));
                break;
        }
    }
}
