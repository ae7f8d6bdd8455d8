/*
 * Fills one bin-change row from a CollectionPointBinChangeRecyclerItem. Seven text views take the
 * item's address, counts, date, sequence and two status strings, and each status view is also
 * passed to show with a flag derived from its string. Nothing is observed, so the row changes only
 * when setListItem or invalidateAll sets a dirty bit and executeBindings runs. Bit 0x1 marks a new
 * item and 0x2 a full invalidation, and both lead to the same full rewrite of every view.
 */
package at.beltavio.awm.follow.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.follow.BR;
import at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog.CollectionPointBinChangeRecyclerItem;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;

/**
 * Binding of fragment_table_collection_point_bin_change_item.xml
 *
 */
public class FragmentTableCollectionPointBinChangeItemBindingImpl extends FragmentTableCollectionPointBinChangeItemBinding {

  //region Definitions

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id map, mapBindings finds all eight views through their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  //endregion

  //region Fields

  private long mDirtyFlags = -1L;
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  //endregion

  //region Overrides

  /**
   * Constructor.
   *
   * @param bindingComponent The data binding component.
   * @param root The root view.
   */
  public FragmentTableCollectionPointBinChangeItemBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // The 8 is the size of the bindings array: index 0 is the root ConstraintLayout, and 1 to 7
    // are the text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentTableCollectionPointBinChangeItemBindingImpl(
      final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Index order differs from parameter order: sequence 1, address 2, statusDeleted 3, statusNew
    // 4, countNew 5, countDeleted 6, date 7. The 0 means no observed fields.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[6],
        (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[1],
        (TextView) bindings[3], (TextView) bindings[4]);
    // Clears the binding tags that mapBindings used to find each view, including the root's.
    this.address.setTag(null);
    this.countDeleted.setTag(null);
    this.countNew.setTag(null);
    this.date.setTag(null);
    // The root is held here because the base class has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sequence.setTag(null);
    this.statusDeleted.setTag(null);
    this.statusNew.setTag(null);
    this.setRootTag(root);
    // Sets the invalidation bit, so the first executeBindings writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  /**
   * Checks for changes.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.listItem == variableId) {
      setListItem((CollectionPointBinChangeRecyclerItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListItem(@Nullable final CollectionPointBinChangeRecyclerItem ListItem) {
    this.mListItem = ListItem;
    synchronized (this) {
      // Any new item, including null, makes the next pass rewrite all seven views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listItem);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // With zero observed fields, no field change can arrive to be handled.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setListItem call made during binding leaves a new bit for
      // the next pass.
      mDirtyFlags = 0;
    }

    CollectionPointBinChangeRecyclerItem listItem = mListItem;
    boolean listItemStatusNewIsEmptyBoolean = false;
    boolean listItemStatusNewIsEmptyBoolean1 = false;
    boolean listItemStatusDeletedIsEmptyBoolean1 = false;
    java.lang.String listItemStatusNew = null;
    boolean listItemStatusDeletedIsEmptyBoolean = false;
    java.lang.String listItemSequence = null;
    java.lang.String listItemAddress = null;
    java.lang.String countNewGetValue1 = null;
    java.lang.String listItemCountDeleted = null;
    java.lang.String listItemDate = null;
    java.lang.String listItemStatusDeleted = null;

    // Mask 3 covers both bits, so every pass with work to do reads all seven item fields together.
    if ((dirtyFlags & 3L) != 0L) {

      // With a null item every string stays null, so each text view is set to null text.
      if (listItem != null) {
        // read listItem.sequence
        listItemSequence = listItem.getSequence();
        // read listItem.statusNew
        listItemStatusNew = listItem.getStatusNew();
        // read listItem.address
        listItemAddress = listItem.getAddress();
        // read listItem.countNew
        countNewGetValue1 = listItem.getCountNew();
        // read listItem.countDeleted
        listItemCountDeleted = listItem.getCountDeleted();
        // read listItem.date
        listItemDate = listItem.getDate();
        // read listItem.statusDeleted
        listItemStatusDeleted = listItem.getStatusDeleted();
      }

      // read listItem.statusNew.empty, false when null
      if (listItemStatusNew != null) {
        // isEmpty is called only on a non-null string; a null status leaves this flag false.
        listItemStatusNewIsEmptyBoolean1 = listItemStatusNew.isEmpty();
      }
      // read listItem.statusDeleted.empty, false when null
      if (listItemStatusDeleted != null) {
        listItemStatusDeletedIsEmptyBoolean1 = listItemStatusDeleted.isEmpty();
      }
      // read !listItem.statusNew.empty
      listItemStatusNewIsEmptyBoolean = !listItemStatusNewIsEmptyBoolean1;
      // read !listItem.statusDeleted.empty
      listItemStatusDeletedIsEmptyBoolean = !listItemStatusDeletedIsEmptyBoolean1;
    }
    if ((dirtyFlags & 3L) != 0) {
      TextViewBindingAdapter.setText(this.address, listItemAddress);
      TextViewBindingAdapter.setText(this.countDeleted, listItemCountDeleted);
      TextViewBindingAdapter.setText(this.countNew, countNewGetValue1);
      TextViewBindingAdapter.setText(this.date, listItemDate);
      TextViewBindingAdapter.setText(this.sequence, listItemSequence);
      TextViewBindingAdapter.setText(this.statusDeleted, listItemStatusDeleted);
      // Only the two status views get a visibility call; the counts, date, address and sequence
      // always just receive text.
      BindingAdaptersKt.show(this.statusDeleted, listItemStatusDeletedIsEmptyBoolean);
      TextViewBindingAdapter.setText(this.statusNew, listItemStatusNew);
      BindingAdaptersKt.show(this.statusNew, listItemStatusNewIsEmptyBoolean);
    }
  }

  //endregion
}
