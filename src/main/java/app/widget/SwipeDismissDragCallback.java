/*
 * Drives horizontal swipe-to-dismiss for a SwipeDismissBehavior as the callback of a drag helper.
 * onViewCaptured records the pointer and the starting left edge. The clamp and position callbacks
 * then bound the drag and fade the view with distance. onViewReleased picks a settle target and
 * posts a runnable once settling starts. originalLeft and activePointerId are shared across these
 * calls, so capture must come before the others.
 */
package app.widget;

import drag.DragCallback;

import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.internal.mlkit_vision_barcode.e0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import views.ViewRegistry;

public final class SwipeDismissDragCallback extends DragCallback {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer holds the view; it is set on capture and reset to -1 on release.
     */
    public int activePointerId;
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.activePointerId = -1;
    }

    @Override // DragCallback
    public final int clampViewPositionHorizontal(int left, View view) {
        WeakHashMap registry = ViewRegistry.registry;
        // Layout direction 1 is right-to-left.
        boolean isRtl = view.getLayoutDirection() == 1;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int swipeDirection = swipeDismissBehavior.d;
        int min;
        int max;
        // A value of 0 allows only rightward movement in left-to-right layouts and only leftward
        // in right-to-left; 1 is the mirror; any other value allows both. Example: originalLeft 0,
        // width 300, value 0, LTR gives the range 0..300, so left -40 clamps to 0 and 350 clamps
        // to 300.
        if (swipeDirection == 0) {
            if (isRtl) {
                min = this.originalLeft - view.getWidth();
                max = this.originalLeft;
            } else {
                min = this.originalLeft;
                max = view.getWidth() + min;
            }
        } else if (swipeDirection != 1) {
            min = this.originalLeft - view.getWidth();
            max = view.getWidth() + this.originalLeft;
        } else if (!isRtl) {
            min = this.originalLeft - view.getWidth();
            max = this.originalLeft;
        } else {
            min = this.originalLeft;
            max = view.getWidth() + min;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override // DragCallback
    public final int clampViewPositionVertical(int top, View view) {
        // Returning the current top pins the view vertically.
        return view.getTop();
    }

    @Override // DragCallback
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override // DragCallback
    public final void onViewCaptured(int pointerId, View view) {
        this.activePointerId = pointerId;
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // c is true only while requestDisallowInterceptTouchEvent runs, and it is reset right
            // after.
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override // DragCallback
    public final void onViewDragStateChanged(int state) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        swipeDismissBehavior.getClass();
    }

    @Override // DragCallback
    public final void onViewPositionChanged(View view, int left, int offset) {
        float alpha;
        float viewWidth = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Alpha stays 1 up to fadeStart and drops linearly to 0 at fadeEnd. For example, width 200
        // with products 20 and 120 turns a 70px drag into 1 - 50/100 = 0.5. If both bounds are
        // equal the middle branch cannot be reached, so there is no division by zero.
        float fadeStart = viewWidth * swipeDismissBehavior.e;
        float fadeEnd = view.getWidth() * swipeDismissBehavior.f;
        float distance = Math.abs(left - this.originalLeft);
        if (distance <= fadeStart) {
            alpha = 1.0f;
        } else if (distance >= fadeEnd) {
            alpha = 0.0f;
        } else {
            alpha = 1.0f - ((distance - fadeStart) / (fadeEnd - fadeStart));
        }
        view.setAlpha(Math.min(Math.max(0.0f, alpha), 1.0f));
    }

    @Override // DragCallback
    public final void onViewReleased(View view, float xvel, float yvel) {
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dismiss = true;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int targetLeft;
        // Decide whether the view settles back to its start or slides out of view
        decide: {
            // A fling is judged by its direction: with value 2 any fling slides out; with 0 or 1
            // only a fling in the direction the clamp allows does; any other value sends every
            // fling back.
            if (xvel != 0.0f) {
                WeakHashMap registry = ViewRegistry.registry;
                boolean isRtl = view.getLayoutDirection() == 1;
                int swipeDirection = swipeDismissBehavior.d;
                if (swipeDirection != 2 && (swipeDirection == 0 ? isRtl ? !(xvel < 0.0f) : !(xvel > 0.0f)
                        : swipeDirection != 1 || (isRtl ? !(xvel > 0.0f) : !(xvel < 0.0f)))) {
                    targetLeft = this.originalLeft;
                    dismiss = false;
                    break decide;
                }
            } else {
                // Without velocity the drag must reach half the width, rounded: width 300 needs
                // 150, so a 120px drag settles back.
                int dragDistance = view.getLeft() - this.originalLeft;
                float viewWidth = view.getWidth();
                swipeDismissBehavior.getClass();
                int threshold = Math.round(viewWidth * 0.5f);
                if (Math.abs(dragDistance) < threshold) {
                    targetLeft = this.originalLeft;
                    dismiss = false;
                    break decide;
                }
            }
            // A leftward fling exits to the left; otherwise the view exits on the side where it
            // now sits relative to its start.
            if (!(xvel < 0.0f)) {
                int left = view.getLeft();
                int start = this.originalLeft;
                if (left >= start) {
                    targetLeft = start + width;
                } else {
                    targetLeft = this.originalLeft - width;
                }
            } else {
                targetLeft = this.originalLeft - width;
            }
        }
        // The runnable carries the dismiss flag and is posted for the next animation frame only
        // when settleAt returns true.
        if (swipeDismissBehavior.a.settleAt(targetLeft, view.getTop())) {
            e0_2 settleRunnable = new e0_2(swipeDismissBehavior, view, dismiss);
            WeakHashMap weakHashMap = ViewRegistry.registry;
            view.postOnAnimation(settleRunnable);
        }
    }

    @Override // DragCallback
    public final boolean tryCaptureView(int pointerId, View view) {
        int capturedPointer = this.activePointerId;
        // A second pointer cannot capture a view already held by another pointer.
        return (capturedPointer == -1 || capturedPointer == pointerId) && this.behavior.s(view);
    }
}
