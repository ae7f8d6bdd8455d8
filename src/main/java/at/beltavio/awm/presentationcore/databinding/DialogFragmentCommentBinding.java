/*
 * Declares the data binding contract for the comment dialog layout and holds the current
 * CommentDialogViewModel. It exposes seventeen views as public final fields: the bin and
 * collection point pickers with their clear buttons, a checkbox, a text input, a rating bar, two
 * lists, the four quick comment buttons, and the image and save buttons. Subclasses must supply
 * setViewModel. Static inflate and bind factories resolve the binding for dialog_fragment_comment
 * through ViewDataBinding.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.awm.presentationcore.R;
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogFragmentCommentBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor and marked non-null, so callers can use it
   * without checks once a binding exists.
   */
  @NonNull
  public final MaterialButton binInput;

  @NonNull
  public final MaterialButton binInputClear;

  @NonNull
  public final MaterialCheckBox binIsEmptiedCheckbox;

  @NonNull
  public final MaterialButton collectionPointInput;

  @NonNull
  public final MaterialButton collectionPointInputClear;

  /**
   * The image, save and quick comment buttons are TrackableMaterialButton rather than plain
   * MaterialButton, so code handling them must use that type.
   */
  @NonNull
  public final TrackableMaterialButton dialogFragmentCommentImgs;

  /**
   * Both lists are RecyclerViews; nothing here sets their adapters, so the code owning this
   * binding must attach them.
   */
  @NonNull
  public final RecyclerView dialogFragmentCommentList;

  @NonNull
  public final ConstraintLayout dialogFragmentCommentListContainer;

  @NonNull
  public final TrackableMaterialButton dialogFragmentCommentSave;

  @NonNull
  public final TextInputEditText dialogFragmentCommentTerm;

  @NonNull
  public final TextView dialogFragmentCommentTitle;

  @NonNull
  public final RecyclerView dialogFragmentImageList;

  @NonNull
  public final RatingBar dialogFragmentRating;

  @NonNull
  public final TrackableMaterialButton quickCommentButtonBinLocked;

  @NonNull
  public final TrackableMaterialButton quickCommentButtonBinMissing;

  @NonNull
  public final TrackableMaterialButton quickCommentButtonBinNotAccessible;

  @NonNull
  public final TrackableMaterialButton quickCommentButtonBinOverfilled;

  /**
   * Protected so the subclass's setViewModel can store into it. It stays null until the first
   * call, and getViewModel returns it unchanged.
   */
  protected CommentDialogViewModel mViewModel;

  public DialogFragmentCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton binInput, MaterialButton binInputClear,
      MaterialCheckBox binIsEmptiedCheckbox, MaterialButton collectionPointInput,
      MaterialButton collectionPointInputClear,
      TrackableMaterialButton dialogFragmentCommentImgs, RecyclerView dialogFragmentCommentList,
      ConstraintLayout dialogFragmentCommentListContainer,
      TrackableMaterialButton dialogFragmentCommentSave,
      TextInputEditText dialogFragmentCommentTerm, TextView dialogFragmentCommentTitle,
      RecyclerView dialogFragmentImageList, RatingBar dialogFragmentRating,
      TrackableMaterialButton quickCommentButtonBinLocked,
      TrackableMaterialButton quickCommentButtonBinMissing,
      TrackableMaterialButton quickCommentButtonBinNotAccessible,
      TrackableMaterialButton quickCommentButtonBinOverfilled) {
    // _localFieldCount tells the base class how many observable fields to track. The assignments
    // below rely on callers passing views in parameter order. Several neighbouring parameters
    // share a type, so a swap would still compile but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.binInput = binInput;
    this.binInputClear = binInputClear;
    this.binIsEmptiedCheckbox = binIsEmptiedCheckbox;
    this.collectionPointInput = collectionPointInput;
    this.collectionPointInputClear = collectionPointInputClear;
    this.dialogFragmentCommentImgs = dialogFragmentCommentImgs;
    this.dialogFragmentCommentList = dialogFragmentCommentList;
    this.dialogFragmentCommentListContainer = dialogFragmentCommentListContainer;
    this.dialogFragmentCommentSave = dialogFragmentCommentSave;
    this.dialogFragmentCommentTerm = dialogFragmentCommentTerm;
    this.dialogFragmentCommentTitle = dialogFragmentCommentTitle;
    this.dialogFragmentImageList = dialogFragmentImageList;
    this.dialogFragmentRating = dialogFragmentRating;
    this.quickCommentButtonBinLocked = quickCommentButtonBinLocked;
    this.quickCommentButtonBinMissing = quickCommentButtonBinMissing;
    this.quickCommentButtonBinNotAccessible = quickCommentButtonBinNotAccessible;
    this.quickCommentButtonBinOverfilled = quickCommentButtonBinOverfilled;
  }

  /**
   * Abstract here; the concrete binding decides how storing the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CommentDialogViewModel viewModel);

  @Nullable
  public CommentDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // reading the shared mapper makes sure it is initialised
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  @NonNull
  public static DialogFragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the shared mapper makes sure it is initialised
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and unattached, through the two-argument deprecated overload.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument fixes the result as DialogFragmentCommentBinding, so no cast is
    // needed here, unlike in bind below.
    return ViewDataBinding.<DialogFragmentCommentBinding>inflateInternal(inflater, R.layout.dialog_fragment_comment, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCommentBinding>inflateInternal(inflater, R.layout.dialog_fragment_comment, null, false, component);
  }

  public static DialogFragmentCommentBinding bind(@NonNull View view) {
    // reading the shared mapper makes sure it is initialised
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind in ViewDataBinding resolves the binding for this layout id, and the
    // cast assumes view comes from dialog_fragment_comment.
    return (DialogFragmentCommentBinding)bind(component, view, R.layout.dialog_fragment_comment);
  }
}
