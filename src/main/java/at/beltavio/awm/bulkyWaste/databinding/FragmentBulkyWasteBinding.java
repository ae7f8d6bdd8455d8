/*
 * Declares typed references to the views of the fragment_bulky_waste layout, plus a
 * BulkyWasteViewModel slot. The views are the order RecyclerView, a settings button, a sort-type
 * Chip, and a toolbar inside its AppBarLayout. All inflate and bind overloads hand the layout id
 * to the data binding runtime, which builds the concrete binding. setViewModel is abstract and
 * must be supplied by a subclass.
 */
package at.beltavio.awm.bulkyWaste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.awm.bulkyWaste.R;
import at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.BulkyWasteViewModel;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;
import at.beltavio.shared.presentation.view.TrackableToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;

@SuppressWarnings("RedundantSuppression")
public abstract class FragmentBulkyWasteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bulkyWasteOrderList;

  @NonNull
  public final TrackableMaterialButton goToSettings;

  @NonNull
  public final Chip sortTypeChip;

  @NonNull
  public final TrackableToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected BulkyWasteViewModel mViewModel;

  public FragmentBulkyWasteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bulkyWasteOrderList, TrackableMaterialButton goToSettings, Chip sortTypeChip,
      TrackableToolbar toolbar, AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulkyWasteOrderList = bulkyWasteOrderList;
    this.goToSettings = goToSettings;
    this.sortTypeChip = sortTypeChip;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable BulkyWasteViewModel viewModel);

  @Nullable
  public BulkyWasteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBulkyWasteBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated (inflater, component) overload with a null component, so the
    // layout is inflated without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentBulkyWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with no component; when attachToRoot is true the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentBulkyWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the runtime inflates fragment_bulky_waste and returns its binding
    // typed as this class.
    return ViewDataBinding.<FragmentBulkyWasteBinding>inflateInternal(inflater, R.layout.fragment_bulky_waste, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBulkyWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBulkyWasteBinding>inflateInternal(inflater, R.layout.fragment_bulky_waste, null, false, component);
  }

  @NonNull
  public static FragmentBulkyWasteBinding bind(@NonNull View view) {
    // Delegates with a null component; the view must be the root of a fragment_bulky_waste layout.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentBulkyWasteBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding for fragment_bulky_waste from the layout id, and the result
    // is cast to this type.
    return (FragmentBulkyWasteBinding)bind(component, view, R.layout.fragment_bulky_waste);
  }
}
