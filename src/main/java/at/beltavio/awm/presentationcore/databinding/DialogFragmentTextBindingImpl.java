/*
 * Binds the text dialog's views to a TextDialogViewModel using one dirty-bit word. setViewModel,
 * invalidateAll and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the LiveData whose bits are
 * set, re-registers their observers and pushes the values into the views. The edit field is
 * two-way: a text watcher writes typed text back into the view model's input LiveData. The two
 * buttons get reusable listeners that forward clicks to submit and close, and every access to
 * mDirtyFlags is under synchronized(this).
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import at.beltavio.awm.presentation.CommonHelpersKt;
import at.beltavio.awm.presentationcore.BR;
import at.beltavio.awm.presentationcore.textDialog.TextDialogViewModel;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

public class DialogFragmentTextBindingImpl extends DialogFragmentTextBinding {

  /**
   * No included layouts and no id-only lookups, so mapBindings finds the seven views only through
   * their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TrackableMaterialButton mboundView5;

  @NonNull
  private final TrackableMaterialButton mboundView6;

  /**
   * Created lazily on the first rebind with a non-null view model, then reused by calling setValue
   * on later rebinds.
   */
  @Nullable
  private OnClickListenerImpl mViewModelCloseAndroidViewViewOnClickListener;

  @Nullable
  private OnClickListenerImpl1 mViewModelSubmitAndroidViewViewOnClickListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener textInputEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit field's text changes and copies the text into viewModel.input. It
        // does nothing if the view model or its input LiveData is null at that moment.
        @Override
        public void onChange() {
            // Inverse of viewModel.input.value
            String viewModelInputValue = TextViewBindingAdapter.getTextString(textInputEdit);
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput = null;
            TextDialogViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelInput = viewModel.getInput();
                if (viewModelInput != null) {
                    // This setValue fires the input observer, which sets bit 0x2 and writes the
                    // same text back. TextViewBindingAdapter.setText skips unchanged text, so the
                    // round trip does not loop.
                    viewModelInput.setValue(viewModelInputValue);
                }
            }
        }
    };

  // Property Ids
  private static final int PROPERTY_DESCRIPTION = 4;

  /**
   * Observer slot ids 0 to 4, matching the local field count of 5 passed to the superclass.
   * onFieldChange maps each slot to its dirty bit: input title 0x1, input 0x2, submit color 0x4,
   * title 0x8, description 0x10.
   */
  private static final int PROPERTY_INPUT = 1;

  private static final int PROPERTY_INPUTTITLE = 0;

  private static final int PROPERTY_SUBMITCOLOR = 2;

  private static final int PROPERTY_TITLE = 3;

  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogFragmentTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for 7 views, indexes 0 to 6, which the private constructor unpacks by
    // position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogFragmentTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 0 is the root LinearLayout, 1 the title, 2 the description, 3 the input layout and 4
    // the edit text. Indexes 5 and 6 are the submit and close buttons.
    super(bindingComponent, root, 5
    , (android.widget.TextView) bindings[2], (com.google.android.material.textfield.TextInputLayout) bindings[3]
    , (com.google.android.material.textfield.TextInputEditText) bindings[4], (android.widget.TextView) bindings[1]
    );
    // Clears the binding tags that mapBindings used to find each view.
    this.description.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (TrackableMaterialButton) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TrackableMaterialButton) bindings[6];
    this.mboundView6.setTag(null);
    this.textInput.setTag(null);
    this.textInputEdit.setTag(null);
    this.title.setTag(null);
    // Tags the root so this binding can later be looked up from its root view.
    setRootTag(root);
    // Sets the full-rebind bit and schedules the first executeBindings, so views are filled even
    // before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-rebind bit. Every mask in executeBindings includes it, so setting only
        // this bit redoes every view, and it alone installs the text watcher.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a pass is pending; this layout has no included bindings to check as well.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the BR.viewModel id is accepted; any other id returns false. A value that is not a
    // TextDialogViewModel throws ClassCastException on the cast.
    if (BR.viewModel == variableId) {
      setViewModel((TextDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TextDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 appears in every mask except the lone 0x40 test. A new view model therefore
      // re-fetches and re-registers all five LiveData and rebinds both button listeners, but
      // leaves the text watcher alone.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when the LiveData registered in slot localFieldId reports a change. Returning true
    // makes the base class request a rebind; unknown slots return false.
    switch (localFieldId) {
      case PROPERTY_DESCRIPTION :
        return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case PROPERTY_INPUT :
        return onChangeViewModelInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case PROPERTY_INPUTTITLE :
        return onChangeViewModelInputTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case PROPERTY_SUBMITCOLOR :
        return onChangeViewModelSubmitColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
      case PROPERTY_TITLE :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
    // Only a fieldId equal to BR._all sets the bit; any other fieldId is ignored and returns
    // false. The four handlers below follow the same rule with their own bits.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInput, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubmitColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelSubmitColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock. A change that arrives during this pass
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputTitle = null;
    android.view.View.OnClickListener viewModelCloseAndroidViewViewOnClickListener = null;
    java.lang.String viewModelDescriptionGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput = null;
    java.lang.String viewModelInputTitleGetValue = null;
    java.lang.Integer viewModelSubmitColorGetValue = null;
    OnClickListenerImpl1 viewModelSubmitAndroidViewViewOnClickListener = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
    boolean viewModelDescriptionInt0 = false;
    int viewModelTitleGetValueLength = 0;
    androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelSubmitColor = null;
    java.lang.String viewModelTitleGetValue = null;
    java.lang.String viewModelInputValue = null;
    boolean viewModelTitleGetValueLengthInt0 = false;
    int viewModelDescriptionGetValueLength = 0;

    // 0x7f covers all seven bits. If none is set, nothing is read and every setter below is also
    // skipped.
    if ((dirtyFlags & 0x7fL) != 0) {


        // For example, when only the input title changes, dirtyFlags is 0x1. It passes this 0x61
        // test but fails 0x62, 0x64, 0x60, 0x68 and 0x70, so only the hint is refreshed.
        if ((dirtyFlags & 0x61L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getInputTitle()
                        viewModelInputTitle = mViewModel.getInputTitle();
                    }
            // Moves the observer in this slot to the current LiveData. A null view model passes
            // null, which leaves the slot without an observer.
            updateLiveDataRegistration(PROPERTY_INPUTTITLE, viewModelInputTitle);


            if (viewModelInputTitle != null) {
                // read mViewModel.getInputTitle().getValue()
                viewModelInputTitleGetValue = viewModelInputTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getInput()
                        viewModelInput = mViewModel.getInput();
                    }
            updateLiveDataRegistration(PROPERTY_INPUT, viewModelInput);


            if (viewModelInput != null) {
                // read mViewModel.getInput().getValue()
                viewModelInputValue = viewModelInput.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getSubmitColor()
                        viewModelSubmitColor = mViewModel.getSubmitColor();
                    }
            updateLiveDataRegistration(PROPERTY_SUBMITCOLOR, viewModelSubmitColor);


            if (viewModelSubmitColor != null) {
                // read mViewModel.getSubmitColor().getValue()
                viewModelSubmitColorGetValue = viewModelSubmitColor.getValue();
            }
        }
        // Listeners depend only on which view model is set, so they are refreshed just for bits
        // 0x20 and 0x40.
        if ((dirtyFlags & 0x60L) != 0) {



                // When the view model is null both listener locals stay null, and the setters
                // further down remove the buttons' click listeners.
                if (mViewModel != null) {
                    // read mViewModel::close
                    viewModelCloseAndroidViewViewOnClickListener = (((mViewModelCloseAndroidViewViewOnClickListener == null) ? (mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCloseAndroidViewViewOnClickListener).setValue(mViewModel));
                    // read mViewModel::submit
                    viewModelSubmitAndroidViewViewOnClickListener = ((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(mViewModel);
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getTitle()
                        viewModelTitle = mViewModel.getTitle();
                    }
            updateLiveDataRegistration(PROPERTY_TITLE, viewModelTitle);


            if (viewModelTitle != null) {
                // read mViewModel.getTitle().getValue()
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        // The description value is also used after the batch. A null value counts as length 0, so
        // null or empty text hides the description view, and the text is then set on it.
        if ((dirtyFlags & 0x70L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getDescription()
                        viewModelDescription = mViewModel.getDescription();
                    }
            updateLiveDataRegistration(PROPERTY_DESCRIPTION, viewModelDescription);


            if (viewModelDescription != null) {
                // read mViewModel.getDescription().getValue()
                viewModelDescriptionGetValue = viewModelDescription.getValue();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x70L) != 0) {
        // read mViewModel.getDescription().getValue().length(), 0 when there is no value
        viewModelDescriptionGetValueLength = (viewModelDescriptionGetValue != null) ? viewModelDescriptionGetValue.length() : 0;


        // read mViewModel.getDescription().getValue().length() == 0
        viewModelDescriptionInt0 = (viewModelDescriptionGetValueLength) == (0);
            // setter of description
            BindingAdaptersKt.hide(this.description, viewModelDescriptionInt0);
            // setter of description
            TextViewBindingAdapter.setText(this.description, viewModelDescriptionGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

            // The submit color is read for any build, but the button tint is only applied when the
            // build SDK is 21 or higher.
            if (getBuildSdkInt() >= 21) {
                // setter of mboundView5
                CommonHelpersKt.setButtonTint(viewModelSubmitColorGetValue, this.mboundView5);
            }
    }
    // Index 5 is the submit button and index 6 the close button.
    if ((dirtyFlags & 0x60L) != 0) {

            // setter of mboundView5
            this.mboundView5.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
            // setter of mboundView6
            this.mboundView6.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
    }
    // The input title LiveData becomes the hint of the input layout, not the edit text's own text.
    if ((dirtyFlags & 0x61L) != 0) {

            // setter of textInput
            this.textInput.setHint(viewModelInputTitleGetValue);
    }
    // Pushes viewModel.input into the edit field; a null LiveData or value reaches setText as
    // null.
    if ((dirtyFlags & 0x62L) != 0) {
            // setter of textInputEdit
            TextViewBindingAdapter.setText(this.textInputEdit, viewModelInputValue);
    }
    // The watcher is installed only on a full rebind. It reads mViewModel when the event fires, so
    // a new view model needs no new watcher.
    if ((dirtyFlags & 0x40L) != 0) {
            // setter of textInputEdit
            TextViewBindingAdapter.setTextWatcher(this.textInputEdit, null, null, null, textInputEditandroidTextAttrChanged);
    }
    // Same rule as the description: for example, a title of "" gives length 0, the title view is
    // hidden, and the empty text is still set.
    if ((dirtyFlags & 0x68L) != 0) {
        // read mViewModel.getTitle().getValue().length(), 0 when there is no value
        viewModelTitleGetValueLength = (viewModelTitleGetValue != null) ? viewModelTitleGetValue.length() : 0;


        // read mViewModel.getTitle().getValue().length() == 0
        viewModelTitleGetValueLengthInt0 = (viewModelTitleGetValueLength) == (0);
            // setter of title
            BindingAdaptersKt.hide(this.title, viewModelTitleGetValueLengthInt0);
            // setter of title
            TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * The view model that clicks forward to, overwritten by each setValue from executeBindings.
       */
      private TextDialogViewModel value;
      public OnClickListenerImpl setValue(TextDialogViewModel value) {
          this.value = value;
          // Returns null for a null view model, so the caller gets no listener to attach. The
          // field is still overwritten.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // Forwards the clicked view to close on the view model held at click time.
          this.value.close(arg0); 
      }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
      private TextDialogViewModel value;
      public OnClickListenerImpl1 setValue(TextDialogViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // Forwards the clicked view to submit on the view model held at click time.
          this.value.submit(arg0); 
      }
  }
}
