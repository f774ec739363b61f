/*
 * Draws a square countdown widget: a background disc, a full ring in one paint with an arc on top
 * that starts at twelve o'clock and sweeps by the share of seconds left, and the time left as
 * mm:ss in the centre. Colours, sizes and texts are read from XML attributes once, at
 * construction, while the ring geometry is recomputed whenever the size changes. Callers set the
 * total time and the duration, then call start(). A CountDownTimer then updates remainTime once a
 * second and invalidates the view. The status set by start, pause, stop, complete and the timer's
 * finish decides what onDraw paints.
 */
package com.zalrerex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 计时器，随页面的增大而增大；
 * 默认时间格式为 mm:ss
 */
public class TimerView extends View {
    private final static int STATE_IDLE = 0;//初始化
    private final static int STATE_START = 1;//计时开始
    private final static int STATE_PAUSE = 2;//计时暂停
    private final static int STATE_COMPLETE = 3;//计时结束

    /**
     * start sets STATE_START, pause sets STATE_PAUSE, stop sets STATE_IDLE, and both the timer's
     * onFinish and complete() set STATE_COMPLETE; onDraw reads nothing else to choose its layers.
     */
    private int status = STATE_IDLE;

    private RectF rectF;
    private CountDownTimer countDownTimer;
    private OnTimeListener onTimeListener;

    private Paint unCompletedCirclePaint;//未完成进度圆环画笔
    private Paint completedCiclePaint;//完成进度圆环画笔
    private Paint bgPaint; //背景画笔
    private Paint timeTextPaint; //时间文字画笔
    private Paint pauseTextPaint;//暂停文字画笔
    private Paint completeTextPaint;//完成文字画笔
    private int radius;//圆环半径
    private int bgColor = Color.parseColor("#FFFFFF"); //默认背景颜色

    private int completedCicleColor = Color.parseColor("#BDC0BA");//默认值：完成进度圆环部分颜色
    private int unCompletedCircleColor = Color.parseColor("#4285f4");//默认值：未完成进度圆环部分颜色
    private int circleStokeWidth = 10;//圆环画笔宽度，默认是10
    private int timeTextColor = Color.parseColor("#333333");//默认值：时间文字颜色
    private int pauseTextColor = Color.parseColor("#333333");//默认值：暂停文字颜色
    private int completeTextColor = Color.parseColor("#333333");//默认值：完成文字颜色

    private float pauseOffset = 5;//默认值：暂停文字在时间文字下方的距离
    private float timeOffsetY = 0;//默认值：时间文字Y轴偏移量，默认不偏移

    private int timeTextSize;//时间文字大小
    private int pauseTextSize;//暂停文字大小
    private int completeTextSize;//完成文字大小

    private String pauseText; //暂停文字
    private String completeText; //完成文字

    private int centerX; //圆心X坐标
    private int centerY; //圆心Y坐标

    /**
     * Seconds the next start() counts down from; pause() overwrites it with remainTime so a
     * restart resumes rather than beginning again.
     */
    private int duration; //计时时间
    private int remainTime; //剩余时间
    /**
     * Denominator of the ring fraction, set apart from duration; while it is 0 and the status is
     * not complete, onDraw paints only the background.
     */
    private int totalTime; //总时间
    private boolean reverse = false; //是否逆时针转动
    private boolean isDraw = false; //是否绘制完成

    public TimerView(Context context) {
        this(context, null);
    }

    public TimerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each spec is turned into a default size and the smaller one wins, so the view is always
        // measured as a square; which spec feeds which local does not change the result.
        int minSize = getSuggestedMinimumHeight();
        int width = getDefaultSize(minSize, heightMeasureSpec);

        minSize = getSuggestedMinimumWidth();
        int height = getDefaultSize(minSize, widthMeasureSpec);

        width = Math.min(height, width);

