/*
 * Shows a bottom-sheet sign-in prompt built from a SignEntity passed in the arguments, with a
 * reverse TimerView counting down the seconds left in the sign-in window. Tapping the timer sends
 * the sign request through a SignViewModel scoped to the activity. On success the content switches
 * to the success layout and the dialog dismisses two seconds later; on failure the error message
 * is shown as a toast. The dialog also dismisses when the TimerView finishes. onDestroyView stops
 * the timer view, disposes any pending request and cancels the dismiss timer.
 */
package com.zalrerex.comon_ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.databinding.CommonDialogFragmentSignInBinding;
import com.zalrerex.comon_ui.viewmodel.SignViewModel;
import com.zalrerex.sdk.module.SignEntity;
import com.zalrerex.widget.TimerView;
import com.zalrerex.widget.dialogfragment.BaseBottomSheetDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SignDialogFragment extends BaseBottomSheetDialogFragment {

    private static final String EXTRA_SIGNIN_DATA = "sigin_data";
    private CommonDialogFragmentSignInBinding mBinding;
    private SignViewModel mViewModel;
    private SignEntity signEntity;
    private Disposable sendSignDisposable;
    private CountDownTimer countDownTimer;

    public static SignDialogFragment newInstance(SignEntity data) {
        SignDialogFragment fragment = new SignDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_SIGNIN_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // A dim amount of zero leaves the screen behind the sheet undarkened.
            getDialog().getWindow().setDimAmount(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments set by newInstance. Without them, getArguments() is null and this line
        // throws.
        signEntity = getArguments().getParcelable(EXTRA_SIGNIN_DATA);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_dialog_fragment_sign_in, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // init runs here so that all bindings already exist when it sets views and listeners.
        init();
    }

    @Override
    public void onDestroyView() {
        // All three sources of later callbacks are stopped before super.onDestroyView, so none of
        // them touches the binding after teardown.
        mBinding.layoutSigningIn.timerView.stop();
        if (sendSignDisposable != null && !sendSignDisposable.isDisposed()) {
            sendSignDisposable.dispose();
        }
        sendSignDisposable = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }


    private void init() {
        initView();
        initViewModel();
    }

    private void initView() {
        // The success layout is installed as the empty view, so the later showEmpty() call
        // displays it.
        mBinding.multipleStatusLayout.setEmptyView(getLayoutInflater().inflate(R.layout.common_layout_sign_successfully, mBinding.multipleStatusLayout, false));

        // Roles other than "admin" and "spadmin" leave the title as set in the layout. A null role
        // throws, because switch on a String calls hashCode.
        switch (signEntity.getRole()) {
            case "admin":
                mBinding.layoutSigningIn.tvTitle.setText(getString(R.string.common_dialog_sign_title, getString(R.string.common_admin) + " " + signEntity.getNickname() + " "));
                break;
            case "spadmin":
                mBinding.layoutSigningIn.tvTitle.setText(getString(R.string.common_dialog_sign_title, getString(R.string.common_spadmin)));
                break;
        }

        if (!TextUtils.isEmpty(signEntity.getAvatar()))
            Glide.with(this).asBitmap().load(signEntity.getAvatar()).into(mBinding.layoutSigningIn.ivAvator);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mBinding.layoutSigningIn.tvTips.getText());
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#4196EB"));
        // Colours characters 4 through 7 of the tips text blue. The text must be at least 8
        // characters long, or setSpan throws.
        spannableStringBuilder.setSpan(blueSpan, 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.layoutSigningIn.tvTips.setText(spannableStringBuilder);

        // The timestamp is in milliseconds and the duration in seconds. For example, a timestamp
        // 10000 ms ago with a 30 s duration gives (30000 − 10000) / 1000 = 20 s left. The value
        // can be zero or negative once the window has passed.
        int remainTime = (int) ((signEntity.getTimestamp() + signEntity.getDuration() * 1000 - System.currentTimeMillis()) / 1000);
        TimerView timerView = mBinding.layoutSigningIn.timerView;
        timerView.setDuration(remainTime);
        // The TimerView gets the remaining seconds as its duration and the full window as its
        // total time.
        timerView.setTotalTime(signEntity.getDuration());
        timerView.setReverse(true);
        timerView.setOnTimeListener(new TimerView.OnTimeListener() {
            @Override
            public void onTick(long millis) {
            }

            @Override
            public void onFinish() {
                // When the sign-in window runs out, the dialog closes without signing in.
                dismissAllowingStateLoss();
            }
        });
        timerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击去签到
                if (mViewModel != null) {
                    // Results are observed on the main thread, so both callbacks update views
                    // there. Each callback clears the stored Disposable because the request is
                    // finished.
                    sendSignDisposable = mViewModel.sendSign(signEntity.getSignId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    sendSignDisposable = null;
                                    mBinding.multipleStatusLayout.showEmpty();
                                    // The null check means at most one dismiss timer is ever
                                    // created and started.
                                    if(countDownTimer == null){
                                        // A 2000 ms timer whose ticks are ignored; it exists only
                                        // to dismiss the dialog at its end, after the success
                                        // layout has been visible for two seconds.
                                        countDownTimer = new CountDownTimer(2000,1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            @Override
                                            public void onFinish() {
                                                dismissAllowingStateLoss();
                                            }
                                        };
                                        countDownTimer.start();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    sendSignDisposable = null;
                                    // The dialog stays open after a failure, so the user can tap
                                    // the timer again to retry.
                                    ToastUtil.show(getActivity(), throwable.getMessage());
                                }
                            });
                }
            }
        });
        timerView.start();
    }


    private void initViewModel() {
        // Scoped to the activity, so it is the same SignViewModel instance that other components
        // of that activity get.
        mViewModel = ViewModelProviders.of(getActivity()).get(SignViewModel.class);
    }

}
