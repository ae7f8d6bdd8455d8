/*
 * Binds the tour-interruption overlay to two variables: a Boolean that shows or hides the root
 * LinearLayout, and a click listener for the stop button. Each setter marks its bit in mDirtyFlags
 * under the lock and requests a rebind. executeBindings then takes and clears the flags and
 * applies only the parts whose bits are set. The constructor leaves only the full-rebind bit set,
 * so the first pass applies both variables even if neither was set.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.BR;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

/**
 * Dirty bits: 0x1 interrupted, 0x2 stopInterruption, 0x4 full rebind.
 */
public class LayoutTourInterruptionOverlayBindingImpl extends LayoutTourInterruptionOverlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so pending bindings are reported until the constructor's
   * invalidateAll narrows the flags to the full-rebind bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutTourInterruptionOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the three bound views, which the private constructor reads by index: 0
    // the root, 1 the title, 2 the stop button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutTourInterruptionOverlayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed fields; none are observed, which is why onFieldChange always
    // answers false.
    super(bindingComponent, root, 0
        , (TrackableMaterialButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tourInterruptionStopButton.setTag(null);
    this.tourInterruptionTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns the flag rather than OR-ing it in, because 0x4 alone matches both masks in
      // executeBindings (0x5 and 0x6), so both variables are applied.
      mDirtyFlags = 0x4L;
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
    // Returns false for a variable id this layout does not declare; a value of the wrong type
    // fails the cast with a ClassCastException.
    boolean variableSet = true;
    if (BR.interrupted == variableId) {
      setInterrupted((Boolean) variable);
    } else if (BR.stopInterruption == variableId) {
      setStopInterruption((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInterrupted(@Nullable Boolean interrupted) {
    this.mInterrupted = interrupted;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.interrupted);
    super.requestRebind();
  }

  @Override
  public void setStopInterruption(@Nullable View.OnClickListener stopInterruption) {
    this.mStopInterruption = stopInterruption;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.stopInterruption);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a setter running during this pass
      // sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean interrupted = mInterrupted;
    View.OnClickListener stopInterruption = mStopInterruption;

    // Interrupted bit or full rebind; for example, after only setStopInterruption (flags 0x2) the
    // visibility is left as it is.
    if ((dirtyFlags & 0x5L) != 0) {
      // The whole overlay is shown only while the tour is interrupted.
      BindingAdaptersKt.show(this.mboundView0, interrupted);
    }
    // Listener bit or full rebind; a null listener is passed on as it is.
    if ((dirtyFlags & 0x6L) != 0) {
      this.tourInterruptionStopButton.setOnClickListener(stopInterruption);
    }
  }
}
