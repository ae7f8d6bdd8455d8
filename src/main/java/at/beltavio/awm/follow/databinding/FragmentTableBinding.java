package at.beltavio.awm.follow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.awm.follow.R;
import at.beltavio.awm.follow.presentation.follow.FollowViewModel;

/**
 * Binding of fragment_table.xml
 */
public abstract class FragmentTableBinding extends ViewDataBinding {
  /**
   * Constructor.
   *
   * @param _bindingComponent The data binding component.
   * @param _root             The root.
   * @param _localFieldCount  The number of local fields, hierarchically combined up the tree.
   * @param buttonBar         Buttons.
   * @param collectionPointOpenList     Open list.
   * @param collectionPointProcessedList  Processed list.
   * @param collectionPointRangeList Range list.
   * @param collectionPointSkippedList    Skipped list.
   * @param tableTabOpenList          Tab of the open list.
   * @param tableTabProcessedList       Tab of the processed list.
   * @param tableTabRangeList         Tab of the range list.
   * @param tableTabSkippedList       Tab of the skipped list.
   */
  public FragmentTableBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout buttonBar,
      final RecyclerView collectionPointOpenList, final RecyclerView collectionPointProcessedList,
      final RecyclerView collectionPointRangeList, final RecyclerView collectionPointSkippedList,
      final LinearLayout tableTabOpenList, final LinearLayout tableTabProcessedList,
      final LinearLayout tableTabRangeList, final LinearLayout tableTabSkippedList) {
    // The local field count is forwarded to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.collectionPointOpenList = collectionPointOpenList;
    this.collectionPointProcessedList = collectionPointProcessedList;
    this.collectionPointRangeList = collectionPointRangeList;
    this.collectionPointSkippedList = collectionPointSkippedList;
    this.tableTabOpenList = tableTabOpenList;
    this.tableTabProcessedList = tableTabProcessedList;
    this.tableTabRangeList = tableTabRangeList;
    this.tableTabSkippedList = tableTabSkippedList;
  }

  //region Variables

  /**
   * Buttons.
   */
  public final LinearLayout buttonBar;

  /**
   * Open list.
   */
  public final RecyclerView collectionPointOpenList;

  /**
   * Processed list.
   */
  public final RecyclerView collectionPointProcessedList;

  /**
   * Range list.
   */
  public final RecyclerView collectionPointRangeList;

  /**
   * Skipped list.
   */
  public final RecyclerView collectionPointSkippedList;

  /**
   * Tab of the open list.
   */
  public final LinearLayout tableTabOpenList;

  /**
   * Tab of the processed list.
   */
  public final LinearLayout tableTabProcessedList;

  /**
   * Tab of the range list.
   */
  public final LinearLayout tableTabRangeList;

  /**
   * Tab of the skipped list.
   */
  public final LinearLayout tableTabSkippedList;

  /**
   * The FollowViewModel.
   */
  protected FollowViewModel mViewModel;

  //endregion

  //region Functions

  /**
   * Retrieves the ViewModel.
   */
  public FollowViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  /**
   * Sets the ViewModel.
   */
  public abstract void setViewModel(@Nullable final FollowViewModel vm);

  /**
   * Inflates fragment_table without a binding component. It delegates to the four-argument
   * overload with a null component.
   */
  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared binder mapper; no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the layout `fragment_table`.
   */
  @NonNull
  @Deprecated
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent that receives the inflated view.
    return ViewDataBinding.<FragmentTableBinding>inflateInternal(inflater, R.layout.fragment_table, root, attachToRoot, component);
  }

  /**
   * Shortcut for inflating without a parent. The result is not attached.
   */
  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means layout params from a parent are not applied.
    return ViewDataBinding.<FragmentTableBinding>inflateInternal(inflater, R.layout.fragment_table, null, false, component);
  }

  /**
   * Binds an already inflated fragment_table view, with no binding component.
   */
  @NonNull
  public static FragmentTableBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_table.
    return (FragmentTableBinding)bind(component, view, R.layout.fragment_table);
  }

  //endregion
}
