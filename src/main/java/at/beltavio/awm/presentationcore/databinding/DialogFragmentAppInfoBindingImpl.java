/*
 * Implements the app info dialog binding. It caches the root and three bound child views, then on
 * executeBindings copies the view model's IMEI and version into the two text views and points the
 * button at the view model's close method. Changes are tracked in a dirty bit mask: setViewModel
 * and invalidateAll set bits and request a rebind, and executeBindings reads and clears the mask
 * under the same lock before touching views. A null view model clears both texts and removes the
 * click listener.
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.R;
import at.beltavio.awm.presentationcore.BR;
import at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogViewModel;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

public class DialogFragmentAppInfoBindingImpl extends DialogFragmentAppInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TrackableMaterialButton mboundView3;

  private OnClickListenerImpl mViewModelCloseAndroidViewViewOnClickListener;

  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll. Bit 0x1 marks a changed view model and bit 0x2 a full refresh.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Views that have ids but no expression take binding slots 4 to 6, while slots 0 to 3 hold the
    // root and the three bound views, hence seven slots in mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.text_imei, 5);
    sViewsWithIds.put(R.id.text_version, 6);
  }

  public DialogFragmentAppInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogFragmentAppInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, leaving only the refresh bit. Since any bit passes the 0x3
        // test in executeBindings, the next pass redoes every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((AppInfoDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AppInfoDialogViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Adds only the view model bit; bits already pending stay set until executeBindings clears
      // them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask under the lock means a change that arrives during this pass
      // sets fresh bits and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelVersion = null;
    at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogViewModel viewModel = mViewModel;
    java.lang.String viewModelImei = null;
    at.beltavio.awm.presentationcore.databinding.DialogFragmentAppInfoBindingImpl.OnClickListenerImpl viewModelCloseAndroidViewViewOnClickListener = null;
    at.beltavio.awm.presentationcore.databinding.DialogFragmentAppInfoBindingImpl.OnClickListenerImpl viewModelCloseAndroidViewViewOnClickListenerSetValue = null;

    // Example: calling setViewModel before the first pass gives 0x2 | 0x1 = 0x3. Either bit alone
    // also passes, so a new model and a full refresh both reread the same three values.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.getVersion()
          viewModelVersion = viewModel.getVersion();
          // read viewModel.getImei()
          viewModelImei = viewModel.getImei();
          // read viewModel::close
          if (mViewModelCloseAndroidViewViewOnClickListener == null) {
            // One listener object is created lazily and reused across passes; only its target view
            // model changes.
            mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
          }
          viewModelCloseAndroidViewViewOnClickListener = mViewModelCloseAndroidViewViewOnClickListener;
          viewModelCloseAndroidViewViewOnClickListenerSetValue = viewModelCloseAndroidViewViewOnClickListener.setValue(viewModel);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, viewModelImei);
      TextViewBindingAdapter.setText(this.mboundView2, viewModelVersion);
      this.mboundView3.setOnClickListener(viewModelCloseAndroidViewViewOnClickListenerSetValue);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogViewModel value;
    public OnClickListenerImpl setValue(at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogViewModel value) {
      this.value = value;
      // Returning null for a null value means no listener is attached whose onClick would
      // dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to close on the model stored by the last setValue.
      this.value.close(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
