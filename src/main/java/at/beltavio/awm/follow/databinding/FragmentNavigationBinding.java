/*
 * Holds the views of fragment_navigation and the FollowViewModel they show. The static inflate and
 * bind methods create an instance through the data-binding framework, which returns the generated
 * subclass for the layout. That subclass passes every view to the constructor, which stores each
 * in a public final field, and it implements setViewModel. Users reach the views through these
 * fields and read the model back with getViewModel.
 */
package at.beltavio.awm.follow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.follow.R;
import at.beltavio.awm.follow.presentation.follow.FollowViewModel;

/**
 * Binding of fragment_navigation (the guided tour's map); FragmentNavigationBindingImpl binds the
 * FollowViewModel to its views.
 */
public abstract class FragmentNavigationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView hintIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mapContainer;

  /**
   * Nothing in this class calls into the map view; it only hands out the reference.
   */
  @NonNull
  public final com.here.sdk.mapview.MapView mapView;

  @NonNull
  public final android.widget.LinearLayout nextCollectionPointInfo;

  @NonNull
  public final android.widget.TextView nextCollectionPointInfoNumber;

  /**
   * No adapter is set on either list here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView nextCollectionPointInfoTextRecyclerView;

  @NonNull
  public final android.widget.TextView offtrackHint;

  @NonNull
  public final android.widget.RelativeLayout positionButton;

  @NonNull
  public final android.widget.TextView reachedEndNoSkippedHint;

  @NonNull
  public final android.widget.TextView reachedEndSkippedHint;

  @NonNull
  public final at.beltavio.shared.presentation.view.TrackableMaterialButton skippingModeConfirm;

  @NonNull
  public final android.widget.LinearLayout skippingModeCurrentInfo;

  @NonNull
  public final android.widget.TextView skippingModeCurrentInfoNumber;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView skippingModeCurrentInfoTextRecyclerView;

  @NonNull
  public final at.beltavio.shared.presentation.view.TrackableMaterialButton skippingModeJump;

  @NonNull
  public final at.beltavio.shared.presentation.view.TrackableMaterialButton skippingModeNext;

  @NonNull
  public final at.beltavio.shared.presentation.view.TrackableMaterialButton skippingModePrev;

  @NonNull
  public final android.widget.RelativeLayout trackMinusButton;

  @NonNull
  public final android.widget.RelativeLayout trackPlusButton;

  /**
   * Null until setViewModel is called; getViewModel returns it as it is.
   */
  @Nullable
  protected FollowViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views follow in
   * alphabetical order of their field names. The subclass must pass them in exactly this order,
   * because several share a type, and a swap would compile without error and fill the wrong
   * fields.
   */
  protected FragmentNavigationBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount,
      final android.widget.ImageView hintIcon,
      final androidx.constraintlayout.widget.ConstraintLayout mapContainer,
      final com.here.sdk.mapview.MapView mapView,
      final android.widget.LinearLayout nextCollectionPointInfo,
      final android.widget.TextView nextCollectionPointInfoNumber,
      final androidx.recyclerview.widget.RecyclerView nextCollectionPointInfoTextRecyclerView,
      final android.widget.TextView offtrackHint,
      final android.widget.RelativeLayout positionButton,
      final android.widget.TextView reachedEndNoSkippedHint,
      final android.widget.TextView reachedEndSkippedHint,
      final at.beltavio.shared.presentation.view.TrackableMaterialButton skippingModeConfirm,
      final android.widget.LinearLayout skippingModeCurrentInfo,
      final android.widget.TextView skippingModeCurrentInfoNumber,
      final androidx.recyclerview.widget.RecyclerView skippingModeCurrentInfoTextRecyclerView,
      final at.beltavio.shared.presentation.view.TrackableMaterialButton skippingModeJump,
      final at.beltavio.shared.presentation.view.TrackableMaterialButton skippingModeNext,
      final at.beltavio.shared.presentation.view.TrackableMaterialButton skippingModePrev,
      final android.widget.RelativeLayout trackMinusButton,
      final android.widget.RelativeLayout trackPlusButton) {
    // Hands the component, root view and field count to ViewDataBinding, which sets up the slots
    // for observed fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.hintIcon = hintIcon;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.nextCollectionPointInfo = nextCollectionPointInfo;
    this.nextCollectionPointInfoNumber = nextCollectionPointInfoNumber;
    this.nextCollectionPointInfoTextRecyclerView = nextCollectionPointInfoTextRecyclerView;
    this.offtrackHint = offtrackHint;
    this.positionButton = positionButton;
    this.reachedEndNoSkippedHint = reachedEndNoSkippedHint;
    this.reachedEndSkippedHint = reachedEndSkippedHint;
    this.skippingModeConfirm = skippingModeConfirm;
    this.skippingModeCurrentInfo = skippingModeCurrentInfo;
    this.skippingModeCurrentInfoNumber = skippingModeCurrentInfoNumber;
    this.skippingModeCurrentInfoTextRecyclerView = skippingModeCurrentInfoTextRecyclerView;
    this.skippingModeJump = skippingModeJump;
    this.skippingModeNext = skippingModeNext;
    this.skippingModePrev = skippingModePrev;
    this.trackMinusButton = trackMinusButton;
    this.trackPlusButton = trackPlusButton;
  }

  public abstract void setViewModel(@Nullable FollowViewModel viewModel);

  public FollowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null binding component means the default set through DataBindingUtil is used. With
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_navigation. The cast relies on the mapper
    // returning this type for that layout id.
    return (FragmentNavigationBinding) bind(null, view, R.layout.fragment_navigation);
  }
}
