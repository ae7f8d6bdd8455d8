/*
 * Holds one final reference per view with an id in fragment_table_unsent_collection_events_item
 * (five TextViews and one LinearLayout) and offers the inflate and bind factories for that layout.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with this layout id. Those calls
 * return the concrete subclass, which reads the views from the inflated tree and passes them into
 * the constructor here. The fields are final and set once, so a binding always points at the views
 * of the row it was made for.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.R;

/**
 * Data binding for a row of the unsent collection events list; it declares no variables, the
 * adapter fills the views itself.
 */
public abstract class FragmentTableUnsentCollectionEventsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chipnumberValue;

  @NonNull
  public final TextView commentValue;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dateTimeValue;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView weightValue;

  /**
   * Called by the concrete subclass with views taken from its bindings array. _localFieldCount is
   * the number of observable fields the subclass tracks, which is 0 for this layout.
   */
  public FragmentTableUnsentCollectionEventsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chipnumberValue, TextView commentValue,
      LinearLayout container, TextView dateTimeValue, TextView nameValue, TextView weightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipnumberValue = chipnumberValue;
    this.commentValue = commentValue;
    this.container = container;
    this.dateTimeValue = dateTimeValue;
    this.nameValue = nameValue;
    this.weightValue = weightValue;
  }

  @NonNull
  public static FragmentTableUnsentCollectionEventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without a DataBindingComponent, by way of the deprecated
    // overload that takes one.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentTableUnsentCollectionEventsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params of the inflated row and becomes its parent when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentTableUnsentCollectionEventsItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, with no DataBindingComponent.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTableUnsentCollectionEventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through ViewDataBinding.inflateInternal with this layout id, so the result is the
    // binding object for the row, not a plain view.
    return ViewDataBinding.<FragmentTableUnsentCollectionEventsItemBinding>inflateInternal(inflater, R.layout.fragment_table_unsent_collection_events_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTableUnsentCollectionEventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument inflate with no root and attachToRoot set to false.
    return ViewDataBinding.<FragmentTableUnsentCollectionEventsItemBinding>inflateInternal(inflater, R.layout.fragment_table_unsent_collection_events_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTableUnsentCollectionEventsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind is given this class's layout id.
    return (FragmentTableUnsentCollectionEventsItemBinding)bind(component, view, R.layout.fragment_table_unsent_collection_events_item);
  }
}
