/*
 * Holds typed references to the seven views of the dialog_fragment_unsent_collection_events
 * layout, built either by inflating that layout or by binding a view that already came from it.
 * Every inflate overload ends in inflateInternal with the same layout resource, and both bind
 * overloads end in ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil's default component. The view fields are final and set once by the constructor,
 * which a subclass calls with views it has already located.
 */
package at.beltavio.awm.follow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.awm.follow.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

public abstract class DialogFragmentUnsentCollectionEventsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final TrackableMaterialButton closeButton;

  @NonNull
  public final LinearLayout emptyPlaceholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TrackableMaterialButton syncButton;

  @NonNull
  public final LinearLayout syncPlaceholder;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 0
   * because this layout observes nothing.
   */
  public DialogFragmentUnsentCollectionEventsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionBar, TrackableMaterialButton closeButton,
      LinearLayout emptyPlaceholder, RecyclerView recyclerView, TrackableMaterialButton syncButton,
      LinearLayout syncPlaceholder, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.closeButton = closeButton;
    this.emptyPlaceholder = emptyPlaceholder;
    this.recyclerView = recyclerView;
    this.syncButton = syncButton;
    this.syncPlaceholder = syncPlaceholder;
    this.title = title;
  }

  @NonNull
  public static DialogFragmentUnsentCollectionEventsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentUnsentCollectionEventsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUnsentCollectionEventsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The given root and attachToRoot let the caller choose whether the inflated layout is added
    // to root straight away.
    return ViewDataBinding.<DialogFragmentUnsentCollectionEventsBinding>inflateInternal(inflater, R.layout.dialog_fragment_unsent_collection_events, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUnsentCollectionEventsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view stays detached, so the caller
    // must add it to a parent itself.
    return ViewDataBinding.<DialogFragmentUnsentCollectionEventsBinding>inflateInternal(inflater, R.layout.dialog_fragment_unsent_collection_events, null, false, component);
  }

  public static DialogFragmentUnsentCollectionEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentUnsentCollectionEventsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to produce; the cast assumes view was inflated
    // from this layout.
    return (DialogFragmentUnsentCollectionEventsBinding)bind(component, view, R.layout.dialog_fragment_unsent_collection_events);
  }
}
