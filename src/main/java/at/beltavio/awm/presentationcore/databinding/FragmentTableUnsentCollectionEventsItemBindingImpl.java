/*
 * Implements the row binding for the unsent collection events list. A static table assigns each
 * view id a slot in the array that mapBindings fills from the view tree, and the constructor
 * passes those slots up to the abstract class. With no variables and no observable fields, a
 * binding pass only clears the single dirty bit: invalidateAll sets it, hasPendingBindings reports
 * it and executeBindings resets it without writing to any view.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.R;

public class FragmentTableUnsentCollectionEventsItemBindingImpl extends FragmentTableUnsentCollectionEventsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; the six views with ids follow.
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are indexes into bindings. The private constructor reads slot 3 as
    // chipnumberValue, 6 as commentValue, 1 as container, 4 as dateTimeValue, 2 as nameValue and 5
    // as weightValue, so a change here must be matched there.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.name_value, 2);
    sViewsWithIds.put(R.id.chipnumber_value, 3);
    sViewsWithIds.put(R.id.date_time_value, 4);
    sViewsWithIds.put(R.id.weight_value, 5);
    sViewsWithIds.put(R.id.comment_value, 6);
  }

  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTableUnsentCollectionEventsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the size of the bindings array: the root in slot 0 plus the six slots of sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentTableUnsentCollectionEventsItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
    , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6]
    , (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[4]
    , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5]
    );
    ((View) bindings[0]).setTag(null);
    // Ties this binding to the root view through a view tag, so the binding can be found again
    // from that view.
    setRootTag(root);
    // Marks the binding dirty so that one binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, and it stands for the whole binding, since the layout has nothing
        // finer to track.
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
    // Accepts any variable id and keeps nothing, so setting a variable on this binding changes
    // none of its views.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the field count passed up is 0), so there is never a
    // change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the dirty flag; no view is written here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
