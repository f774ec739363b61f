/*
 * Screen for resetting a forgotten password in two stages. First the user enters a phone number,
 * requests a code and submits it. On success the code section is hidden and a new-password section
 * is shown. Clicks go through onViewClicked to the ForgetPwdP presenter, which answers through
 * sendVercode, vefiryCodeSuccess or resetSuccess. The text on btForget marks the current stage,
 * and userId carries the id returned by verification into the reset request.
 */
package com.alnenex.lichi.ui.forget;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnenex.lichi.R;
import com.alnenex.lichi.base.BaseActivity;
import com.alnenex.lichi.net.RetrofitScheduler;
import com.alnenex.lichi.utils.PasswordCheckUtil;
import com.alnenex.lichi.utils.PhoneUtil;
import com.alnenex.lichi.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdP> implements ForgetPwdContract.V {
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.show_pwd)
    ImageView showPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.show_again)
    ImageView showAgain;
    @BindView(R.id.bt_forget)
    Button btForget;
    @BindView(R.id.ll_reset)
    LinearLayout llReset;
    /**
     * Countdown subscription for the resend timer; kept so the timer can stop itself and be
     * disposed in onDestroy.
     */
    Disposable subscribe;
    /**
     * Set by vefiryCodeSuccess; stays empty until the code has been verified.
     */
    String userId = "";

    /**
     * Whether the password field currently shows plain text; flipped on every tap of its eye icon.
     */
    private boolean canPwdShow = false;
    private boolean canPwdAgainShow = false;

    @Override
    public void setP() {
        mP = new ForgetPwdP(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_forget_pwd;
    }

    @OnClick({R.id.ic_back, R.id.get_code, R.id.show_pwd, R.id.show_again, R.id.bt_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.get_code:
                // The code request is only sent for a number PhoneUtil accepts; otherwise a toast
                // asks for a valid number.
                if (PhoneUtil.isPhoneNumber(etPhone.getText().toString())) {
                    mP.getForgetCode(etPhone.getText().toString());
                } else {
                    ToastUtils.showShort(this, "请输入正确的手机号");
                }
                break;
            case R.id.show_pwd:
                if (!canPwdShow) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Changing the transformation method can move the cursor, so it is put back at
                    // the end of the text.
                    etPwd.setSelection(etPwd.getText().length());
                    showPwd.setImageResource(R.drawable.icon_login_password_show);
                    canPwdShow = true;
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPwd.setSelection(etPwd.getText().length());
                    showPwd.setImageResource(R.drawable.icon_login_password_hidden);
                    canPwdShow = false;
                }
                break;
            case R.id.show_again:
                if (!canPwdAgainShow) {
                    etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPwdAgain.setSelection(etPwdAgain.getText().length());
                    showAgain.setImageResource(R.drawable.icon_login_password_show);
                    canPwdAgainShow = true;
                } else {
                    etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPwdAgain.setSelection(etPwdAgain.getText().length());
                    showAgain.setImageResource(R.drawable.icon_login_password_hidden);
                    canPwdAgainShow = false;
                }
                break;
            case R.id.bt_forget:
                // The button label decides the stage. The first label means verify the code, and
                // the label set by vefiryCodeSuccess means submit the new password.
                if ("下一步".equals(btForget.getText())) {
                    if (!PhoneUtil.isPhoneNumber(etPhone.getText().toString()) || TextUtils.isEmpty(etCode.getText())) {
                        ToastUtils.showShort(this, "请输入正确格式的手机号码与验证码");
                        return;
                    }
                    mP.verifyForgetCode(etPhone.getText().toString(), etCode.getText().toString());

                } else if ("确定修改".equals(btForget.getText())) {
                    // Checks run in order: empty or rejected by PasswordCheckUtil, then a mismatch
                    // with the repeat field. Only when both pass is the reset sent, with the
                    // verified userId.
                    if (TextUtils.isEmpty(etPwd.getText()) || !PasswordCheckUtil.verifyPwd(etPwd.getText().toString())) {
                        ToastUtils.showShort(this, "密码格式不正确");
                        return;
                    } else if (!etPwd.getText().toString().equals(etPwdAgain.getText().toString())) {
                        ToastUtils.showShort(this, "两次密码输入不一致");
                        return;
                    } else {
                        mP.resetPwd(userId,etPwd.getText().toString());
                    }
                }
                break;
        }
    }

    @Override
    public void sendVercode() {
        ToastUtils.showShort(this, "验证码发送成功");
        // Disabled so no second code request can start while the countdown runs.
        getCode.setEnabled(false);
        // Ticks start one second after subscribing and count 0, 1, 2 and so on. Ticks 0 through 60
        // show 60 down to 0 seconds. Tick 61, about 62 seconds in, restores the label, re-enables
        // the button and disposes the timer.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .compose(RetrofitScheduler.schedulersTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (aLong <= 60) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent; disposing stops the timer from touching views after the
        // screen is gone.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    @Override
    public void vefiryCodeSuccess(String userId) {
        this.userId = userId;
        // Switches the button into the reset stage that onViewClicked checks for, and swaps the
        // code section for the password section.
        btForget.setText("确定修改");
        llCode.setVisibility(View.GONE);
        llReset.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetSuccess() {
        ToastUtils.showShort(this, "密码重置成功");
        finish();
    }
}
