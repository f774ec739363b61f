/*
 * Shows a timed quick-answer dialog for the first subject of an examination, where the user picks
 * one or several answer options and submits them. The examination detail is read from the
 * arguments in onCreate. init then builds the option list, the question-type label and the submit
 * handler from that first subject. A submission goes through an IExaminationOperator set from
 * outside, and its result is passed on to an IPostExaminationListener. A countdown to the
 * examination end time is built in init, started in onResume and cancelled in onPause,
 * onDestroyView and close. When it runs out, the dialog closes three seconds later.
 */
package com.zalrerex.comon_ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.adapter.EasyAdapter;
import com.zalrerex.comon_ui.adapter.QuickAnswerSheetAdapter;
import com.zalrerex.comon_ui.databinding.CommonDialogFragmentQuickAnswerSheetBinding;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.ExaminationDetail;
import com.zalrerex.sdk.presenter.IExaminationOperator;
import com.zalrerex.widget.dialogfragment.BaseDialogFragment;
import com.zalrerex.widget.recycleview.SpaceItemDecoration;
import com.zalrerex.widget.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class QuickAnswerSheetDialogFragment extends BaseDialogFragment {
    private static final String DATA = "data";
    private CommonDialogFragmentQuickAnswerSheetBinding mViewBinding;
    private ExaminationDetail mExaminationDetail;
    private CountDownTimer mCountDownTimer;
    /**
     * Deadline on the SystemClock.elapsedRealtime scale. Zero means it has not been computed yet.
     * It is set only once, so rebuilding the timer on resume keeps counting toward the first
     * deadline instead of restarting the full span.
     */
    private long mEndElapsed;
    /**
     * Created when the fragment is constructed, so it posts to the looper of the constructing
     * thread. It only carries the delayed close scheduled by delayDismiss.
     */
    private Handler mHandler = new Handler();
    private QuickAnswerSheetAdapter quickAnswerSheetAdapter;
    private IPostExaminationListener postExaminationListener;
    private IExaminationOperator examinationOperator;
    protected DialogInterface.OnDismissListener onDismissListener;

    /**
     * The detail is stored as a Serializable in the argument bundle, so onCreate can read it back
     * even when the fragment is recreated.
     */
    public static QuickAnswerSheetDialogFragment newInstance(ExaminationDetail detail) {
        Bundle args = new Bundle();
        QuickAnswerSheetDialogFragment fragment = new QuickAnswerSheetDialogFragment();
        args.putSerializable(DATA, detail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogFullScreenStyle);
        Bundle arguments = getArguments();
        // With no arguments, mExaminationDetail stays null and init only wires the close button.
        if (arguments == null) return;
        mExaminationDetail = (ExaminationDetail) arguments.getSerializable(DATA);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = CommonDialogFragmentQuickAnswerSheetBinding.inflate(inflater);
        init();
        return mViewBinding.getRoot();
    }

    private void init() {
        // The close button is wired before any null check, so the dialog can always be closed even
        // when the examination data is incomplete.
        mViewBinding.ivClose.setOnClickListener(v -> {
            close();
        });
        if (mExaminationDetail == null) return;

        List<ExaminationDetail.SubjectDetail> subjectDetails = mExaminationDetail.getSubjectDetailList();
        if (subjectDetails == null || subjectDetails.isEmpty()) return;

        // Only the first subject is shown; any further subjects in the list are ignored.
        ExaminationDetail.SubjectDetail subjectDetail = subjectDetails.get(0);
        if (subjectDetail == null) return;
        ExaminationDetail.SubjectDetail.SubjectInfo subjectInfo = subjectDetail.getSubjectInfo();
        if (subjectInfo == null) return;
        ExaminationDetail.SubjectExamineInfo subjectExamineInfo = mExaminationDetail.getSubjectExamineInfo();
        // Without exam info no timer is built, so onResume and onPause skip all timer work and the
        // dialog stays until it is closed some other way.
        if (subjectExamineInfo != null) {
            countDownTime(subjectExamineInfo);
        }
        List<ExaminationDetail.SubjectDetail.SubjectAnswer> subjectAnswerList = subjectDetail.getSubjectAnswerList();
        initAdapter(subjectAnswerList);

        // For type values other than 1 and 2, the label text and the adapter's select mode are
        // left unchanged.
        int type = subjectInfo.getType();
        // 1: single choice, 2: multiple choice
        if (1 == type) {
            mViewBinding.tvOptionsType.setText("单选题");
            quickAnswerSheetAdapter.setSelectMode(EasyAdapter.SelectMode.SINGLE_SELECT);
        } else if (2 == type) {
            mViewBinding.tvOptionsType.setText("多选题");
            quickAnswerSheetAdapter.setSelectMode(EasyAdapter.SelectMode.MULTI_SELECT);
        }

        mViewBinding.tvSubmit.setOnClickListener(v -> {
            if (quickAnswerSheetAdapter == null) return;
            List<String> answers = new ArrayList<>();

            // Answers are option ids converted to strings and looked up by adapter position in the
            // same list the adapter shows. For example, multi-selected positions [0, 2] send the
            // ids of items 0 and 2. For other type values the list stays empty but is still
            // posted.
            if (1 == type) {
                answers.add(Integer.toString(subjectAnswerList.get(quickAnswerSheetAdapter.getSingleSelected()).getId()));
            } else if (2 == type) {
                List<Integer> positions = quickAnswerSheetAdapter.getMultiSelectedPosition();
                for (int i = 0; i < positions.size(); i++) {
                    answers.add(Integer.toString(subjectAnswerList.get(positions.get(i)).getId()));
                }
            }
            // Sends the examination's access key together with the id of the first subject's info.
            postExamination(mExaminationDetail.getAccess().getAccess_key(), subjectInfo.getId(), answers);
        });
    }

    private void initAdapter(List<ExaminationDetail.SubjectDetail.SubjectAnswer> subjectAnswerList) {
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        mViewBinding.recyclerview.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(requireContext(), 6)
                , 0, true));
        quickAnswerSheetAdapter = new QuickAnswerSheetAdapter(requireContext());
        mViewBinding.recyclerview.setAdapter(quickAnswerSheetAdapter);
        if (subjectAnswerList != null) quickAnswerSheetAdapter.setList(subjectAnswerList);

        // Keeps the submit button in step with the selection: enabled and blue while a single
        // option is selected, disabled and grey otherwise.
        quickAnswerSheetAdapter.setOnItemSingleSelectListener((position, selected) -> {
            if (quickAnswerSheetAdapter.getSingleSelected() >= 0) {
                mViewBinding.tvSubmit.setEnabled(true);
                mViewBinding.tvSubmit.setTextColor(Color.parseColor("#1791FB"));
            } else {
                mViewBinding.tvSubmit.setEnabled(false);
                mViewBinding.tvSubmit.setTextColor(Color.parseColor("#B8BDC4"));
            }
        });

        quickAnswerSheetAdapter.setOnItemMultiSelectListener((op, position, selected) -> {
            List<Integer> positions = quickAnswerSheetAdapter.getMultiSelectedPosition();
            // A null or empty list of selected positions disables submit. Any selection at all
            // enables it.
            if (positions == null || positions.size() == 0) {
                mViewBinding.tvSubmit.setEnabled(false);
                mViewBinding.tvSubmit.setTextColor(Color.parseColor("#B8BDC4"));
            } else {
                mViewBinding.tvSubmit.setEnabled(true);
                mViewBinding.tvSubmit.setTextColor(Color.parseColor("#1791FB"));
            }
        });
    }

    private void postExamination(String accessKey, int examinationId, List<String> answer) {
        // Without an operator, submit does nothing and neither listener callback fires.
        if (examinationOperator == null) return;
        examinationOperator.fillExaminationAnswers(accessKey, 4
                , examinationId, answer, new Callback() {
                    @Override
                    public void success(Object data) {
                        if (postExaminationListener != null) {
                            postExaminationListener.onPostExaminationSuccess();
                        }
                    }

                    @Override
                    public void failed(String msg) {
                        if (postExaminationListener != null) {
                            postExaminationListener.onPostExaminationFailed(msg);
                        }
                    }
                });
    }

    private void countDownTime(ExaminationDetail.SubjectExamineInfo subjectExamineInfo) {
        // The end time is a string parsed as a long; a non-numeric value throws
        // NumberFormatException. Because the difference is multiplied by 1000 below, both the end
        // time and now are treated as seconds.
        long time = Long.parseLong(subjectExamineInfo.getEndTime()) - mExaminationDetail.getNowTime();
        Log.d("jyh", "时间相减: " + time);
        if (mEndElapsed == 0) {
            // Example: end time 1000 and now 940 give 60 s, so the deadline is now + 60500 ms. The
            // extra 500 ms makes the first tick show 60 rather than 59 under the truncating
            // division in onTick.
            mEndElapsed = SystemClock.elapsedRealtime() + time * 1000 + 500;
        }
        // When rebuilt, the timer runs only for the time left until the deadline set at first build.
        mCountDownTimer = new CountDownTimer(mEndElapsed - SystemClock.elapsedRealtime(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59999 ms shows as 59.
                int time = (int) (millisUntilFinished / 1000);
                Log.d("jyh", "onTick: " + time);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("倒计时：")
                        .append(String.valueOf(time))
                        .append("s");
                mViewBinding.tvCountDown.setText(builder.toString());
            }

            @Override
            public void onFinish() {
                // When the countdown ends the dialog does not close at once; it stays on screen
                // for three more seconds.
                delayDismiss();
            }
        };
    }

    /**
     * 答题结束
     */
    public void quickAnswerSheetEnd() {
        // Lets callers end the quiz early. requireContext throws if the fragment is no longer
        // attached.
        ToastUtil.show(requireContext(), "答题已结束");
        close();
    }

    /**
     * The timer is cancelled before dismissing, so no further ticks write to the view.
     * dismissAllowingStateLoss still works after the host state has been saved.
     */
    private void close() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        dismissAllowingStateLoss();
    }

    private void delayDismiss() {
        // Clears any earlier pending close, so only one delayed close is queued at a time.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                close();
            }
        }, 3000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer is non-null only if init built it. It is rebuilt rather than restarted, so the
        // new instance runs only for what remains until mEndElapsed.
        if (mCountDownTimer != null) {
            countDownTime(mExaminationDetail.getSubjectExamineInfo());
            mCountDownTimer.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Drops a pending delayed close, so it cannot fire after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back presses and outside touches do not dismiss; only the close button, the end of the
        // timer or quickAnswerSheetEnd do.
        setCancelable(false);
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        // Gives the window a fixed, centered 326 by 200 dp size on a transparent background.
        window.setLayout((int) DensityUtils.dip2px(requireContext(), 326),
                (int) DensityUtils.dip2px(requireContext(), 200));
    }

    public void setPostExaminationListener(IPostExaminationListener listener) {
        this.postExaminationListener = listener;
    }

    public void setExaminationOperator(IExaminationOperator examinationOperator) {
        this.examinationOperator = examinationOperator;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener){
        this.onDismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if(onDismissListener != null){
            onDismissListener.onDismiss(dialog);
        }
        // The listener is cleared after its first call, so it is notified at most once for each
        // time it is set.
        onDismissListener = null;
    }

    /**
     * Receives the outcome of fillExaminationAnswers: success, or failure with the callback's
     * message.
     */
    public interface IPostExaminationListener {
        void onPostExaminationSuccess();

        void onPostExaminationFailed(String msg);
    }
}
