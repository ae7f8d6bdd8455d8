/*
 * Implements several unrelated animator listeners in one class: for each callback, kind chooses
 * which type target is cast to and what happens. Combinations with no case fall back to the
 * adapter's empty default. The target is cast inside each callback, so kind and target type must
 * agree, or a ClassCastException is thrown when the animation fires.
 */
package app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOverlay;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.slider.Slider;

import motion.AnimationTarget;

import drawables.AnimatedDrawable;

import overlays.Overlays;

import animation.CycleAnimator;

import java.util.ArrayList;
import java.util.Iterator;

import views.AnimatorCallbacks;

import s3.ActionController;

import v4.ApiCallRunnable;

public final class SwitchingAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Values 0 to 7 select specific behaviors; any other value makes every callback fall back to
     * super.
     */
    public final int kind;

    public final Object target;

    public SwitchingAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                // Cancel and end both clear l0 and V, so the same reset runs however the animation
                // stops.
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.l0 = null;
                actionBarOverlayLayout.V = false;
                return;
            case 6:
                ((AnimatorCallbacks) this.target).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((HideBottomViewOnScrollBehavior) this.target).h = null;
                return;
            case 1:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.l0 = null;
                actionBarOverlayLayout.V = false;
                return;
            case 2:
                super.onAnimationEnd(animator);
                Slider slider = (Slider) this.target;
                ApiCallRunnable overlayHolder = Overlays.getOverlay(slider);
                // Each drawable in b0 is removed from the slider's overlay once the animation
                // ends.
                Iterator it = slider.b0.iterator();
                while (it.hasNext()) {
                    ((ViewOverlay) overlayHolder.overlay).remove((v3.OverlayDrawable) it.next());
                }
                return;
            case 3:
                ((AnimationTarget) this.target).onAnimationFinished();
                // Detaching here makes this listener fire once per registration, even if the
                // animator is reused.
                animator.removeListener(this);
                return;
            case 4:
                AnimatedDrawable drawable = (AnimatedDrawable) this.target;
                // Copying the list lets a callback add or remove callbacks without shifting the
                // indices being walked; the start case does the same.
                ArrayList arrayList = new ArrayList(drawable.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((animation.AnimationCallback) arrayList.get(i)).onAnimationEnd(drawable);
                }
                return;
            case 6:
                ((AnimatorCallbacks) this.target).onEnd();
                return;
            case 7:
                // Each end runs prepare and then a fresh start, so the animator restarts from
                // inside its own end callback.
                ActionController actionController = (ActionController) this.target;
                actionController.prepare();
                actionController.animator.start();
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 5:
                super.onAnimationRepeat(animator);
                CycleAnimator cycleAnimator = (CycleAnimator) this.target;
                // Advances the index cyclically: with 3 items, index 2 becomes 0. An empty items
                // array would throw ArithmeticException here.
                cycleAnimator.index = (cycleAnimator.index + 1) % cycleAnimator.config.items.length;
                cycleAnimator.dirty = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 4:
                AnimatedDrawable drawable = (AnimatedDrawable) this.target;
                ArrayList arrayList = new ArrayList(drawable.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((animation.AnimationCallback) arrayList.get(i)).onAnimationStart(drawable);
                }
                return;
            case 6:
                ((AnimatorCallbacks) this.target).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * Fixes kind to 6, so start, end and cancel are all forwarded to the callbacks object.
     */
    public SwitchingAnimatorListener(AnimatorCallbacks callbacks, View view) {
        this.kind = 6;
        this.target = callbacks;
    }
}
