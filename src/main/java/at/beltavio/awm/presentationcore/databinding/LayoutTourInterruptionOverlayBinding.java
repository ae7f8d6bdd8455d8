/*
 * Holds final references to the stop button and title view of layout_tour_interruption_overlay,
 * the two bindable variables with their getters and abstract setters, and the inflate and bind
 * factories. The factories end in ViewDataBinding.inflateInternal or bind with this layout id,
 * which return the concrete subclass that implements the setters.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

/**
 * Data binding for the overlay shown over a tour while it is interrupted: a title and the button
 * that ends the interruption. Variables: interrupted and stopInterruption.
 */
public abstract class LayoutTourInterruptionOverlayBinding extends ViewDataBinding {
  @NonNull
  public final TrackableMaterialButton tourInterruptionStopButton;

  @NonNull
  public final TextView tourInterruptionTitle;

  /**
   * A boxed Boolean, so the variable can be unset: it stays null until setInterrupted is called.
   */
  @Bindable
  protected Boolean mInterrupted;

  /**
   * Stays null until setStopInterruption is called; the getter returns the field as stored.
   */
  @Bindable
  protected View.OnClickListener mStopInterruption;

  /**
   * Protected, so only a subclass can create it; the subclass passes in the views it found in the
   * inflated layout.
   */
  protected LayoutTourInterruptionOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrackableMaterialButton tourInterruptionStopButton,
      TextView tourInterruptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tourInterruptionStopButton = tourInterruptionStopButton;
    this.tourInterruptionTitle = tourInterruptionTitle;
  }

  /**
   * Implemented by the concrete binding. getInterrupted returns mInterrupted, so it shows a new
   * value only once the setter has written it there.
   */
  public abstract void setInterrupted(@Nullable Boolean interrupted);

  @Nullable
  public Boolean getInterrupted() {
    return mInterrupted;
  }

  /**
   * Implemented by the concrete binding. getStopInterruption reads mStopInterruption, so it
   * reflects the listener only after the setter has stored it.
   */
  public abstract void setStopInterruption(@Nullable View.OnClickListener stopInterruption);

  @Nullable
  public View.OnClickListener getStopInterruption() {
    return mStopInterruption;
  }

  @NonNull
  public static LayoutTourInterruptionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes null as the component. root gives the layout params and becomes the parent when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutTourInterruptionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root, not attached, and with no DataBindingComponent.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutTourInterruptionOverlayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_tour_interruption_overlay.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static LayoutTourInterruptionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument overload below, and both name the same
    // layout id.
    return ViewDataBinding.<LayoutTourInterruptionOverlayBinding>inflateInternal(inflater, R.layout.layout_tour_interruption_overlay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTourInterruptionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument inflate with no root and attachToRoot set to false.
    return ViewDataBinding.<LayoutTourInterruptionOverlayBinding>inflateInternal(inflater, R.layout.layout_tour_interruption_overlay, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTourInterruptionOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind is given this class's layout id.
    return (LayoutTourInterruptionOverlayBinding)bind(component, view, R.layout.layout_tour_interruption_overlay);
  }
}
