/*
 * Binds the overview layout to an OverviewViewModel. The position button is passed to show with
 * the value of the view model's showPositionButton LiveData, and its clicks are forwarded to
 * onPositionButtonClicked. Setters, LiveData callbacks and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and does
 * only the work they call for. Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a
 * full invalidation, which is the only case that attaches the click listener.
 */
package at.beltavio.awm.follow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import at.beltavio.awm.follow.BR;
import at.beltavio.awm.follow.R;
import at.beltavio.awm.follow.generated.callback.OnClickListener;
import at.beltavio.awm.follow.presentation.overview.OverviewViewModel;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;

/**
 * Implementation for the fragment_overview.xml binding.
 */
public class FragmentOverviewBindingImpl extends FragmentOverviewBinding implements OnClickListener.Listener {

  //region Definitions

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the map view is looked up by id, at index 2. Indices 0 and 1, the container and the
    // position button, are found through their binding tags.
    sViewsWithIds.put(R.id.map_view, 2);
  }

  //endregion

  //region Overrides

  /**
   * Constructor.
   *
   * @param bindingComponent The data binding component.
   * @param root The root view.
   */
  public FragmentOverviewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentOverviewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The 1 is the count of observed fields: local field 0 is the showPositionButton LiveData,
    // registered in executeBindings and handled in onFieldChange.
    super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.here.sdk.mapview.MapView) bindings[2], (android.widget.RelativeLayout) bindings[1]);
    // Clears the binding tags once mapBindings has used them to locate these views.
    this.fragmentOverviewContainer.setTag(null);
    this.positionButton.setTag(null);
    this.setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Starts from the full-invalidation bit, so the first executeBindings both attaches the click
    // listener and reads the LiveData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 4 alone still falls inside the 0x7 mask checked in
      // executeBindings.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  /**
   *  Checks for pending updates.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((at.beltavio.awm.follow.presentation.overview.OverviewViewModel) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell the variable is not part of this layout;
      // a known id with a value of another type fails on the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final OverviewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings re-read showPositionButton from the new, possibly
      // null, view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowPositionButton((MediatorLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelShowPositionButton(MediatorLiveData ViewModelShowPositionButton, int fieldId) {
    // Only a whole-value change (BR._all) dirties the binding; returning true reports the change
    // as taken.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during binding sets a
      // fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
          at.beltavio.awm.follow.presentation.overview.OverviewViewModel viewModel = mViewModel;
          // Any of the three bits recomputes the button state. For example, after only
          // setViewModel, dirtyFlags is 0x2, so the state is refreshed but the listener is not set
          // again.
          long dirtyFlags1 = dirtyFlags & 0x7L;
          java.lang.Boolean viewModelShowPositionButtonBoolean = null;
          LiveData viewModelShowPositionButton = null;

          if (dirtyFlags1 != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPositionButton
                        viewModelShowPositionButton = viewModel.getShowPositionButton();
                    }
            // Replaces any earlier registration; with a null view model the LiveData is null,
            // observation stops and the Boolean below stays null.
            updateLiveDataRegistration(0, viewModelShowPositionButton);


                    if (viewModelShowPositionButton != null) {
                        // read viewModel.showPositionButton.getValue()
                        viewModelShowPositionButtonBoolean = (java.lang.Boolean) viewModelShowPositionButton.getValue();
                    }
          }
            if ((dirtyFlags & 0x4L) != 0) {
                this.positionButton.setOnClickListener(mCallback1);
            }
          if ((dirtyFlags1) != 0) {
              BindingAdaptersKt.show(this.positionButton, viewModelShowPositionButtonBoolean);
          }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The view model is read once into a local, so the null check and the call use the same
    // instance; a click with no view model does nothing.
    at.beltavio.awm.follow.presentation.overview.OverviewViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onPositionButtonClicked();
    }
  }

  //endregion

  //region Fields

  private long mDirtyFlags = -1L;
  /**
   * Built once in the constructor with this binding as listener and source id 1;
   * _internalCallbackOnClick ignores the source id.
   */
  private final android.view.View.OnClickListener mCallback1;

  //endregion
}
