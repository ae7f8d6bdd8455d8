/*
 * Concrete binding for the locked bins tour item layout with no variables and no observed data. It
 * finds its eleven child views by id through sViewsWithIds, hands them to the superclass, and uses
 * a single dirty bit only to satisfy the rebind cycle. executeBindings writes nothing to the views
 * and just clears that bit.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import at.beltavio.awm.presentationcore.R;

public class FragmentTableLockedBinsTourItemBindingImpl extends FragmentTableLockedBinsTourItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each child id to an index from 1 to 11, so mapBindings finds these views by id. Index 0
    // is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_label, 1);
    sViewsWithIds.put(R.id.name_value, 2);
    sViewsWithIds.put(R.id.nameBarrier, 3);
    sViewsWithIds.put(R.id.chipnumber_label, 4);
    sViewsWithIds.put(R.id.chipnumber_value, 5);
    sViewsWithIds.put(R.id.chipnumberBarrier, 6);
    sViewsWithIds.put(R.id.address_label, 7);
    sViewsWithIds.put(R.id.ownername_label, 8);
    sViewsWithIds.put(R.id.ownername_value, 9);
    sViewsWithIds.put(R.id.ownernameBarrier, 10);
    sViewsWithIds.put(R.id.address_value, 11);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTableLockedBinsTourItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root at index 0 plus the eleven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentTableLockedBinsTourItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not the index order. For example,
    // addressLabel is bindings[7] and addressValue is bindings[11]. The local field count is 0, so
    // no observers are kept.
    super(bindingComponent, root, 0
    , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[11]
    , (androidx.constraintlayout.widget.Barrier) bindings[6], (android.widget.TextView) bindings[4]
    , (android.widget.TextView) bindings[5], (androidx.constraintlayout.widget.Barrier) bindings[3]
    , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]
    , (androidx.constraintlayout.widget.Barrier) bindings[10], (android.widget.TextView) bindings[8]
    , (android.widget.TextView) bindings[9]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root so this binding can later be looked up from its root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is nothing finer to track; it only makes
        // hasPendingBindings true until the next pass.
        mDirtyFlags = 0x1L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id reports success and the value is dropped, since the layout binds no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observer slots exist, so no field change ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the dirty bit is cleared, so after a pass hasPendingBindings returns false and no view
    // is changed.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
