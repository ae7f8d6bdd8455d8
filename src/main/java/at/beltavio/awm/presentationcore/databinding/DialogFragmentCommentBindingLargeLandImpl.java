/*
 * Keeps the views of the comment dialog's large landscape layout in step with a
 * CommentDialogViewModel and passes user input back to it. setViewModel, or a change in any of ten
 * observed LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, re-reads and re-registers only the LiveData whose
 * bits are set, and afterwards writes the values into the views. Text typed into the comment field
 * returns through an inverse listener into viewModel.commentTerm, a quick comment pick goes to
 * commentSelected, and a checkbox click goes to toggleIsBinEmptied. The mViewModel field is read
 * by all three paths, and the first two skip their work while it is null.
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import at.beltavio.awm.presentationcore.BR;
import at.beltavio.awm.presentationcore.R;
import at.beltavio.awm.presentationcore.generated.callback.ItemSelectedListener;

/**
 * Dirty bits used throughout: 0x1 to 0x200 stand for local fields 0 to 9 in the order of
 * onFieldChange (0x1 quickComments up to 0x200 useBinsDropdown), 0x400 marks a new view model and
 * 0x800 marks a full invalidate. Every mask in executeBindings contains 0x800, and all but the
 * listener setup also contain 0x400.
 */
public class DialogFragmentCommentBindingLargeLandImpl extends DialogFragmentCommentBinding implements ItemSelectedListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by their id and gives each its slot in the bindings array; slots
     * 12 to 19 hold the title view and seven buttons, none of which executeBindings touches.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_fragment_comment_title, 12);
        sViewsWithIds.put(R.id.collection_point_input_clear, 13);
        sViewsWithIds.put(R.id.bin_input_clear, 14);
        sViewsWithIds.put(R.id.dialog_fragment_comment_imgs, 15);
        sViewsWithIds.put(R.id.quick_comment_button_bin_not_accessible, 16);
        sViewsWithIds.put(R.id.quick_comment_button_bin_missing, 17);
        sViewsWithIds.put(R.id.quick_comment_button_bin_locked, 18);
        sViewsWithIds.put(R.id.quick_comment_button_bin_overfilled, 19);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container shown or hidden from viewModel.useRating; nothing else in this class changes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Container hidden only when currentImages holds an empty list; a non-empty list or a null
     * value passes true to show.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @Nullable
    private DialogFragmentCommentBindingLargeLandImpl.OnClickListenerImpl mViewModelToggleIsBinEmptiedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener dialogFragmentCommentTermandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that the 0x800 block of executeBindings installs, whenever
        // the field's text changes. Storing the text into commentTerm makes that LiveData report a
        // change, which sets bit 0x40 and later writes the same text back through setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.commentTerm.value
            //         is viewModel.commentTerm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dialogFragmentCommentTerm);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commentTerm != null
            boolean viewModelCommentTermJavaLangObjectNull = false;
            // viewModel
            at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel viewModel = mViewModel;
            // viewModel.commentTerm
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentTerm = null;



            // With no view model, or a view model whose getCommentTerm returns null, the new text
            // is dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommentTerm = viewModel.getCommentTerm();

                viewModelCommentTermJavaLangObjectNull = (viewModelCommentTerm) != (null);
                if (viewModelCommentTermJavaLangObjectNull) {

                    viewModelCommentTerm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Item-selected callback for the quick comment list, built in the constructor with this
     * binding as its listener and source id 1, and handed to the list once in the 0x800 block.
     */
    @Nullable
    private final at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmentCommentBindingLargeLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 20-slot array: slots 12 to 19 are found through
        // sViewsWithIds, the others from the layout; the private constructor then takes the views
        // out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20,
                sIncludes, sViewsWithIds));
    }
    private DialogFragmentCommentBindingLargeLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 10 is the number of observed local fields, ids 0 to 9 in onFieldChange. Each slot is
        // cast to the widget type the layout must have there, so a mismatched layout fails here
        // with ClassCastException.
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
        // Clears the tags that marked these views for mapBindings, now that each one is held in a
        // field.
        this.binInput.setTag(null);
        this.binIsEmptiedCheckbox.setTag(null);
        this.collectionPointInput.setTag(null);
        this.dialogFragmentCommentList.setTag(null);
        this.dialogFragmentCommentListContainer.setTag(null);
        this.dialogFragmentCommentSave.setTag(null);
        this.dialogFragmentCommentTerm.setTag(null);
        this.dialogFragmentImageList.setTag(null);
        this.dialogFragmentRating.setTag(null);
        // Slots 0, 7 and 9 have no field in the base class and are kept here; slot 0 is only
        // untagged, while 7 and 9 get their visibility set in executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new at.beltavio.awm.presentationcore.generated.callback.ItemSelectedListener(this, 1);
        // Replaces the all-ones starting value with 0x800 and schedules the first full bind;
        // mCallback2 is assigned just before, so the list receives a non-null callback.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x800 alone is enough, since every mask in
            // executeBindings contains it, so all ten values are re-read and the one-time
            // listeners are installed again.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel ViewModel) {
        // The field is written outside the lock; bit 0x400 then makes every read block re-fetch
        // from the new view model and move its LiveData registrations, while the 0x800-only setup
        // is skipped. notifyPropertyChanged tells observers of this binding that viewModel
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given to updateLiveDataRegistration to dirty bit 1 << id, so for
        // example a change of commentTerm, id 6, sets 0x40. Unknown ids return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuickComments((androidx.lifecycle.MutableLiveData<java.util.List<at.beltavio.awm.presentationcore.models.QuickCommentItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBinIsEmptiedCheckBox((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUseRating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentImages((androidx.lifecycle.MutableLiveData<? extends java.util.List<?>>) object, fieldId);
            case 4 :
                return onChangeViewModelRating((at.beltavio.shared.core.livedata.NonNullLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSubmitColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCommentTerm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUseCollectionPointsDropdown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsBinEmptied((at.beltavio.shared.core.livedata.NonNullLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelUseBinsDropdown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuickComments(androidx.lifecycle.MutableLiveData<java.util.List<at.beltavio.awm.presentationcore.models.QuickCommentItem>> ViewModelQuickComments, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty, and returning true asks for a
        // rebind; other field ids are ignored. The nine handlers below follow the same pattern,
        // each with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBinIsEmptiedCheckBox(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowBinIsEmptiedCheckBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseRating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentImages(androidx.lifecycle.MutableLiveData<? extends java.util.List<?>> ViewModelCurrentImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(at.beltavio.shared.core.livedata.NonNullLiveData<java.lang.Integer> ViewModelRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelSubmitColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentTerm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommentTerm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseCollectionPointsDropdown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseCollectionPointsDropdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBinEmptied(at.beltavio.shared.core.livedata.NonNullLiveData<java.lang.Boolean> ViewModelIsBinEmptied, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseBinsDropdown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseBinsDropdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are taken and cleared under the lock, so a change arriving while the views are
        // updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile;
        // that call sets 0x400 for the next pass.
        at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBinEmptiedGetValue = false;
        java.lang.Boolean viewModelIsBinEmptiedGetValue = null;
        java.lang.Boolean viewModelUseCollectionPointsDropdownGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBinIsEmptiedCheckBox = null;
        java.lang.Boolean viewModelShowBinIsEmptiedCheckBoxGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBinEmptied = null;
        boolean booleanViewModelCurrentImagesGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<? extends java.util.List<?>> viewModelCurrentImages = null;
        java.lang.Integer viewModelSubmitColorGetValue = null;
        java.lang.String viewModelCommentTermGetValue = null;
        boolean viewModelQuickCommentsGetValueIsEmpty = false;
        java.lang.Boolean viewModelUseBinsDropdownGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUseCollectionPointsDropdown = null;
        at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel viewModelToggleIsBinEmpti = null;
        DialogFragmentCommentBindingLargeLandImpl.OnClickListenerImpl viewModelToggleIsBinEmptiedAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.util.List<at.beltavio.awm.presentationcore.models.QuickCommentItem>> viewModelQuickComments = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseRating = null;
        boolean booleanViewModelQuickCommentsGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCommentTerm = null;
        java.lang.Boolean viewModelUseRatingGetValue = null;
        java.util.List<?> viewModelCurrentImagesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSubmitColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRatingGetValue0 = 0;
        java.lang.Integer viewModelRatingGetValue = null;
        at.beltavio.shared.core.livedata.NonNullLiveData<java.lang.Integer> viewModelRating = null;
        boolean viewModelCurrentImagesGetValueIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseBinsDropdown = null;
        java.util.List<at.beltavio.awm.presentationcore.models.QuickCommentItem> viewModelQuickCommentsGetValue = null;

        // 0xfff is the union of all twelve bits; inside, each field block runs when its own bit,
        // 0x400 or 0x800 is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Worked case for the quick comment container: a two-item list gives isEmpty false, so
            // show receives true; an empty list gives true and show receives false; a null value
            // counts as not empty, so show receives true while setEntries gets null.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quickComments
                        viewModelQuickComments = viewModel.getQuickComments();
                    }
                    // Observes this LiveData under local id 0, or drops the observer when it is
                    // null, so later changes come back as onFieldChange(0, ...); the id must match
                    // the switch there.
                    updateLiveDataRegistration(0, viewModelQuickComments);


                    if (viewModelQuickComments != null) {
                        // read viewModel.quickComments.getValue()
                        viewModelQuickCommentsGetValue = viewModelQuickComments.getValue();
                    }


                    // read viewModel.quickComments.getValue().isEmpty(), false for a missing list
                    viewModelQuickCommentsGetValueIsEmpty = (viewModelQuickCommentsGetValue) != null ? viewModelQuickCommentsGetValue.isEmpty() : false;


                    // read !viewModel.quickComments.getValue().isEmpty()
                    booleanViewModelQuickCommentsGetValueIsEmpty = !(viewModelQuickCommentsGetValueIsEmpty);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBinIsEmptiedCheckBox
                        viewModelShowBinIsEmptiedCheckBox = viewModel.getShowBinIsEmptiedCheckBox();
                    }
                    updateLiveDataRegistration(1, viewModelShowBinIsEmptiedCheckBox);


                    // The value stays null when either the LiveData or its value is missing, and
                    // is passed to show as is.
                    if (viewModelShowBinIsEmptiedCheckBox != null) {
                        // read viewModel.showBinIsEmptiedCheckBox.getValue()
                        viewModelShowBinIsEmptiedCheckBoxGetValue = viewModelShowBinIsEmptiedCheckBox.getValue();
                    }
            }
            // Read only to set the visibility of mboundView7.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useRating
                        viewModelUseRating = viewModel.getUseRating();
                    }
                    updateLiveDataRegistration(2, viewModelUseRating);


                    if (viewModelUseRating != null) {
                        // read viewModel.useRating.getValue()
                        viewModelUseRatingGetValue = viewModelUseRating.getValue();
                    }
            }
            // Same pattern as quick comments, with local id 3 and bit 0x8; the result decides
            // mboundView9's visibility and the image list entries.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentImages
                        viewModelCurrentImages = viewModel.getCurrentImages();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentImages);


                    if (viewModelCurrentImages != null) {
                        // read viewModel.currentImages.getValue()
                        viewModelCurrentImagesGetValue = viewModelCurrentImages.getValue();
                    }


                    // read viewModel.currentImages.getValue().isEmpty(), false for a missing list
                    viewModelCurrentImagesGetValueIsEmpty = (viewModelCurrentImagesGetValue) != null ? viewModelCurrentImagesGetValue.isEmpty() : false;


                    // read !viewModel.currentImages.getValue().isEmpty()
                    booleanViewModelCurrentImagesGetValueIsEmpty = !(viewModelCurrentImagesGetValueIsEmpty);
            }
            // safeUnbox turns a null rating into 0, so the rating bar is set to zero instead of
            // failing on unboxing.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                    }
                    updateLiveDataRegistration(4, viewModelRating);


                    if (viewModelRating != null) {
                        // read viewModel.rating.getValue()
                        viewModelRatingGetValue = viewModelRating.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rating.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRatingGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingGetValue);
            }
            // The submit color may be null; it is only applied on API 21 and above.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitColor
                        viewModelSubmitColor = viewModel.getSubmitColor();
                    }
                    updateLiveDataRegistration(5, viewModelSubmitColor);


                    if (viewModelSubmitColor != null) {
                        // read viewModel.submitColor.getValue()
                        viewModelSubmitColorGetValue = viewModelSubmitColor.getValue();
                    }
            }
            // Registered under id 6, so both model changes and the inverse listener's own writes
            // refresh the field.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentTerm
                        viewModelCommentTerm = viewModel.getCommentTerm();
                    }
                    updateLiveDataRegistration(6, viewModelCommentTerm);


                    if (viewModelCommentTerm != null) {
                        // read viewModel.commentTerm.getValue()
                        viewModelCommentTermGetValue = viewModelCommentTerm.getValue();
                    }
            }
            // Runs on 0x400 or 0x800 only, since the click target is the view model itself, not a
            // LiveData. One OnClickListenerImpl is kept and retargeted; with no view model the
            // local stays null and the checkbox's click listener is cleared below.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::toggleIsBinEmptied
                        viewModelToggleIsBinEmpti = viewModel;
                    }


                    if (viewModelToggleIsBinEmpti != null) {
                        if (mViewModelToggleIsBinEmptiedAndroidViewViewOnClickListener == null) {
                            mViewModelToggleIsBinEmptiedAndroidViewViewOnClickListener = new DialogFragmentCommentBindingLargeLandImpl.OnClickListenerImpl();
                        }
                        viewModelToggleIsBinEmptiedAndroidViewViewOnClickListener = mViewModelToggleIsBinEmptiedAndroidViewViewOnClickListener.setValue(viewModelToggleIsBinEmpti);
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useCollectionPointsDropdown
                        viewModelUseCollectionPointsDropdown = viewModel.getUseCollectionPointsDropdown();
                    }
                    updateLiveDataRegistration(7, viewModelUseCollectionPointsDropdown);


                    if (viewModelUseCollectionPointsDropdown != null) {
                        // read viewModel.useCollectionPointsDropdown.getValue()
                        viewModelUseCollectionPointsDropdownGetValue = viewModelUseCollectionPointsDropdown.getValue();
                    }
            }
            // Mask 0xd00 is bit 0x100 plus 0xc00; a null isBinEmptied value unboxes to false and
            // leaves the checkbox unchecked.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBinEmptied
                        viewModelIsBinEmptied = viewModel.isBinEmptied();
                    }
                    updateLiveDataRegistration(8, viewModelIsBinEmptied);


                    if (viewModelIsBinEmptied != null) {
                        // read viewModel.isBinEmptied.getValue()
                        viewModelIsBinEmptiedGetValue = viewModelIsBinEmptied.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBinEmptied.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBinEmptiedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBinEmptiedGetValue);
            }
            // Mask 0xe00 is bit 0x200 plus 0xc00; the value decides whether binInput is shown.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useBinsDropdown
                        viewModelUseBinsDropdown = viewModel.getUseBinsDropdown();
                    }
                    updateLiveDataRegistration(9, viewModelUseBinsDropdown);


                    if (viewModelUseBinsDropdown != null) {
                        // read viewModel.useBinsDropdown.getValue()
                        viewModelUseBinsDropdownGetValue = viewModelUseBinsDropdown.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe00L) != 0) {

            // All view writes happen after every read, each under the same mask as the read that
            // produced its value.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.binInput, viewModelUseBinsDropdownGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.binIsEmptiedCheckbox, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBinEmptiedGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Replaced on each new view model; a null value removes the listener.
            this.binIsEmptiedCheckbox.setOnClickListener(viewModelToggleIsBinEmptiedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.binIsEmptiedCheckbox, viewModelShowBinIsEmptiedCheckBoxGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.collectionPointInput, viewModelUseCollectionPointsDropdownGetValue);
        }
        // Only a full invalidate installs these, as mCallback2 and the inverse listener stay the
        // same for the life of the binding.
        if ((dirtyFlags & 0x800L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.onItemSelected(this.dialogFragmentCommentList, mCallback2);
            // The inverse listener is the only watcher passed; the before, on and after change
            // slots stay null.
            TextViewBindingAdapter.setTextWatcher(this.dialogFragmentCommentTerm, null, null, null, dialogFragmentCommentTermandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // setEntries receives the list as read, null included.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.setEntries(this.dialogFragmentCommentList, viewModelQuickCommentsGetValue);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.dialogFragmentCommentListContainer, booleanViewModelQuickCommentsGetValueIsEmpty);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Below API 21 the submit color is never applied to the save button.
            if (getBuildSdkInt() >= 21) {
                at.beltavio.awm.presentation.CommonHelpersKt.setButtonTint(viewModelSubmitColorGetValue, this.dialogFragmentCommentSave);
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so the value the inverse listener just stored does not start another round of edits.
            TextViewBindingAdapter.setText(this.dialogFragmentCommentTerm, viewModelCommentTermGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.setEntries(this.dialogFragmentImageList, viewModelCurrentImagesGetValue);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView9, booleanViewModelCurrentImagesGetValueIsEmpty);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Receives the unboxed rating, 0 for a null value.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.dialogFragmentRating, androidxDatabindingViewDataBindingSafeUnboxViewModelRatingGetValue0);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView7, viewModelUseRatingGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackItemSelected(int sourceId , java.lang.Object callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked; mCallback2, with id 1, is the only callback this binding
            // creates. The argument must be a QuickCommentItem or the cast throws
            // ClassCastException, and with no view model the pick is dropped.
            viewModel.commentSelected(((at.beltavio.awm.presentationcore.models.QuickCommentItem) callbackArg_0));
        }
    }
    /**
     * Click adapter that forwards the clicked view to toggleIsBinEmptied on the view model it
     * holds; executeBindings keeps one instance and only retargets it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener rather than one
         * holding null; otherwise returns this for chaining.
         */
        public OnClickListenerImpl setValue(at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleIsBinEmptied(arg0); 
        }
    }
}
