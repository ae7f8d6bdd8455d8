/*
 * Declares the typed view fields and the view model variable for the collection point bin change
 * dialog, on top of the data binding base class. Each static inflate and bind overload that takes
 * no component fills in the default component and delegates to the overload that takes one. Those
 * overloads call ViewDataBinding with this dialog's layout id, which yields a concrete binding for
 * that layout. Setting the view model and rebinding are left to the subclass, which also stores
 * the model in mViewModel for getViewModel to read.
 */
package at.beltavio.awm.follow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.awm.follow.R;
import at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog.CollectionPointBinChangeDialogViewModel;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

public abstract class DialogFragmentCollectionPointBinChangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final TextView address;

  @NonNull
  public final TrackableMaterialButton closeButton;

  @NonNull
  public final ConstraintLayout collectionPointBinChangeDialogRoot;

  @NonNull
  public final TextView countDeleted;

  @NonNull
  public final TextView countNew;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout emptyPlaceholder;

  @NonNull
  public final RecyclerView tableRecycler;

  @NonNull
  public final LinearLayout tableWrapper;

  @NonNull
  public final TextView title;

  /**
   * Null until a view model is set; the subclass's setViewModel writes it and executeBindings
   * reads it on each pass.
   */
  @Bindable
  protected CollectionPointBinChangeDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; the subclass in this
   * package passes 2, for the title and the item list.
   */
  public DialogFragmentCollectionPointBinChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionBar, TextView address,
      TrackableMaterialButton closeButton, ConstraintLayout collectionPointBinChangeDialogRoot,
      TextView countDeleted, TextView countNew, TextView date, LinearLayout emptyPlaceholder,
      RecyclerView tableRecycler, LinearLayout tableWrapper, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.address = address;
    this.closeButton = closeButton;
    this.collectionPointBinChangeDialogRoot = collectionPointBinChangeDialogRoot;
    this.countDeleted = countDeleted;
    this.countNew = countNew;
    this.date = date;
    this.emptyPlaceholder = emptyPlaceholder;
    this.tableRecycler = tableRecycler;
    this.tableWrapper = tableWrapper;
    this.title = title;
  }

  /**
   * The implementation must store the model and schedule a rebind so views reflect it; only the
   * subclass knows which dirty bit that sets.
   */
  public abstract void setViewModel(@Nullable CollectionPointBinChangeDialogViewModel viewModel);

  @Nullable
  public CollectionPointBinChangeDialogViewModel getViewModel() {
    // Returns whatever was last set, which may be null, without triggering any binding.
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentCollectionPointBinChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so these overloads behave like the deprecated ones
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentCollectionPointBinChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentCollectionPointBinChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCollectionPointBinChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The result's type is taken from the layout id, so this cast-free call relies on that layout
    // mapping to this binding class.
    return ViewDataBinding.<DialogFragmentCollectionPointBinChangeBinding>inflateInternal(inflater, R.layout.dialog_fragment_collection_point_bin_change, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCollectionPointBinChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the inflated root stands alone and its declared layout
    // params are not applied.
    return ViewDataBinding.<DialogFragmentCollectionPointBinChangeBinding>inflateInternal(inflater, R.layout.dialog_fragment_collection_point_bin_change, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCollectionPointBinChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout on the given view; the cast assumes the layout id maps
    // to this class.
    return (DialogFragmentCollectionPointBinChangeBinding)bind(component, view, R.layout.dialog_fragment_collection_point_bin_change);
  }
}
