/*
 * A full-size container that lets the user drag one chosen child, set through setClearView,
 * sideways off the screen and back, in the direction chosen by setSlideOrientation. Touches pass
 * through a ViewDragHelper. onInterceptTouchEvent and onTouchEvent feed it events, and
 * onTouchEvent forces it to capture the child once a move heads in an allowed direction. The
 * helper's callback clamps the position, records it in clearViewCurrentLeft and requests a layout,
 * and onLayout places the child at that recorded offset. On release the callback starts a settle
 * toward fully shown or fully hidden, and computeScroll keeps that animation running frame by
 * frame.
 */
package com.zalrerex.cloudlive.lifelive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * 清屏控件，可侧滑隐藏view
 */
public class ClearScreenLayout extends FrameLayout {
    private static final String TAG = ClearScreenLayout.class.getName();

    @IntDef({SLIDE_TO_RIGHT, SLIDE_TO_LEFT})
    public @interface SlideOrientation {
    }

    public static final int SLIDE_TO_RIGHT = 0;
    public static final int SLIDE_TO_LEFT = 1;
    /**
     * The default direction drags the view off to the right.
     */
    @SlideOrientation
    private int slideOrientation = SLIDE_TO_RIGHT;

    private View mClearView;
    private ViewDragHelper mViewDragHelper;
    private int mDragState;
    /**
     * Horizontal offset of the clear view: written by onViewPositionChanged and read by onLayout,
     * so a relayout keeps the dragged position instead of snapping back; 0 is the rest position,
     * fully shown.
     */
    private int clearViewCurrentLeft = 0;
    /**
     * In dp per second; init multiplies it by the density, so at density 3 the minimum fling speed
     * is 1800px per second.
     */
    private static final int SLIDING_VELOCITY = 600;

