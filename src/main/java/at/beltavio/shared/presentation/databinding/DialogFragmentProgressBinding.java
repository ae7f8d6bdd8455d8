/*
 * Gives typed access to the three views of the progress dialog layout: a progress bar and two text
 * views for title and progress. inflate creates the layout and hands its root to bind. bind finds
 * each child by id, checks it, and builds a final instance whose fields do not change afterward.
 */
package at.beltavio.shared.presentation.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.beltavio.shared.presentation.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressDialogBar;

  @NonNull
  public final TextView progressDialogProgress;

  @NonNull
  public final TextView progressDialogTitle;

  /**
   * Only bind calls this constructor, and only after confirming that none of the looked-up views
   * is null.
   */
  private DialogFragmentProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressDialogBar, @NonNull TextView progressDialogProgress,
      @NonNull TextView progressDialogTitle) {
    this.rootView = rootView;
    this.progressDialogBar = progressDialogBar;
    this.progressDialogProgress = progressDialogProgress;
    this.progressDialogTitle = progressDialogTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than by the inflater, so the root is added after
    // inflation. A true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in the order progress bar, progress text, title. The first one not found
   * decides the exception message, because id still holds its resource id when the block is
   * exited.
   */
  public static DialogFragmentProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_dialog_bar;
      ProgressBar progressDialogBar = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogBar == null) {
        break missingId;
      }

      id = R.id.progress_dialog_progress;
      TextView progressDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogProgress == null) {
        break missingId;
      }

      id = R.id.progress_dialog_title;
      TextView progressDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the passed root is not a ConstraintLayout.
      return new DialogFragmentProgressBinding((ConstraintLayout) rootView, progressDialogBar,
          progressDialogProgress, progressDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
