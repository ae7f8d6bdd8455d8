/*
 * Concrete data binding for the collection point item layout. It stores no variables and observes
 * no fields, so a binding pass only clears its dirty flag. Construction maps the root's view tree
 * into three slots, hands the two text views to the parent constructor, and marks everything dirty
 * so the first pass runs.
 */
package at.beltavio.awm.bluetooth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import at.beltavio.awm.bluetooth.R;

public class DialogFragmentBluetoothCollectionEventCollectionPointItemBindingImpl extends DialogFragmentBluetoothCollectionEventCollectionPointItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: slot 0 is the root, 1 is text and 2 is
    // distance, which is why mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text, 1);
    sViewsWithIds.put(R.id.distance, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DialogFragmentBluetoothCollectionEventCollectionPointItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogFragmentBluetoothCollectionEventCollectionPointItemBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to distance and slot 1 to text, following the parent constructor's parameter
    // order rather than the slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried from inflation, then setRootTag tags root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Returns true for any id even though nothing is stored, because this layout declares no
   * variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
