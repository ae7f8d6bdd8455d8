package at.beltavio.awm.follow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import at.beltavio.awm.follow.R;
import at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog.CollectionPointBinChangeRecyclerItem;

/**
 * Binding of fragment_table_collection_point_bin_change_item.xml
 */
public abstract class FragmentTableCollectionPointBinChangeItemBinding extends ViewDataBinding {
  /**
   * Constructor.
   *
   * @param _bindingComponent The data binding component.
   * @param _root             The root.
   * @param _localFieldCount  The number of local fields, hierarchically combined up the tree.
   * @param address           The address of the collection point.
   * @param countDeleted      Count of deleted bins.
   * @param countNew          Count of new bins.
   * @param date              Date.
   * @param sequence          Sequence number.
   * @param statusDeleted     Text-field for the status deleted.
   * @param statusNew         Text-field for the status new.
   */
  public FragmentTableCollectionPointBinChangeItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView address, final TextView countDeleted,
      final TextView countNew, final TextView date, final TextView sequence,
      final TextView statusDeleted, final TextView statusNew) {
    // The local field count is forwarded unchanged. The implementation passes 0 because the item
    // has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.countDeleted = countDeleted;
    this.countNew = countNew;
    this.date = date;
    this.sequence = sequence;
    this.statusDeleted = statusDeleted;
    this.statusNew = statusNew;
  }

  //region Variables

  /**
   * The address of the collection point.
   */
  public final TextView address;

  /**
   * Count of deleted bins.
   */
  public final TextView countDeleted;

  /**
   * Count of new bins.
   */
  public final TextView countNew;

  /**
   * Date.
   */
  public final TextView date;

  /**
   * Sequence number.
   */
  public final TextView sequence;

  /**
   * Text-field for the status deleted.
   */
  public final TextView statusDeleted;

  /**
   * Text-field for the status new.
   */
  public final TextView statusNew;

  /**
   * The CollectionPointBinChangeRecyclerItem.
   */
  protected CollectionPointBinChangeRecyclerItem mListItem;

  //endregion

  //region Functions

  /**
   * Retrieves the Item from the list.
   */
  public CollectionPointBinChangeRecyclerItem getListItem() {
    // Returns null until setListItem has been called.
    return mListItem;
  }

  /**
   * Sets the list item.
   */
  public abstract void setListItem(@Nullable final CollectionPointBinChangeRecyclerItem listItem);

  /**
   * Inflates one list row without a binding component. It delegates with a null component.
   */
  @NonNull
  public static FragmentTableCollectionPointBinChangeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared binder mapper; no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the layout `fragment_table_collection_point_bin_change_item`.
   */
  @NonNull
  @Deprecated
  public static FragmentTableCollectionPointBinChangeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, root must be the parent that receives the row.
    return ViewDataBinding.<FragmentTableCollectionPointBinChangeItemBinding>inflateInternal(inflater, R.layout.fragment_table_collection_point_bin_change_item, root, attachToRoot, component);
  }

  /**
   * Shortcut for inflating without a parent. The row is not attached.
   */
  @NonNull
  public static FragmentTableCollectionPointBinChangeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTableCollectionPointBinChangeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means layout params from a parent are not applied.
    return ViewDataBinding.<FragmentTableCollectionPointBinChangeItemBinding>inflateInternal(inflater, R.layout.fragment_table_collection_point_bin_change_item, null, false, component);
  }

  /**
   * Binds a row view that was already inflated, with no binding component.
   */
  @NonNull
  public static FragmentTableCollectionPointBinChangeItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTableCollectionPointBinChangeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this item layout.
    return (FragmentTableCollectionPointBinChangeItemBinding)bind(component, view, R.layout.fragment_table_collection_point_bin_change_item);
  }

  //endregion
}
