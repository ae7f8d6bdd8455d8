/*
 * Holds an inflated open-list collection point row: its root ConstraintLayout and thirteen child
 * views as non-null fields, so callers need no further lookups. inflate builds the view from the
 * layout and hands it to bind. bind looks up every child by id in a fixed order and builds the
 * binding only when all thirteen are found. On the first failed lookup it throws a
 * NullPointerException naming that id, so a layout that drops or renames a view fails at bind time
 * rather than when the field is first used.
 */
package at.beltavio.awm.follow.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.beltavio.awm.follow.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * This is plain view binding, with no variables or dirty flags; callers read and set the views
 * directly.
 */
public final class FragmentTableCollectionPointItemOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout binNamesTextCollapsed;

  @NonNull
  public final FrameLayout binNamesTextExpanded;

  @NonNull
  public final TextView binNamesTextExpandedLabelEnd;

  @NonNull
  public final TextView binNamesTextExpandedLabelStart;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final TextView collapsedService;

  @NonNull
  public final TextView collectionPointInfoExpanded;

  @NonNull
  public final LinearLayout sequenceContainer;

  @NonNull
  public final TextView sequenceText;

  @NonNull
  public final TrackableMaterialButton tableItemConfirmButton;

  @NonNull
  public final TrackableMaterialButton tableItemSkipButton;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private FragmentTableCollectionPointItemOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull Barrier barrier,
      @NonNull FrameLayout binNamesTextCollapsed, @NonNull FrameLayout binNamesTextExpanded,
      @NonNull TextView binNamesTextExpandedLabelEnd,
      @NonNull TextView binNamesTextExpandedLabelStart, @NonNull Barrier buttonBarrier,
      @NonNull TextView collapsedService, @NonNull TextView collectionPointInfoExpanded,
      @NonNull LinearLayout sequenceContainer, @NonNull TextView sequenceText,
      @NonNull TrackableMaterialButton tableItemConfirmButton,
      @NonNull TrackableMaterialButton tableItemSkipButton) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.barrier = barrier;
    this.binNamesTextCollapsed = binNamesTextCollapsed;
    this.binNamesTextExpanded = binNamesTextExpanded;
    this.binNamesTextExpandedLabelEnd = binNamesTextExpandedLabelEnd;
    this.binNamesTextExpandedLabelStart = binNamesTextExpandedLabelStart;
    this.buttonBarrier = buttonBarrier;
    this.collapsedService = collapsedService;
    this.collectionPointInfoExpanded = collectionPointInfoExpanded;
    this.sequenceContainer = sequenceContainer;
    this.sequenceText = sequenceText;
    this.tableItemConfirmButton = tableItemConfirmButton;
    this.tableItemSkipButton = tableItemSkipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableCollectionPointItemOpenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableCollectionPointItemOpenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below; a given parent still supplies
    // layout params. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_table_collection_point_item_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated row goes through the same checks as an existing view passed to bind, so
    // both fail the same way when a child is missing.
    return bind(root);
  }

  @NonNull
  public static FragmentTableCollectionPointItemOpenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The labeled block lets each failed lookup break straight to the error below; reaching the
    // return means all thirteen lookups succeeded.
    missingId: {
      // Each id is stored before its lookup, so after a break, id names the view that was missing.
      id = R.id.address_text;
      // findChildViewById searches below rootView. A found view of another class fails on the cast
      // rather than being reported as missing.
      TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bin_names_text_collapsed;
      FrameLayout binNamesTextCollapsed = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (binNamesTextCollapsed == null) {
        break missingId;
      }

      id = R.id.bin_names_text_expanded;
      FrameLayout binNamesTextExpanded = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (binNamesTextExpanded == null) {
        break missingId;
      }

      id = R.id.bin_names_text_expanded_label_end;
      TextView binNamesTextExpandedLabelEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (binNamesTextExpandedLabelEnd == null) {
        break missingId;
      }

      id = R.id.bin_names_text_expanded_label_start;
      TextView binNamesTextExpandedLabelStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (binNamesTextExpandedLabelStart == null) {
        break missingId;
      }

      id = R.id.button_barrier;
      Barrier buttonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.collapsed_service;
      TextView collapsedService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collapsedService == null) {
        break missingId;
      }

      id = R.id.collection_point_info_expanded;
      TextView collectionPointInfoExpanded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionPointInfoExpanded == null) {
        break missingId;
      }

      id = R.id.sequence_container;
      LinearLayout sequenceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sequenceContainer == null) {
        break missingId;
      }

      id = R.id.sequence_text;
      TextView sequenceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sequenceText == null) {
        break missingId;
      }

      id = R.id.table_item_confirm_button;
      TrackableMaterialButton tableItemConfirmButton = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tableItemConfirmButton == null) {
        break missingId;
      }

      id = R.id.table_item_skip_button;
      TrackableMaterialButton tableItemSkipButton = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tableItemSkipButton == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. For example, if both sequence_text and
      // table_item_skip_button are absent, sequence_text is checked first and is the one named.
      return new FragmentTableCollectionPointItemOpenBinding((ConstraintLayout) rootView,
          addressText, barrier, binNamesTextCollapsed, binNamesTextExpanded,
          binNamesTextExpandedLabelEnd, binNamesTextExpandedLabelStart, buttonBarrier,
          collapsedService, collectionPointInfoExpanded, sequenceContainer, sequenceText,
          tableItemConfirmButton, tableItemSkipButton);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