        setMeasuredDimension(width, width);
    }

    //初始化相关配置
    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Attributes not set in XML keep the field initialisers as defaults, except the dimension
        // lookups below, which carry their own fallbacks.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerView, defStyle, 0);
        try {
            bgColor = typedArray.getColor(R.styleable.TimerView_tm_bg_color, bgColor);
            completedCicleColor = typedArray.getColor(R.styleable.TimerView_tm_complete_circle_color, completedCicleColor);
            unCompletedCircleColor = typedArray.getColor(R.styleable.TimerView_tm_un_complete_circle_color, unCompletedCircleColor);
            timeTextColor = typedArray.getColor(R.styleable.TimerView_tm_time_text_color, timeTextColor);
            pauseTextColor = typedArray.getColor(R.styleable.TimerView_tm_pause_text_color, pauseTextColor);
            completeTextColor = typedArray.getColor(R.styleable.TimerView_tm_complete_text_color, completeTextColor);

            // These fallbacks replace the field initialisers, so the stroke defaults to 3dp and
            // the pause offset to 14sp when the XML gives no value.
            circleStokeWidth = typedArray.getDimensionPixelOffset(R.styleable.TimerView_tm_circle_stoke, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics()));
            timeTextSize = typedArray.getDimensionPixelOffset(R.styleable.TimerView_tm_time_text_size, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
            pauseTextSize = typedArray.getDimensionPixelOffset(R.styleable.TimerView_tm_pause_text_size, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
            completeTextSize = typedArray.getDimensionPixelOffset(R.styleable.TimerView_tm_complete_text_size, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
            pauseOffset = typedArray.getDimensionPixelOffset(R.styleable.TimerView_tm_time_pause_offset, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
            timeOffsetY = typedArray.getDimensionPixelOffset(R.styleable.TimerView_tm_time_offsetY, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 0, context.getResources().getDisplayMetrics()));
            // Both strings stay null when the attribute is missing; the draw paths test them with
            // TextUtils.isEmpty before using them.
            pauseText = typedArray.getString(R.styleable.TimerView_tm_pause_text);
            completeText = typedArray.getString(R.styleable.TimerView_tm_complete_text);
            reverse = typedArray.getBoolean(R.styleable.TimerView_tm_time_reverse, false);
        } finally {
            typedArray.recycle();
        }
        rectF = new RectF();
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(bgColor);

        unCompletedCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unCompletedCirclePaint.setColor(unCompletedCircleColor);
        unCompletedCirclePaint.setStyle(Paint.Style.STROKE);
        unCompletedCirclePaint.setStrokeWidth(circleStokeWidth);
        completedCiclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        completedCiclePaint.setColor(completedCicleColor);
        completedCiclePaint.setStyle(Paint.Style.STROKE);
        completedCiclePaint.setStrokeWidth(circleStokeWidth);

        timeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timeTextPaint.setStyle(Paint.Style.FILL);
        timeTextPaint.setTextAlign(Paint.Align.CENTER);
        timeTextPaint.setTextSize(timeTextSize);
        timeTextPaint.setColor(timeTextColor);
        // The copy inherits anti-aliasing, fill style and centre alignment from the time paint, so
        // only size and colour need setting.
        pauseTextPaint = new Paint(timeTextPaint); //复用时间画笔改大小颜色
        pauseTextPaint.setTextSize(pauseTextSize);
        pauseTextPaint.setColor(pauseTextColor);

        completeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        completeTextPaint.setStyle(Paint.Style.FILL);
        completeTextPaint.setTextAlign(Paint.Align.CENTER);
        completeTextPaint.setTextSize(completeTextSize);
        completeTextPaint.setColor(completeTextColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The oval is inset by half the stroke because a stroke straddles its path; with w = h =
        // 200 and a stroke of 10, the oval spans 5..195 and the ring stays inside the view.
        int cw = circleStokeWidth / 2;
        centerX = w / 2; //圆心X位置
        centerY = h / 2; //圆心Y位置
        rectF.set(cw, cw, w - cw, h - cw); //左，上，左+直径，上+直径
        // The background disc uses the full half-size, so with 200 px it has radius 100 and fills
        // the view under the ring.
        radius = Math.min(w, h) / 2;  //比较长宽值，取其一半值
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background is painted in every state, including the early return below.
        canvas.drawCircle(centerX, centerY, radius, bgPaint);
        if (status != STATE_COMPLETE) {
            if (0 == totalTime) {
                return;
            }
            // The fraction left sets the sweep; with 15 of 60 seconds left, the value is 0.25,
            // giving 90 degrees normally or 270 degrees when reversed.
            float value = (float) remainTime / totalTime;
            float degree = reverse ? (360 * (1 - value)) : 360 * value;
            // Reverse swaps which paint fills the full ring and which paints the sweep, so the
            // coloured arc shows time used instead of time left.
            canvas.drawArc(rectF, 0, 360, false, reverse ? unCompletedCirclePaint : completedCiclePaint); //画完成圆环
            canvas.drawArc(rectF, -90, degree, false, reverse ? completedCiclePaint : unCompletedCirclePaint); //画未完成圆环：以12点钟方向为起点的未完成圆环部分
            drawTime(canvas);
        }

        // Pause text goes below the time drawn above; on completion the complete text replaces the
        // time, falling back to the time when no complete text is set.
        if (status == STATE_PAUSE && !TextUtils.isEmpty(pauseText)) {
            drawPauseText(canvas);
        } else if (status == STATE_COMPLETE) {
            if (!TextUtils.isEmpty(completeText)) {
                drawCompleteText(canvas);
            } else {
                drawTime(canvas);
            }
        }
    }


    /**
     * 绘制未完成弧形
     *
     * @param canvas
     */
    private void drawUnCompleteArc(Canvas canvas) {
        if (0 == totalTime) {
            return;
        }

        // Same fraction as in onDraw, but with no reverse handling: 30 of 60 seconds gives a
        // 180-degree sweep.
        float value = (float) remainTime / totalTime;
        float degree = 360 * value;

        //参数一是扇形所在椭圆的外接矩形，参数二是扇形的起始角度，参数三是扇形的弧度,当为真时，则从中心画到两端 ;当为假时，会从一端画到另一端
        canvas.drawArc(rectF, -90, degree, false, unCompletedCirclePaint); //画未完成圆环：以12点钟方向为起点，顺时针增加的圆环部分
    }

    /**
     * 画完成圆环部分
     *
     * @param canvas
     */
    private void drawCompleteArc(Canvas canvas) {
        canvas.drawArc(rectF, 0, 360, false, completedCiclePaint); //画完成圆环
    }

    /**
     * 设置完成进度一周所需总时间 读秒
     *
     * @param totalTime
     */
    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * //计时剩余秒数
     *
     * @param duration
     */
    public void setDuration(int duration) {
        // Resets the shown time as well, so the ring and text reflect the new duration before
        // start() is called.
        this.remainTime = duration;
        this.duration = duration;
    }

    /**
     * //设置时间倒转
     */
    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public void setOnTimeListener(OnTimeListener onTimeListener) {
        this.onTimeListener = onTimeListener;
    }

    /**
     * 开始计时
     */
    public void start() {
        // A duration of zero or less leaves the status and any running timer untouched.
        if (duration <= 0) {
            return;
        }
        // Cancels any earlier timer first so two timers never write remainTime at the same time;
        // each start builds a fresh timer from the current duration.
        stop();
        initCountDownTimer();
        countDownTimer.start();

        status = STATE_START;
    }

    /**
     * 初始化计时器
     */
    private void initCountDownTimer() {
        // The product is int arithmetic, so the duration must stay below 2147483 seconds. The
        // extra 500 ms keeps integer division on whole seconds: for 60 seconds the timer runs
        // 60500 ms, and early ticks read 60, then 59.
        countDownTimer = new CountDownTimer(duration * 1000 + 500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Truncating to whole seconds drives both the ring fraction and the mm:ss text;
                // the listener still gets the raw milliseconds.
                remainTime = (int) (millisUntilFinished / 1000);
                invalidate();
                if (null != onTimeListener) {
                    onTimeListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // remainTime keeps its last tick value, so onDraw may fall back to drawTime, which
                // skips the text when it is 0.
                status = STATE_COMPLETE;
                invalidate();
                if (null != onTimeListener) {
                    onTimeListener.onFinish();
                }
            }
        };
    }

    /**
     * 暂停计时
     */
    public void pause() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }

        status = STATE_PAUSE;
        // Saving the seconds left into duration makes the next start() count down from here, while
        // totalTime is kept so the ring continues from the same fraction.
        duration = remainTime;
        invalidate();
    }

    /**
     * 结束计时
     */
    public void stop() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }

        // Does not invalidate or reset remainTime, so the last frame stays on screen until
        // something else redraws.
        status = STATE_IDLE;
    }

    /**
     * 画时间
     *
     * @param canvas
     */
    private void drawTime(Canvas canvas) {
        // Zero seconds draws nothing, so "00:00" is never shown.
        if (0 == remainTime) {
            return;
        }

        Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
        timeTextPaint.getFontMetrics(fontMetrics);
        // The ascent is negative, so this is the offset from the baseline to the text's vertical
        // middle; with an ascent of -28 and a descent of 8 it is -10, and drawing at centerY + 10
        // centres the glyphs on centerY.
        float baseline = (fontMetrics.descent + fontMetrics.ascent) / 2;
        canvas.drawText(displayDuration(remainTime), centerX, centerY - baseline + timeOffsetY, timeTextPaint);
    }

    /**
     * //画暂停按钮
     *
     * @param canvas
     */
    private void drawPauseText(Canvas canvas) {
        if (TextUtils.isEmpty(pauseText)) {
            return;
        }

        Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
        pauseTextPaint.getFontMetrics(fontMetrics);
        float baseline = (fontMetrics.descent + fontMetrics.ascent) / 2;

        Paint.FontMetrics timeFontMetrics = new Paint.FontMetrics();
        timeTextPaint.getFontMetrics(timeFontMetrics);
        // Half the time text's height, e.g. (8 - -28) / 2 = 18, pushes the pause text below the
        // centred time before pauseOffset is added.
        float timeheight = ( timeFontMetrics.descent - timeFontMetrics.ascent) / 2;

        canvas.drawText(pauseText, centerX, centerY - baseline + timeheight + pauseOffset, pauseTextPaint); //下移，保证不挡住中间计时
    }

    /**
     * //画结束按钮
     *
     * @param canvas
     */
    private void drawCompleteText(Canvas canvas) {
        Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
        completeTextPaint.getFontMetrics(fontMetrics);
        float baseline = (fontMetrics.descent + fontMetrics.ascent) / 2;
        canvas.drawText(completeText, centerX, centerY - baseline, completeTextPaint);
    }

    /**
     * //结束绘制
     */
    public void complete() {
        // Forces the completed look at once; unlike the timer's own finish, it does not call the
        // listener's onFinish.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        status = STATE_COMPLETE;
        invalidate();
    }

    public interface OnTimeListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private String displayDuration(long time) {
        // 因为传进来的time是秒数，所以要*1000

        if (time < 0) {
            return "";
        }

        SimpleDateFormat sdf = null;
        //设置时间显示格式
        sdf = new SimpleDateFormat("mm:ss");
        // Formatting seconds as a UTC instant after the epoch yields minutes and seconds with no
        // zone shift; minutes wrap at 60, so 3725 seconds shows "02:05".
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        //指定时间
        long end = time * 1000;
        Date endDate = new Date(end);
        return sdf.format(endDate);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (null == countDownTimer) {
            return;
        }
        // Nulling the timer lets onDetachedFromWindow run more than once safely; a later start()
        // builds a new one.
        countDownTimer.cancel();
        countDownTimer = null;
    }
}
