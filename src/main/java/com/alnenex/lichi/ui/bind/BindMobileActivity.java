/*
 * Screen where the user binds a phone number, confirmed by a verification code, to the openId
 * passed in the intent. Clicks are checked here and forwarded to the presenter BindMobileP, which
 * calls back sendVercode once a code was sent and bindSuccess once binding worked. sendVercode
 * starts a resend countdown held in subscribe, which is disposed before a new countdown begins and
 * in onDestroy.
 */
package com.alnenex.lichi.ui.bind;

import android.content.Intent;
import android.text.TextUtils;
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
import com.alnenex.lichi.ui.web.WebViewActivity;
import com.alnenex.lichi.utils.ActivityUtils;
import com.alnenex.lichi.utils.PhoneUtil;
import com.alnenex.lichi.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 绑定手机号页面
 */
public class BindMobileActivity extends BaseActivity<BindMobileP> implements BindMobileContract.V {


    @BindView(R.id.ic_close)
    ImageView icClose;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bind)
    Button bind;

    @Override
    public int getContentLayout() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // openId starts as "" but becomes null if the intent lacks the extra; it is passed on as
        // is when binding.
        openId = getIntent().getStringExtra("openId");
    }

    @Override
    public void bindSuccess() {
        ToastUtils.showShort(this, "绑定成功");
        ActivityUtils.startActivity(this, new Intent(this, WebViewActivity.class));
        finish();
    }

    @Override
    public void sendVercode() {
        ToastUtils.showShort(this, "验证码发送成功");
        // The label stays disabled until the countdown ends, so no second code request can start
        // meanwhile.
        getCode.setEnabled(false);
        // Disposing an earlier countdown keeps two timers from writing to the same label.
        if (subscribe != null)
            subscribe.dispose();
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .compose(RetrofitScheduler.schedulersTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The first tick comes after one second with value 0; ticks 0 to 60 show
                        // 60 down to 0, and tick 61, about 62 seconds in, restores the label,
                        // re-enables it and ends the countdown.
                        if (aLong <= 60) {
                            // post() runs the update on the view's UI thread, whatever thread the
                            // tick arrives on.
                            getCode.post(() -> getCode.setText(60 - aLong + "秒后重发"));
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
    public void setP() {
        // Creates the presenter with this activity as its view; the click handler calls it through
        // mP.
        mP = new BindMobileP(this);
    }

    String openId = "";

    @OnClick({R.id.ic_close, R.id.get_code, R.id.bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_close:
                finish();
                break;
            case R.id.get_code:
                // Only a number that PhoneUtil accepts triggers a code request; otherwise a toast
                // asks for a valid number.
                if (PhoneUtil.isPhoneNumber(etPhone.getText().toString())) {
                    mP.getWechatBindCode(etPhone.getText().toString());
                } else
                    ToastUtils.showShort(this, "请输入正确的手机号");
                break;
            case R.id.bind:
                // The phone is checked first, then that a code was typed; each failed check shows
                // a toast and breaks out without calling the presenter.
                if (!PhoneUtil.isPhoneNumber(etPhone.getText().toString())) {
                    ToastUtils.showShort(this, "请输入正确的手机号");
                    break;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtils.showShort(this, "请输入验证码");
                    break;
                }
                mP.wechatRegister(openId, etPhone.getText().toString(), etCode.getText().toString());
                break;
        }
    }

    Disposable subscribe;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscribe != null)
            subscribe.dispose();
    }
}
