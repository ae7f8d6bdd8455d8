/*
 * Implements the employee-item binding by tracking which variables changed in a bit mask and
 * writing only the affected views when executeBindings runs. Setters store a value, set that
 * variable's bit, notify property listeners and request a rebind. executeBindings snapshots and
 * clears the mask under a lock, then applies each changed value: two texts, three click listeners
 * and a Boolean passed to four image views. The constructor maps ten tagged views out of the root
 * and calls invalidateAll, so the first pass writes everything. mDirtyFlags is the shared state
 * between setters and executeBindings, guarded by synchronizing on this.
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

import at.beltavio.awm.presentationcore.BR;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import com.google.android.material.imageview.ShapeableImageView;

public class DialogFragmentEmployeeItemBindingImpl extends DialogFragmentEmployeeItemBinding {

  /**
   * Both are null: the layout declares no included layouts and no views tracked only by id, so
   * mapBindings relies on tagged views alone.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final ShapeableImageView mboundView4;

  @NonNull
  private final ShapeableImageView mboundView5;

  @NonNull
  private final ShapeableImageView mboundView6;

  @NonNull
  private final ShapeableImageView mboundView7;

  @NonNull
  private final TrackableMaterialButton mboundView9;

  /**
   * Bits 0x1 asText, 0x2 replaceClicked, 0x4 toggleCompensateOvertime, 0x8 compensateOvertime,
   * 0x10 removeClicked, 0x20 nameText, and 0x80 for a full rebind; the start value -1 keeps every
   * bit set until invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public DialogFragmentEmployeeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the number of binding slots, indices 0 to 9, that mapBindings fills from the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogFragmentEmployeeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 8 becomes the base class's public removeButton; the other slots stay private here.
    super(bindingComponent, root, 0
        , (TrackableMaterialButton) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing each tag once the views are mapped leaves them without the binding markers the
    // layout used to locate them.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ShapeableImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ShapeableImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ShapeableImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (ShapeableImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (TrackableMaterialButton) bindings[9];
    this.mboundView9.setTag(null);
    this.removeButton.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x80 alone already matches every mask in
        // executeBindings.
        mDirtyFlags = 0x80L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches a generic variable id to its typed setter; an unknown id changes nothing and
    // returns false, while a value of the wrong type fails in the cast.
    boolean variableSet = true;
    if (BR.asText == variableId) {
      setAsText((String) variable);
    }
    else if (BR.replaceClicked == variableId) {
      setReplaceClicked((View.OnClickListener) variable);
    }
    else if (BR.toggleCompensateOvertime == variableId) {
      setToggleCompensateOvertime((View.OnClickListener) variable);
    }
    else if (BR.compensateOvertime == variableId) {
      setCompensateOvertime((Boolean) variable);
    }
    else if (BR.removeClicked == variableId) {
      setRemoveClicked((View.OnClickListener) variable);
    }
    else if (BR.nameText == variableId) {
      setNameText((String) variable);
    }
    else if (BR.numberText == variableId) {
      setNumberText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAsText(@Nullable String AsText) {
    this.mAsText = AsText;
    synchronized(this) {
      // The field is written before the bit is set, so an executeBindings that later clears this
      // bit also reads the new value.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners for this id; requestRebind schedules executeBindings rather than
    // running it here.
    notifyPropertyChanged(BR.asText);
    super.requestRebind();
  }

  @Override
  public void setReplaceClicked(@Nullable View.OnClickListener ReplaceClicked) {
    this.mReplaceClicked = ReplaceClicked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.replaceClicked);
    super.requestRebind();
  }

  @Override
  public void setToggleCompensateOvertime(@Nullable View.OnClickListener ToggleCompensateOvertime) {
    this.mToggleCompensateOvertime = ToggleCompensateOvertime;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.toggleCompensateOvertime);
    super.requestRebind();
  }

  @Override
  public void setCompensateOvertime(@Nullable Boolean CompensateOvertime) {
    this.mCompensateOvertime = CompensateOvertime;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.compensateOvertime);
    super.requestRebind();
  }

  @Override
  public void setRemoveClicked(@Nullable View.OnClickListener RemoveClicked) {
    this.mRemoveClicked = RemoveClicked;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.removeClicked);
    super.requestRebind();
  }

  @Override
  public void setNameText(@Nullable String NameText) {
    this.mNameText = NameText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.nameText);
    super.requestRebind();
  }

  @Override
  public void setNumberText(@Nullable String NumberText) {
    this.mNumberText = NumberText;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the constructor registers no observable local fields (count 0), so no
    // field change can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; a setter that runs after this point sets its bit again
      // and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String asText = mAsText;
    android.view.View.OnClickListener replaceClicked = mReplaceClicked;
    android.view.View.OnClickListener toggleCompensateOvertime = mToggleCompensateOvertime;
    java.lang.Boolean compensateOvertime = mCompensateOvertime;
    android.view.View.OnClickListener removeClicked = mRemoveClicked;
    java.lang.String nameText = mNameText;

    // each mask combines a variable's dirty bit with the invalidate-all bit 0x80
    if ((dirtyFlags & 0xa0L) != 0) {
        // Example: after setNameText alone the flags are 0x20; 0x20 & 0xa0 is nonzero, so
        // mboundView1 updates, while 0x20 & 0x81 is 0, so mboundView2 keeps its text.
        TextViewBindingAdapter.setText(this.mboundView1, nameText);
    }
    if ((dirtyFlags & 0x81L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, asText);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        this.mboundView3.setOnClickListener(toggleCompensateOvertime);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        // One Boolean feeds show for images 4 and 5 and hide for images 6 and 7, so a single value
        // drives both pairs.
        BindingAdaptersKt.show(this.mboundView4, compensateOvertime);
        BindingAdaptersKt.show(this.mboundView5, compensateOvertime);
        BindingAdaptersKt.hide(this.mboundView6, compensateOvertime);
        BindingAdaptersKt.hide(this.mboundView7, compensateOvertime);
    }
    if ((dirtyFlags & 0x82L) != 0) {
        // replaceClicked goes to the private button in slot 9, removeClicked to the public
        // removeButton in slot 8.
        this.mboundView9.setOnClickListener(replaceClicked);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        this.removeButton.setOnClickListener(removeClicked);
    }
  }
}
