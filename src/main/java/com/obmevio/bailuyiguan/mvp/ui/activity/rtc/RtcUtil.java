/*
 * Makes a TXCloudVideoView draggable inside the display area. The public path is the constructor,
 * which keeps the Activity, followed by setupSimpleDragWithBounds. That method installs a touch
 * listener which moves the view through its translation and clamps the result against the display
 * metrics. getViewBounds turns a layout position plus a translation into a rectangle, and both the
 * drag and the corner-snap animation use it. Further private helpers read status and navigation
 * bar heights, build a system-bar-free area, convert dp to px, and offer a margin-based drag built
 * on GestureDetector.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity.rtc;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class RtcUtil {
    /**
     * An Activity rather than a plain Context, because the helpers call getWindow() and
     * getWindowManager() as well as getResources().
     */
    private Activity mContext;

    public RtcUtil(Activity ctx) {
        mContext = ctx;
    }

    /**
     * 为 TXCloudVideoView 添加带边界限制的拖动功能
     *
     * @param videoView 要添加拖动功能的 TXCloudVideoView
     */
    public void setupSimpleDragWithBounds(TXCloudVideoView videoView) {
        // 使用数组来存储状态，避免变量捕获问题
        final float[] initialTouch = new float[2];
        // One-element arrays act as mutable holders the lambda can update; each setup call gets
        // its own set, shared across the events of one gesture.
        final float[] initialTranslation = new float[2];
        final boolean[] isDragging = {false};

        // 获取屏幕尺寸
        final int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // Display sizes are read once when the listener is installed and reused as the bounds for
        // every move.
        final int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;

        // setOnTouchListener replaces any earlier listener, so this and addSwipeGestureListener
        // cannot both be active on the same view.
        videoView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录初始触摸位置（原始屏幕坐标）
                    initialTouch[0] = event.getRawX();
                    initialTouch[1] = event.getRawY();

                    // 记录组件的初始位置（使用 translation 变换）
                    initialTranslation[0] = v.getTranslationX();
                    initialTranslation[1] = v.getTranslationY();

                    isDragging[0] = true;

                    // 将视图置于顶层
                    v.bringToFront();
                    // Returning true on DOWN is what makes the view receive the following MOVE, UP
                    // and CANCEL events.
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // A MOVE with no preceding DOWN is not consumed.
                    if (!isDragging[0]) return false;

                    // 计算位移量
                    float dx = event.getRawX() - initialTouch[0];
                    // Raw screen coordinates are used so that moving the view does not shift the
                    // reference point of the touch itself.
                    float dy = event.getRawY() - initialTouch[1];

                    // 计算新位置
                    float newX = initialTranslation[0] + dx;
                    // Example: an initial translationX of 10 and a finger moved 50 px right gives
                    // newX = 60.
                    float newY = initialTranslation[1] + dy;

                    // 获取视图尺寸
                    int viewWidth = v.getWidth();
                    int viewHeight = v.getHeight();

                    // Before layout the width and height are 0; the move is then consumed but the
                    // view is not moved.
                    if (viewWidth > 0 && viewHeight > 0) {
                        // 计算视图四个角在屏幕上的位置
                        RectF viewRect = getViewBounds(v, newX, newY, viewWidth, viewHeight);

                        // 检查是否需要调整位置以保持在屏幕内
                        if (viewRect.left < 0) {
                            // Example: left = -20 gives newX += 20, so the left edge sits at 0.
                            // Left is tested before right, so a view wider than the screen ends up
                            // pinned to the left.
                            newX -= viewRect.left; // 向右调整
                        } else if (viewRect.right > screenWidth) {
                            newX -= (viewRect.right - screenWidth); // 向左调整
                        }

                        if (viewRect.top < 0) {
                            newY -= viewRect.top - 0; // 向下调整
                        } else if (viewRect.bottom > screenHeight) {
                            // Example: screenHeight 1920 and bottom 2000 give newY -= 80.
                            newY -= (viewRect.bottom - screenHeight); // 向上调整
                        }

                        // 应用约束后的位置
                        v.setTranslationX(newX);
                        v.setTranslationY(newY);
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Ends the gesture; later MOVE events are ignored until the next DOWN.
                    isDragging[0] = false;
                    return true;

                default:
                    return false;
            }
        });
    }

    /**
     * 获取视图在屏幕上的边界矩形
     */
    private RectF getViewBounds(View view, float translationX, float translationY, int width, int height) {
        // 考虑视图的原始位置和 translation 变换
        float left = view.getLeft() + translationX;
        float top = view.getTop() + translationY;
        // The layout position is relative to the parent. Example: getLeft 100, translationX -30
        // and width 200 give left 70 and right 270.
        return new RectF(left, top, left + width, top + height);
    }

    /**
     * 释放时自动吸附到最近的边缘
     */
    private void performSnapToEdge(final View view, int screenWidth, int screenHeight, int topBound, int bottomBound) {
        final float currentX = view.getTranslationX();
        final float currentY = view.getTranslationY();
        final int viewWidth = view.getWidth();

        final int viewHeight = view.getHeight();

        // 获取视图当前边界
        RectF viewRect = getViewBounds(view, currentX, currentY, viewWidth, viewHeight);

        // 计算到各边的距离
        float distToLeft = viewRect.left + viewWidth / 2f;
        float distToRight = screenWidth - distToLeft;
        float centerY = viewRect.top + viewHeight / 2f;
        float distToTop = centerY - topBound;
        float distToBottom = bottomBound - centerY;

        // 找出最近的水平和垂直边缘
        float minHorizontalDist = Math.min(distToLeft, distToRight);
        float minVerticalDist = Math.min(distToTop, distToBottom);

        float targetX = currentX;
        float targetY = currentY;

        // 决定吸附到哪个水平边缘
        if (distToLeft < distToRight) {
            targetX = -view.getLeft(); // 吸附到左边缘
        } else {
            // Translation that puts the right edge on the screen edge. Example: screen 1080, width
            // 300 and getLeft 100 give targetX 680, so the view spans 780 to 1080.
            targetX = screenWidth - viewWidth - view.getLeft(); // 吸附到右边缘
        }

        // 决定吸附到哪个垂直边缘
        if (distToTop < distToBottom) {
            // topBound and bottomBound are caller-supplied vertical limits that take the place of
            // 0 and screenHeight.
            targetY = topBound - view.getTop(); // 吸附到上边缘
        } else {
            targetY = bottomBound - viewHeight - view.getTop(); // 吸附到下边缘
        }

        // 确保目标位置在边界内
        RectF targetRect = getViewBounds(view, targetX, targetY, viewWidth, viewHeight);
        // All four checks test targetRect as it was computed before any of them reassigns, so on
        // the same axis the later check can overwrite an earlier one.
        if (targetRect.left < 0) targetX = -view.getLeft();

        if (targetRect.top < topBound) targetY = topBound - view.getTop();
        if (targetRect.right > screenWidth) targetX = screenWidth - viewWidth - view.getLeft();
        if (targetRect.bottom > bottomBound) targetY = bottomBound - viewHeight - view.getTop();

        // 创建平滑移动动画
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(view, "translationX", currentX, targetX);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(view, "translationY", currentY, targetY);

        // The two animators run in parallel for 200 ms each with deceleration, moving the view
        // diagonally into the chosen corner.
        xAnimator.setDuration(200);
        yAnimator.setDuration(200);

        xAnimator.setInterpolator(new DecelerateInterpolator());
        yAnimator.setInterpolator(new DecelerateInterpolator());

        xAnimator.start();
        yAnimator.start();
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        int result = 0;
        try {
            // getIdentifier returns 0 when the framework has no such dimen, and the height then
            // stays 0.
            int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = mContext.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            // Any failure is printed and the method returns 0.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取导航栏高度
     */
    private int getNavigationBarHeight() {
        int result = 0;

        try {
            int resourceId = mContext.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = mContext.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 资源中取不到时，用真实屏幕高度与可用高度之差计算
        if (result == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            mContext.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            DisplayMetrics realMetrics = new DisplayMetrics();
            mContext.getWindowManager().getDefaultDisplay().getRealMetrics(realMetrics);
            result = realMetrics.heightPixels - displayMetrics.heightPixels;
        }

        return result;
    }

    /**
     * 将 dp 转换为 px
     */
    private int dpToPx(float dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel. Example: 2 dp at density 2.75
        // is 5.5 + 0.5, which gives 6.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 检查设备是否有导航栏
     */
    private boolean hasNavigationBar() {
        // 检查资源
        int id = mContext.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return mContext.getResources().getBoolean(id);
        }
        // Reports false when the framework resource is absent, and otherwise returns whatever that
        // resource holds.
        return false;
    }

    /**
     * 获取安全区域（不含系统栏的区域）
     */
    private Rect getSafeArea() {
        Rect safeArea = new Rect();

        // 检查是否有刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets windowInsets = mContext.getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    displayCutout.getBoundingRects();
                }
            }
        }

        // 默认安全区域
        safeArea.left = 0;
        safeArea.top = getStatusBarHeight();
        safeArea.right = mContext.getResources().getDisplayMetrics().widthPixels;
        // Example: a height of 2210 with a navigation bar of 130 gives a bottom of 2080; the top
        // starts below the status bar.
        safeArea.bottom = mContext.getResources().getDisplayMetrics().heightPixels - getNavigationBarHeight();

        return safeArea;
    }

    /**
     * 通过滑动手势调整视图外边距实现拖动
     */
    private void addSwipeGestureListener(final TXCloudVideoView videoView) {
        GestureDetector gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The cast requires the parent to supply MarginLayoutParams; other layout params
                // throw ClassCastException.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) videoView.getLayoutParams();

                // distanceX is the previous x minus the current x, so subtracting it moves the
                // view with the finger. Example: leftMargin 100 and a 15 px move right give 115.
                int newX = params.leftMargin - (int) distanceX;
                int newY = params.topMargin - (int) distanceY;

                // 获取屏幕尺寸
                int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
                int viewWidth = videoView.getWidth();
                int viewHeight = videoView.getHeight();

                // 边界检查
                newX = Math.max(0, Math.min(newX, screenWidth - viewWidth));
                // Clamped to the range 0 to screen minus view; a view larger than the screen makes
                // the upper limit negative and ends at 0.
                newY = Math.max(0, Math.min(newY, screenHeight - viewHeight));

                params.leftMargin = newX;
                params.topMargin = newY;
                videoView.setLayoutParams(params);
                return true;
            }
        });

        // Every touch event goes to the detector, and its return value decides whether the event
        // is consumed.
        videoView.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    }
}