    public ClearScreenLayout(Context context) {
        super(context);
        init();
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearScreenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final float density = getResources().getDisplayMetrics().density;
        final float minVel = SLIDING_VELOCITY * density;

        // A sensitivity of 1.0 keeps the helper's normal touch slop.
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelperCallBack());
        // A drag that starts at either side edge is reported to onEdgeDragStarted, which captures
        // the clear view.
        mViewDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT | ViewDragHelper.EDGE_RIGHT);
        mViewDragHelper.setMinVelocity(minVel);
    }

    @Override
    public void computeScroll() {
        // While settling, each call moves the view one step, and invalidate schedules the next
        // call until the helper reports that it is done.
        if (mViewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean shouldIntercept;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is stored here as well, because when a child takes the touch,
                // onTouchEvent may never see the down event.
                mDownX = ev.getX();
                mDownY = ev.getY();
                shouldIntercept = mViewDragHelper.shouldInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                shouldIntercept = mViewDragHelper.shouldInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_UP:
                shouldIntercept = mViewDragHelper.shouldInterceptTouchEvent(ev);
                break;
            default:
                // Actions other than down, move and up, such as cancel, go to the default
                // FrameLayout handling.
                shouldIntercept = super.onInterceptTouchEvent(ev);
        }
        return shouldIntercept;
    }

    /**
     * Set once a move heads in an allowed direction and cleared on each down; moves before that
     * are not passed to the helper.
     */
    boolean isStartSliding = false;
    float mDownX, mDownY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                isStartSliding = false;
                mViewDragHelper.processTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, not from the previous move, so the direction is
                // that of the whole gesture so far.
                float distanceX = event.getX() - mDownX;

                if (!isStartSliding && mClearView != null) {
                    Log.d(TAG, "onTouchEvent:left=" + mClearView.getLeft() + ",width=" + getWidth() + ",distanceX=" + distanceX);
                    switch (slideOrientation) {
                        // Example with a layout width of 1080 and the view at rest at left 0: a
                        // rightward move starts sliding because 0 < 1080, but a leftward one does
                        // not because the left edge is not greater than 0.
                        case SLIDE_TO_RIGHT:
                            if ((mClearView.getLeft() < getWidth() && distanceX > 0) //右滑
                                    || (mClearView.getLeft() > 0 && distanceX < 0)  //左滑
                            ) {
                                isStartSliding = true;
                            }
                            break;
                        case SLIDE_TO_LEFT:
                            // Mirror of the right case: from rest at 0 only a leftward move starts
                            // sliding, and once the view is fully hidden at minus its width only a
                            // rightward move does.
                            if ((mClearView.getLeft() > -mClearView.getWidth() && distanceX < 0) //左滑
                                    || (mClearView.getLeft() < 0 && distanceX > 0)  //右滑
                            ) {
                                isStartSliding = true;
                            }
                            break;
                    }
                }

                if (isStartSliding) {
                    //如果开始拖动了，就通知ViewDragHelper
                    mViewDragHelper.processTouchEvent(event);

                    // If the helper has not captured the clear view (for example, the touch began
                    // outside it) and nothing is dragging or settling, capture is forced with the
                    // first value i that the helper reports as down, or 0 if none is.
                    if (mViewDragHelper.getCapturedView() != mClearView && mDragState == ViewDragHelper.STATE_IDLE) {
                        //没有捕获view，则用第一个按下的手指让viewdragHelper强行捕获mClearView
                        final int pointerCount = event.getPointerCount();
                        index = 0;
                        for (int i = 0; i < pointerCount; i++) {
                            if (mViewDragHelper.isPointerDown(i)) {
                                index = i;
                                break;
                            }
                        }
                        mViewDragHelper.captureChildView(mClearView, index);
                    }
                }

                break;
            default:
                mViewDragHelper.processTouchEvent(event);
        }

        // Always returns true, so the layout receives the rest of the gesture after the down
        // event.
        return true;

    }

    /**
     * Any int is accepted; a value other than the two constants matches neither switch case, so no
     * slide ever starts and clamping is skipped.
     */
    public ClearScreenLayout setSlideOrientation(int slideOrientation) {
        this.slideOrientation = slideOrientation;
        return this;
    }

    /**
     * The view should be a direct child, because onLayout casts its params to MarginLayoutParams
     * and the drag callbacks compare it against the children that the helper offers.
     */
    public ClearScreenLayout setClearView(View clearView) {
        this.mClearView = clearView;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used whatever their mode, so the layout always takes the full size
        // that its parent offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);

        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super lays out every child normally, then the clear view is placed again at
        // clearViewCurrentLeft and its top margin, keeping the size it was just given.
        super.onLayout(changed, left, top, right, bottom);
        if (mClearView == null) return;
        MarginLayoutParams lp = (MarginLayoutParams) mClearView.getLayoutParams();
        mClearView.layout(clearViewCurrentLeft, lp.topMargin, clearViewCurrentLeft + mClearView.getWidth(),
                lp.topMargin + mClearView.getHeight());
    }

    private class ViewDragHelperCallBack extends ViewDragHelper.Callback {

        /**
         * 当viewDragHelper 处理的时候需要询问是否可捕获给定的child view
         * 返回mClearView的捕获情况
         *
         * @param child             给定的子view
         * @param pointerId
         * @return
         */
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the clear view can be captured; any other child is refused.
            return mClearView != null ? mClearView == child : false;
        }

        /**
         * 当拖动的边界有新的改变的时候
         * 使用mViewDragHelper捕获子view（mClearView)
         *
         * @param edgeFlags
         * @param pointerId
         */
        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            if (mClearView == null) return;
            // Capture happens only from idle, so an edge touch does not take over a drag or settle
            // already in progress.
            if (mDragState == ViewDragHelper.STATE_IDLE) {
                mViewDragHelper.captureChildView(mClearView, pointerId);
            }
        }

        /**
         * 获取当前child的水平拖动path 的范围dx
         *
         * @param child
         * @return 0 就不是拖动，拖动的范围是本身宽度
         */
        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A nonzero range lets the helper treat horizontal movement over the clear view as a
            // drag when checking touch slop.
            return mClearView == child ? child.getWidth() : 0;
        }

        /**
         * 根据建议的dx 值计算出实际水平x坐标
         *
         * @param child
         * @param left
         * @param dx
         * @return
         */
        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            if (mClearView == null) {
                return super.clampViewPositionHorizontal(child, left, dx);
            }
            switch (slideOrientation) {
                // The left edge stays within minus the width and 0; for a view 1080px wide, a
                // proposed left of 200 becomes 0 and -1500 becomes -1080.
                case SLIDE_TO_LEFT:
                    //对left 位置做了限制
                    //不能超出父控件左边
                    left = Math.max(left, -child.getWidth());
                    //不能超出父控件右边0（右滑）
                    left = Math.min(left, 0);
                    break;
                // The left edge stays within 0 and the layout's width, so at most the view is
                // pushed fully off the right edge.
                case SLIDE_TO_RIGHT:
                    left = Math.max(0, left);
                    left = Math.min(left, getWidth());
            }
            Log.d(TAG, "clampViewPositionHorizontal:left=" + left + ",dx=" + dx);
            return left;
        }


        /**
         * 当view 的状态发生改变的时候（正在拖动，是否正在释放等）返回的新状态
         *
         * @param state
         */
        @Override
        public void onViewDragStateChanged(int state) {
            // Mirrors the helper's state, so onTouchEvent and onEdgeDragStarted can force a
            // capture only while it is idle.
            mDragState = state;
        }

        /**
         * 当view的位置改变时回调
         *
         * @param changedView
         * @param left
         * @param top
         * @param dx
         * @param dy
         */
        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // The offset is stored before requesting layout; without it, the next layout pass
            // would move the view back to where super.onLayout puts it.
            clearViewCurrentLeft = left;
            requestLayout();
        }

        /**
         * 当view视图被释放时候的响应
         *
         * @param releasedChild 被释放的孩子
         * @param xvel          释放的时候x方向的速度
         * @param yvel          释放的时候y方向的速度
         */
        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            int childWidth = releasedChild.getWidth();
            float scrollPercent;

            switch (slideOrientation) {
                case SLIDE_TO_LEFT:
                    // Example with a width of 1000: at left -300 the ratio is 0.3, so a release
                    // with no velocity settles back at 0, while at left -700 the ratio is 0.7 and
                    // the view settles hidden at -1000; the helper reports velocities below the
                    // minimum set in init as 0, so slow releases follow this half-way rule.
                    scrollPercent = ((float) -releasedChild.getLeft()) / childWidth;
                    if ((xvel > 0) || (xvel == 0 && scrollPercent < 0.5f)) {
                        mViewDragHelper.settleCapturedViewAt(0, releasedChild.getTop());
                    } else {
                        mViewDragHelper.settleCapturedViewAt(-childWidth, releasedChild.getTop());
                    }
                    break;
                case SLIDE_TO_RIGHT:
                    // The percentage is measured from the rest position at 0, where the view is
                    // laid out at first.
                    scrollPercent = ((float) releasedChild.getLeft()) / childWidth;
                    // Mirrors the left case: any leftward velocity returns the view to 0, and the
                    // hidden target is the layout's width, fully past the right edge.
                    if ((xvel < 0) || (xvel == 0 && scrollPercent < 0.5f)) {
                        mViewDragHelper.settleCapturedViewAt(0, releasedChild.getTop());
                    } else {
                        mViewDragHelper.settleCapturedViewAt(getWidth(), releasedChild.getTop());
                    }
                    break;
            }
            // invalidate starts the computeScroll loop that carries the settle through.
            invalidate();
        }
    }
}
