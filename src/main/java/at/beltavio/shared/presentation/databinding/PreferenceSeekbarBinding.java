/*
 * Gives typed access to the views of the preference_seekbar layout, whose four required children
 * are three TextViews and a Material Slider. inflate builds the tree from that layout and hands
 * its root to bind. bind resolves each child by ID in a fixed order and returns one instance
 * holding them and the root. The first child not found ends binding with a NullPointerException
 * that carries that child's resource name.
 */
package at.beltavio.shared.presentation.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.shared.presentation.R;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

public final class PreferenceSeekbarBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so passing any other view type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final Slider seekBar;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private PreferenceSeekbarBinding(@NonNull LinearLayout rootView, @NonNull TextView currentValue,
      @NonNull Slider seekBar, @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.currentValue = currentValue;
    this.seekBar = seekBar;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. When attachToParent is true, parent must be
    // non-null, because the view is added to it directly afterwards.
    View root = inflater.inflate(R.layout.preference_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSeekbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookups run in the order currentValue, seekBar, summary, title. If only summary is absent,
    // id equals R.id.summary when the block is left, and the error names it.
    missingId: {
      id = R.id.currentValue;
      TextView currentValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.seekBar;
      Slider seekBar = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PreferenceSeekbarBinding((LinearLayout) rootView, currentValue, seekBar, summary,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
