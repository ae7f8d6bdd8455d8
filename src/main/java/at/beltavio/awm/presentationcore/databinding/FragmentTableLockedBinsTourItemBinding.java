/*
 * Abstract data-binding holder for the locked bins tour item layout. It keeps final references to
 * name, chip number, owner name and address label and value text views, plus three Barrier views,
 * and declares no binding variables. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_table_locked_bins_tour_item, and the short ones pass a null component.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.R;

public abstract class FragmentTableLockedBinsTourItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final Barrier chipnumberBarrier;

  @NonNull
  public final TextView chipnumberLabel;

  @NonNull
  public final TextView chipnumberValue;

  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final Barrier ownernameBarrier;

  @NonNull
  public final TextView ownernameLabel;

  @NonNull
  public final TextView ownernameValue;

  /**
   * _localFieldCount sizes the base class's observer slots.
   * FragmentTableLockedBinsTourItemBindingImpl passes 0 because nothing is observed.
   */
  public FragmentTableLockedBinsTourItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLabel, TextView addressValue, Barrier chipnumberBarrier,
      TextView chipnumberLabel, TextView chipnumberValue, Barrier nameBarrier, TextView nameLabel,
      TextView nameValue, Barrier ownernameBarrier, TextView ownernameLabel,
      TextView ownernameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.chipnumberBarrier = chipnumberBarrier;
    this.chipnumberLabel = chipnumberLabel;
    this.chipnumberValue = chipnumberValue;
    this.nameBarrier = nameBarrier;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
    this.ownernameBarrier = ownernameBarrier;
    this.ownernameLabel = ownernameLabel;
    this.ownernameValue = ownernameValue;
  }

  @NonNull
  public static FragmentTableLockedBinsTourItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null component, so it reaches the deprecated overload that inflates with no
    // parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentTableLockedBinsTourItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload below with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentTableLockedBinsTourItemBinding bind(@NonNull View view) {
    // Passes a null component to the deprecated bind overload.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTableLockedBinsTourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding matched to it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentTableLockedBinsTourItemBinding>inflateInternal(inflater, R.layout.fragment_table_locked_bins_tour_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTableLockedBinsTourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTableLockedBinsTourItemBinding>inflateInternal(inflater, R.layout.fragment_table_locked_bins_tour_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTableLockedBinsTourItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the layout id, so the cast narrows it to this
    // binding.
    return (FragmentTableLockedBinsTourItemBinding)bind(component, view, R.layout.fragment_table_locked_bins_tour_item);
  }
}
