/*
 * Binds a comment dialog's view model to its views and carries user input back to the model.
 * LiveData changes and a new view model each set one bit in mDirtyFlags. executeBindings takes
 * those bits under a lock and clears them. It then re-reads and re-registers only the LiveData
 * whose bit is set, and afterwards pushes the fresh values into the matching views. Going the
 * other way, typed text is written back into commentTerm, a picked list item is passed to
 * commentSelected, and checkbox clicks go to toggleIsBinEmptied; each of these reads mViewModel at
 * the moment it fires.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.BR;

public class DialogFragmentCommentBindingLargeImpl extends DialogFragmentCommentBinding implements at.beltavio.awm.presentationcore.generated.callback.ItemSelectedListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression; slots 12 to 19 are filled this way, and the other slots come from tags in the
     * layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.dialog_fragment_comment_title, 12);
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.collection_point_input_clear, 13);
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.bin_input_clear, 14);
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.dialog_fragment_comment_imgs, 15);
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.quick_comment_button_bin_not_accessible, 16);
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.quick_comment_button_bin_missing, 17);
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.quick_comment_button_bin_locked, 18);
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.quick_comment_button_bin_overfilled, 19);
    }
    /**
     * Views that are bound but have no public field in the parent class, kept here so
     * executeBindings can show or hide them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    /**
     * Receives item selections from the comment list with callback id 1 and forwards them to
     * _internalCallbackItemSelected.
     */
    private final at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener mCallback7;
    // listeners
    private OnClickListenerImpl mViewModelToggleIsBinEmptiedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dialogFragmentCommentTermandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the comment field, reads the current text and writes it into
        // the view model's commentTerm, which makes the text binding two-way.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCommentTerm()
            //         is viewModel.getCommentTerm().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dialogFragmentCommentTerm);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel viewModel = mViewModel;
            // viewModel.getCommentTerm()
            androidx.lifecycle.MutableLiveData viewModelCommentTerm = null;
            // viewModel.getCommentTerm() != null
            boolean viewModelCommentTermJavaLangObjectNull = false;

            // With no view model set, or with no commentTerm LiveData, the typed text is dropped
            // silently instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCommentTerm = viewModel.getCommentTerm();

                viewModelCommentTermJavaLangObjectNull = (viewModelCommentTerm) != (null);
                if (viewModelCommentTermJavaLangObjectNull) {

                    // Setting the value makes the commentTerm observer fire, so flag 0x40 is set
                    // and the next binding pass writes the same text back into the field.
                    viewModelCommentTerm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 20 binding slots cover indices 0 to 19: tagged views are 0 to 11, and the id-only views
     * listed in sViewsWithIds are 12 to 19.
     */
    public DialogFragmentCommentBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCommentBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to super is the number of observable local field ids, 0 to 9, which
        // onFieldChange switches over. Each bindings index cast below must match the view type at
        // that slot in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 10
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RatingBar) bindings[8]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[18]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[17]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[16]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[19]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the live views.
        this.binInput.setTag(null);
        this.binIsEmptiedCheckbox.setTag(null);
        this.collectionPointInput.setTag(null);
        this.dialogFragmentCommentList.setTag(null);
        this.dialogFragmentCommentListContainer.setTag(null);
        this.dialogFragmentCommentSave.setTag(null);
        this.dialogFragmentCommentTerm.setTag(null);
        this.dialogFragmentImageList.setTag(null);
        this.dialogFragmentRating.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new at.beltavio.awm.presentationcore.generated.callback.ItemSelectedListener(this, 1);
        // Schedules the first full pass so every view gets its initial value and the one-time
        // listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x800 falls inside every mask in executeBindings,
                // so one full pass rebuilds everything anyway, and that bit alone triggers the
                // one-time listener setup.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single LiveData bit, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false. A value of the
        // wrong type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel ViewModel) {
        // The field is written outside the lock while the flag is set inside it. Bit 0x400 makes
        // every LiveData block re-read from the new model and move its observer over from the old
        // model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and it equals the
        // bit position of that property's flag. For example, rating uses slot 4, so a change sets
        // bit 4, which is 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuickComments((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelShowBinIsEmptiedCheckBox((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelUseRating((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentImages((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelRating((at.beltavio.shared.core.livedata.NonNullLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSubmitColor((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelCommentTerm((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelUseCollectionPointsDropdown((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelIsBinEmptied((at.beltavio.shared.core.livedata.NonNullLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelUseBinsDropdown((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all. Returning true makes the base class schedule a rebind;
     * returning false for any other field id leaves the flags alone. The nine handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelQuickComments(androidx.lifecycle.MutableLiveData ViewModelQuickComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBinIsEmptiedCheckBox(androidx.lifecycle.MediatorLiveData ViewModelShowBinIsEmptiedCheckBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseRating(androidx.lifecycle.MutableLiveData ViewModelUseRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentImages(androidx.lifecycle.MutableLiveData ViewModelCurrentImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(at.beltavio.shared.core.livedata.NonNullLiveData<java.lang.Integer> ViewModelRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitColor(androidx.lifecycle.MediatorLiveData ViewModelSubmitColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentTerm(androidx.lifecycle.MutableLiveData ViewModelCommentTerm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseCollectionPointsDropdown(androidx.lifecycle.MutableLiveData ViewModelUseCollectionPointsDropdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBinEmptied(at.beltavio.shared.core.livedata.NonNullLiveData<java.lang.Boolean> ViewModelIsBinEmptied, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseBinsDropdown(androidx.lifecycle.MutableLiveData ViewModelUseBinsDropdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a copy of the flags and clears them under the lock. Changes that arrive while this
        // pass runs set new bits and cause another pass, so none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel viewModel = mViewModel;
        java.util.List viewModelQuickCommentsValue = null;
        boolean viewModelQuickCommentsNotEmpty = false;
        java.lang.Boolean viewModelShowBinIsEmptiedCheckBoxValue = null;
        java.lang.Boolean viewModelUseRatingValue = null;
        java.util.List viewModelCurrentImagesValue = null;
        boolean viewModelCurrentImagesNotEmpty = false;
        int viewModelRatingValue = 0;
        java.lang.Integer viewModelSubmitColorValue = null;
        java.lang.String viewModelCommentTermValue = null;
        OnClickListenerImpl viewModelToggleIsBinEmptiedAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelUseCollectionPointsDropdownValue = null;
        boolean viewModelIsBinEmptiedValue = false;
        java.lang.Boolean viewModelUseBinsDropdownValue = null;

        // 0xfff covers all twelve bits in use: ten LiveData bits, the view model bit 0x400 and the
        // full-invalidation bit 0x800.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask is the property's own bit plus 0xc00. For example, 0xc01 is 0x800 | 0x400
            // | 0x1, so quick comments are re-read when that LiveData changes, when a new view
            // model is set, or on a full invalidation.
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.lifecycle.LiveData viewModelQuickComments = null;
                if (viewModel != null) {
                    // read viewModel.quickComments
                    viewModelQuickComments = viewModel.getQuickComments();
                }
                // Registration runs before the value is read and points slot 0 at the current
                // LiveData. With a null view model it passes null, which removes the observer from
                // the old model.
                updateLiveDataRegistration(0, viewModelQuickComments);

                if (viewModelQuickComments != null) {
                    // read viewModel.quickComments.getValue()
                    viewModelQuickCommentsValue = (java.util.List) viewModelQuickComments.getValue();
                }
                // a missing list counts as not empty
                viewModelQuickCommentsNotEmpty = !(viewModelQuickCommentsValue != null ? viewModelQuickCommentsValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.lifecycle.LiveData viewModelShowBinIsEmptiedCheckBox = null;
                if (viewModel != null) {
                    // read viewModel.showBinIsEmptiedCheckBox
                    viewModelShowBinIsEmptiedCheckBox = viewModel.getShowBinIsEmptiedCheckBox();
                }
                // Same pattern for slot 1: the observer moves to the current model's LiveData, or
                // is removed when there is none.
                updateLiveDataRegistration(1, viewModelShowBinIsEmptiedCheckBox);

                if (viewModelShowBinIsEmptiedCheckBox != null) {
                    // read viewModel.showBinIsEmptiedCheckBox.getValue()
                    viewModelShowBinIsEmptiedCheckBoxValue = (java.lang.Boolean) viewModelShowBinIsEmptiedCheckBox.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.lifecycle.LiveData viewModelUseRating = null;
                if (viewModel != null) {
                    // read viewModel.useRating
                    viewModelUseRating = viewModel.getUseRating();
                }
                // Slot 2 follows the same pattern. A null LiveData or value leaves useRatingValue
                // null, and that null is what the show adapter receives.
                updateLiveDataRegistration(2, viewModelUseRating);

                if (viewModelUseRating != null) {
                    // read viewModel.useRating.getValue()
                    viewModelUseRatingValue = (java.lang.Boolean) viewModelUseRating.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.lifecycle.LiveData viewModelCurrentImages = null;
                if (viewModel != null) {
                    // read viewModel.currentImages
                    viewModelCurrentImages = viewModel.getCurrentImages();
                }
                // Slot 3 follows the same pattern as quick comments, including its not-empty rule
                // for a missing list.
                updateLiveDataRegistration(3, viewModelCurrentImages);

                if (viewModelCurrentImages != null) {
                    // read viewModel.currentImages.getValue()
                    viewModelCurrentImagesValue = (java.util.List) viewModelCurrentImages.getValue();
                }
                // a missing list counts as not empty
                viewModelCurrentImagesNotEmpty = !(viewModelCurrentImagesValue != null ? viewModelCurrentImagesValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                at.beltavio.shared.core.livedata.NonNullLiveData<java.lang.Integer> viewModelRating = null;
                if (viewModel != null) {
                    // read viewModel.rating
                    viewModelRating = viewModel.getRating();
                }
                // safeUnbox turns a missing LiveData or a null value into 0. So a cleared view
                // model resets the rating bar to 0 rather than leaving the old rating on screen.
                updateLiveDataRegistration(4, viewModelRating);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rating.getValue())
                viewModelRatingValue = ViewDataBinding.safeUnbox(viewModelRating != null ? viewModelRating.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.lifecycle.LiveData viewModelSubmitColor = null;
                if (viewModel != null) {
                    // read viewModel.submitColor
                    viewModelSubmitColor = viewModel.getSubmitColor();
                }
                // A null color is passed on unchanged to setButtonTint.
                updateLiveDataRegistration(5, viewModelSubmitColor);

                if (viewModelSubmitColor != null) {
                    // read viewModel.submitColor.getValue()
                    viewModelSubmitColorValue = (java.lang.Integer) viewModelSubmitColor.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.lifecycle.LiveData viewModelCommentTerm = null;
                if (viewModel != null) {
                    // read viewModel.commentTerm
                    viewModelCommentTerm = viewModel.getCommentTerm();
                }
                // Slot 6 feeds the text field; this is the same LiveData that the inverse text
                // listener writes into.
                updateLiveDataRegistration(6, viewModelCommentTerm);

                if (viewModelCommentTerm != null) {
                    // read viewModel.commentTerm.getValue()
                    viewModelCommentTermValue = (java.lang.String) viewModelCommentTerm.getValue();
                }
            }
            // The listener object is created once and reused, and only its target model is
            // swapped. With no view model this block is skipped, the local stays null, and the
            // checkbox's click listener is cleared below.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                // read viewModel::toggleIsBinEmptied
                viewModelToggleIsBinEmptiedAndroidViewViewOnClickListener = mViewModelToggleIsBinEmptiedAndroidViewViewOnClickListener;

                if (viewModelToggleIsBinEmptiedAndroidViewViewOnClickListener == null) {
                    viewModelToggleIsBinEmptiedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mViewModelToggleIsBinEmptiedAndroidViewViewOnClickListener = viewModelToggleIsBinEmptiedAndroidViewViewOnClickListener;
                }
                // setValue returns the listener itself because the model is non-null here.
                viewModelToggleIsBinEmptiedAndroidViewViewOnClickListener = viewModelToggleIsBinEmptiedAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.lifecycle.LiveData viewModelUseCollectionPointsDropdown = null;
                if (viewModel != null) {
                    // read viewModel.useCollectionPointsDropdown
                    viewModelUseCollectionPointsDropdown = viewModel.getUseCollectionPointsDropdown();
                }
                updateLiveDataRegistration(7, viewModelUseCollectionPointsDropdown);

                if (viewModelUseCollectionPointsDropdown != null) {
                    // read viewModel.useCollectionPointsDropdown.getValue()
                    viewModelUseCollectionPointsDropdownValue = (java.lang.Boolean) viewModelUseCollectionPointsDropdown.getValue();
                }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100. A missing LiveData or null value unboxes to false,
            // which unchecks the box.
            if ((dirtyFlags & 0xd00L) != 0) {
                at.beltavio.shared.core.livedata.NonNullLiveData<java.lang.Boolean> viewModelIsBinEmptied = null;
                if (viewModel != null) {
                    // read viewModel.isBinEmptied
                    viewModelIsBinEmptied = viewModel.isBinEmptied();
                }
                updateLiveDataRegistration(8, viewModelIsBinEmptied);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBinEmptied.getValue())
                viewModelIsBinEmptiedValue = ViewDataBinding.safeUnbox(viewModelIsBinEmptied != null ? viewModelIsBinEmptied.getValue() : null);
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, and it controls the bin input field.
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.lifecycle.LiveData viewModelUseBinsDropdown = null;
                if (viewModel != null) {
                    // read viewModel.useBinsDropdown
                    viewModelUseBinsDropdown = viewModel.getUseBinsDropdown();
                }
                updateLiveDataRegistration(9, viewModelUseBinsDropdown);

                if (viewModelUseBinsDropdown != null) {
                    // read viewModel.useBinsDropdown.getValue()
                    viewModelUseBinsDropdownValue = (java.lang.Boolean) viewModelUseBinsDropdown.getValue();
                }
            }
        }
        // Each view is written under the same mask that computed its value, so no value is pushed
        // before it has been read in this pass.
        if ((dirtyFlags & 0xe00L) != 0) {
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.binInput, viewModelUseBinsDropdownValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.binIsEmptiedCheckbox, viewModelIsBinEmptiedValue);
        }
        // Runs on a new view model or a full invalidation, which points the click handler at the
        // current model or clears it.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.binIsEmptiedCheckbox.setOnClickListener(viewModelToggleIsBinEmptiedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.binIsEmptiedCheckbox, viewModelShowBinIsEmptiedCheckBoxValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.collectionPointInput, viewModelUseCollectionPointsDropdownValue);
        }
        // This runs only on a full invalidation and not on a change of view model. That is enough
        // because the selection callback and the inverse text listener both read mViewModel when
        // they fire.
        if ((dirtyFlags & 0x800L) != 0) {
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.onItemSelected(this.dialogFragmentCommentList, mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dialogFragmentCommentTerm, null, null, null, dialogFragmentCommentTermandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.setEntries(this.dialogFragmentCommentList, viewModelQuickCommentsValue);
            // The container stays visible when the list is null and is hidden only when the list
            // exists and is empty.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.dialogFragmentCommentListContainer, java.lang.Boolean.valueOf(viewModelQuickCommentsNotEmpty));
        }
        // The tint is applied only on API 21 and above. On older builds submitColor is still
        // observed and read, but the button is left unchanged.
        if ((dirtyFlags & 0xc20L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            at.beltavio.awm.presentation.CommonHelpersKt.setButtonTint(viewModelSubmitColorValue, this.dialogFragmentCommentSave);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogFragmentCommentTerm, viewModelCommentTermValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.setEntries(this.dialogFragmentImageList, viewModelCurrentImagesValue);
            // The image section follows the same rule: it is hidden only for an existing, empty
            // image list.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView9, java.lang.Boolean.valueOf(viewModelCurrentImagesNotEmpty));
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            android.widget.RatingBar dialogFragmentRating = this.dialogFragmentRating;
            float rating = viewModelRatingValue;
            // The int rating is widened to float; for example, 3 becomes 3.0f. It is only set when
            // it differs from what the bar shows, so an unchanged value does not touch the view.
            if (dialogFragmentRating.getRating() != rating) {
                dialogFragmentRating.setRating(rating);
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The container's visibility follows useRating. A null value is passed straight to the
            // show adapter.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView7, viewModelUseRatingValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackItemSelected(int __, Object viewModelCommentSelectedAtBmsbData) {
        // localize variables for thread safety
        // viewModel
        at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.commentSelected(data)

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The first parameter, the callback id, is ignored because only one callback uses this
        // method. With no view model the selection is dropped, and an item that is not a
        // QuickCommentItem makes the cast throw.
        if (viewModelJavaLangObjectNull) {

            viewModel.commentSelected(((at.beltavio.awm.presentationcore.models.QuickCommentItem) (viewModelCommentSelectedAtBmsbData)));
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model that clicks are forwarded to; it is replaced on each binding pass that
         * has a non-null model.
         */
        private at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel value;
        /**
         * Returns null for a null model, so the binding then sets no click listener instead of one
         * with no target.
         */
        public OnClickListenerImpl setValue(at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The checkbox only gets this listener after setValue has received a non-null model,
            // so value is set when a click arrives.
            this.value.toggleIsBinEmptied(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quickComments
        flag 1 (0x2L): viewModel.showBinIsEmptiedCheckBox
        flag 2 (0x4L): viewModel.useRating
        flag 3 (0x8L): viewModel.currentImages
        flag 4 (0x10L): viewModel.rating
        flag 5 (0x20L): viewModel.submitColor
        flag 6 (0x40L): viewModel.commentTerm
        flag 7 (0x80L): viewModel.useCollectionPointsDropdown
        flag 8 (0x100L): viewModel.isBinEmptied
        flag 9 (0x200L): viewModel.useBinsDropdown
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
