/*
 * Binds a CommentDialogViewModel to the comment dialog's views. Ten LiveData values drive
 * visibility, list entries, the rating bar, the comment text, the bin checkbox and the save button
 * tint, while text edits, quick-comment selection and checkbox clicks flow back into the view
 * model. Each LiveData owns one bit in mDirtyFlags, bit 10 marks a new view model and bit 11 the
 * first full bind, and observers and setters only set bits and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, re-reads only the affected values,
 * moves their observers and pushes the results into the views.
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import at.beltavio.awm.presentationcore.BR;
import at.beltavio.awm.presentationcore.R;
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel;
import at.beltavio.awm.presentationcore.generated.callback.ItemSelectedListener;
import at.beltavio.awm.presentationcore.models.QuickCommentItem;

/**
 * Besides binding values, this class is the target of the quick-comment list's item-selection
 * callback through the ItemSelectedListener.Listener interface.
 */
public class DialogFragmentCommentBindingLandImpl extends DialogFragmentCommentBinding implements ItemSelectedListener.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression; their slots (12 to 19) sit after the bound
     * views 0 to 11 in the 20-entry array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here must match the indices the private constructor reads, for example
        // slot 13 is cast to the collection point clear button.
        sViewsWithIds = new SparseIntArray();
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
    private final ScrollView mboundView0;
    /**
     * Container whose visibility follows viewModel.useRating (slot 7 of the bindings array).
     */
    @NonNull
    private final ConstraintLayout mboundView7;
    /**
     * Container whose visibility follows whether viewModel.currentImages is empty (slot 9 of the
     * bindings array).
     */
    @NonNull
    private final ConstraintLayout mboundView9;
    // listeners
    private DialogFragmentCommentBindingLandImpl.OnClickListenerImpl mViewModelToggleIsBinEmptiedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener dialogFragmentCommentTermandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of dialogFragmentCommentTerm (hooked up in executeBindings on
        // the first bind) and copies the text into viewModel.commentTerm, which completes the
        // two-way binding with the setText call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.commentTerm.value
            String viewModelCommentTermValue = TextViewBindingAdapter.getTextString(dialogFragmentCommentTerm);
            // viewModel
            CommentDialogViewModel viewModel = mViewModel;
            // viewModel.commentTerm
            MutableLiveData<String> viewModelCommentTerm = null;
            // viewModel.commentTerm != null
            boolean viewModelCommentTermValueJavaLangObjectNull = false;

            // With no view model, or a view model whose commentTerm is null, the typed text is
            // simply dropped and nothing is stored.
            if (viewModel != null) {
                viewModelCommentTerm = viewModel.getCommentTerm();

                viewModelCommentTermValueJavaLangObjectNull = (viewModelCommentTerm) != (null);
                if (viewModelCommentTermValueJavaLangObjectNull) {
                    // Setting the value makes the commentTerm observer set flag 0x40, so the next
                    // executeBindings writes the same text back into the field.
                    viewModelCommentTerm.setValue(((String) (viewModelCommentTermValue)));
                }
            }
        }
    };
    /**
     * Built in the constructor with source id 1 and handed to the quick-comment list on the first
     * bind; selections come back to _internalCallbackItemSelected.
     */
    private final at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener mCallback1;

    /**
     * Only one callback exists, so sourceId is not checked; every selection is treated as a
     * QuickCommentItem.
     */
    @Override
    public final void _internalCallbackItemSelected(int sourceId, Object item) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CommentDialogViewModel viewModel = mViewModel;

        // mViewModel is read once into a local so a concurrent setViewModel cannot swap it between
        // the null check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

                    // A selected item that is not a QuickCommentItem makes this cast throw
                    // ClassCastException; with no view model the selection is ignored.
                    viewModel.commentSelected(((QuickCommentItem)item));
                }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x800
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings collects the 20 views (bound ones by tag, the rest
     * through sViewsWithIds) before the private constructor casts them.
     */
    public DialogFragmentCommentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * The 10 passed to the superclass is the number of LiveData observer slots, matching
     * localFieldId 0 to 9 in onFieldChange and updateLiveDataRegistration.
     */
    private DialogFragmentCommentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 13 to 19 come from sViewsWithIds, while slots 1 to 11 are views with bound
        // expressions or listeners.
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
        // Tags are cleared on every bound view so the tags used by mapBindings are not left on the
        // views.
        this.binInput.setTag(null);
        this.binIsEmptiedCheckbox.setTag(null);
        this.collectionPointInput.setTag(null);
        this.dialogFragmentCommentList.setTag(null);
        this.dialogFragmentCommentListContainer.setTag(null);
        this.dialogFragmentCommentSave.setTag(null);
        this.dialogFragmentCommentTerm.setTag(null);
        this.dialogFragmentImageList.setTag(null);
        this.dialogFragmentRating.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new at.beltavio.awm.presentationcore.generated.callback.ItemSelectedListener(this, 1);
        // Schedules the first full bind; without it no value or listener would reach the views
        // until a LiveData changed.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x800 rather than OR-ing. Because every mask in executeBindings
     * includes 0x800, this alone makes every block run, including the one-time listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means a rebind is still owed; the lock keeps the read consistent with
     * concurrent writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted and true is returned. Any other id returns false and leaves
     * state untouched, and a non-CommentDialogViewModel value for viewModel throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x400, which every data mask in executeBindings contains, so a new view model
     * reloads all ten LiveData values and moves every observer to the new view model's LiveData.
     */
    public void setViewModel(@Nullable CommentDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its viewModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration, and slot n sets bit 1 << n, for example slot 4 (rating) sets
     * 0x10. Unknown slots return false and mark nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuickComments((androidx.lifecycle.MutableLiveData<java.util.List<at.beltavio.awm.presentationcore.models.QuickCommentItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBinIsEmptiedCheckBox((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelUseRating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentImages((androidx.lifecycle.MutableLiveData<java.util.List<at.beltavio.shared.core.utils.CameraUtils.ImageResult>>) object, fieldId);
            case 4 :
                return onChangeViewModelRating((at.beltavio.shared.core.livedata.NonNullLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSubmitColor((androidx.lifecycle.MediatorLiveData) object, fieldId);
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
    /**
     * Each handler below reacts only to BR._all, which marks a whole-value change, and returns
     * true so a rebind is requested; other field ids are ignored.
     */
    private boolean onChangeViewModelQuickComments(androidx.lifecycle.MutableLiveData<java.util.List<at.beltavio.awm.presentationcore.models.QuickCommentItem>> ViewModelQuickComments, int fieldId) {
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
    private boolean onChangeViewModelUseRating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentImages(androidx.lifecycle.MutableLiveData<java.util.List<at.beltavio.shared.core.utils.CameraUtils.ImageResult>> ViewModelCurrentImages, int fieldId) {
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
    private boolean onChangeViewModelCommentTerm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommentTerm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseCollectionPointsDropdown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseCollectionPointsDropdown, int fieldId) {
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
    private boolean onChangeViewModelUseBinsDropdown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseBinsDropdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so changes arriving during this pass set fresh
     * bits and schedule another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<at.beltavio.awm.presentationcore.models.QuickCommentItem>> viewModelQuickComments = null;
        java.util.List<at.beltavio.awm.presentationcore.models.QuickCommentItem> viewModelQuickCommentsGetValue = null;
        java.lang.Boolean viewModelUseBinsDropdownViewBooleanVisibleViewGONE = null;
        java.lang.Integer viewModelSubmitColorJavaLangObjectNull = null;
        at.beltavio.shared.core.livedata.NonNullLiveData<java.lang.Integer> viewModelRating = null;
        androidx.lifecycle.MediatorLiveData viewModelSubmitColor = null;
        java.lang.Boolean viewModelUseRatingViewBooleanVisibleViewGONE = null;
        androidx.lifecycle.MutableLiveData<java.util.List<at.beltavio.shared.core.utils.CameraUtils.ImageResult>> viewModelCurrentImages = null;
        java.util.List<at.beltavio.shared.core.utils.CameraUtils.ImageResult> viewModelCurrentImagesGetValue = null;
        android.view.View.OnClickListener viewModelToggleIsBinEmptiedAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelUseCollectionPointsDropdownViewBooleanVisibleViewGONE = null;
        androidx.lifecycle.MediatorLiveData viewModelShowBinIsEmptiedCheckBox = null;
        java.lang.String viewModelCommentTerm = null;
        boolean viewModelCurrentImagesJavaLangObjectNullListIsEmptyViewBooleanVisibleViewGONE = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentTerm1 = null;
        java.lang.Boolean viewModelShowBinIsEmptiedCheckBoxViewBooleanVisibleViewGONE1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseRating = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseCollectionPointsDropdown = null;
        int viewModelRatingJavaLangObjectNull = 0;
        at.beltavio.shared.core.livedata.NonNullLiveData<java.lang.Boolean> viewModelIsBinEmpt = null;
        boolean viewModelIsBinEmptiedJavaLangObjectNullViewBooleanTrue1 = false;
        at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseBinsDropdown = null;
        boolean viewModelQuickCommentsJavaLangObjectNullListIsEmptyViewBooleanVisibleViewGONE = false;

        // 0xfff covers all twelve flag bits; if none is set, no value is read and the view updates
        // below find no matching bits either.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the value's own bit plus 0x400 (new view model) and 0x800 (full bind).
            // For example, if only the rating changed the flags are 0x10, and only the 0xc10
            // blocks run.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quickComments
                        viewModelQuickComments = viewModel.getQuickComments();
                    }
                    // Points observer slot 0 at the current quickComments LiveData, replacing any
                    // earlier one, or drops it when there is no view model.
                    updateLiveDataRegistration(0, viewModelQuickComments);


                    // Visibility is true unless the list is empty: a null list gives !(false) =
                    // true, an empty list gives !(true) = false, a list of three gives true.
                    if (viewModelQuickComments != null) {
                        // read viewModel.quickComments.getValue()
                        viewModelQuickCommentsGetValue = viewModelQuickComments.getValue();
                    }


                    // read !(viewModel.quickComments.getValue() == null ? false : viewModel.quickComments.getValue().isEmpty())
                    viewModelQuickCommentsJavaLangObjectNullListIsEmptyViewBooleanVisibleViewGONE = !(viewModelQuickCommentsGetValue != null ? viewModelQuickCommentsGetValue.isEmpty() : false);
                }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBinIsEmptiedCheckBox
                        viewModelShowBinIsEmptiedCheckBox = viewModel.getShowBinIsEmptiedCheckBox();
                    }
                    // The LiveData is raw MediatorLiveData, so its value is cast to Boolean below;
                    // a non-Boolean value would throw ClassCastException.
                    updateLiveDataRegistration(1, viewModelShowBinIsEmptiedCheckBox);


                    if (viewModelShowBinIsEmptiedCheckBox != null) {
                        // read viewModel.showBinIsEmptiedCheckBox.getValue()
                        viewModelShowBinIsEmptiedCheckBoxViewBooleanVisibleViewGONE1 = (java.lang.Boolean) viewModelShowBinIsEmptiedCheckBox.getValue();
                    }
                }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useRating
                        viewModelUseRating = viewModel.getUseRating();
                    }
                    updateLiveDataRegistration(2, viewModelUseRating);


                    if (viewModelUseRating != null) {
                        // read viewModel.useRating.getValue()
                        viewModelUseRatingViewBooleanVisibleViewGONE = viewModelUseRating.getValue();
                    }
                }
            // Same null and empty rule as quickComments: the image container is shown for a null
            // or non-empty list and hidden only for an empty one.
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


                    // read !(viewModel.currentImages.getValue() == null ? false : viewModel.currentImages.getValue().isEmpty())
                    viewModelCurrentImagesJavaLangObjectNullListIsEmptyViewBooleanVisibleViewGONE = !(viewModelCurrentImagesGetValue != null ? viewModelCurrentImagesGetValue.isEmpty() : false);
                }
            // safeUnbox turns a missing view model, a missing LiveData or a null value into 0, so
            // the rating bar then shows 0.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                    }
                    updateLiveDataRegistration(4, viewModelRating);


                    // read safeUnbox(viewModel.rating.getValue())
                    viewModelRatingJavaLangObjectNull = safeUnbox(viewModelRating != null ? viewModelRating.getValue() : null);
                }
            // The raw MediatorLiveData value is cast to Integer and may stay null when there is no
            // view model.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitColor
                        viewModelSubmitColor = viewModel.getSubmitColor();
                    }
                    updateLiveDataRegistration(5, viewModelSubmitColor);


                    if (viewModelSubmitColor != null) {
                        // read viewModel.submitColor.getValue()
                        viewModelSubmitColorJavaLangObjectNull = (java.lang.Integer) viewModelSubmitColor.getValue();
                    }
                }
            // viewModelCommentTerm1 holds the LiveData and viewModelCommentTerm its text value.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentTerm
                        viewModelCommentTerm1 = viewModel.getCommentTerm();
                    }
                    updateLiveDataRegistration(6, viewModelCommentTerm1);


                    if (viewModelCommentTerm1 != null) {
                        // read viewModel.commentTerm.getValue()
                        viewModelCommentTerm = viewModelCommentTerm1.getValue();
                    }
                }
            // Depends only on the view model, so it runs for 0x400 or 0x800. One
            // OnClickListenerImpl is created lazily and re-pointed at each new view model; with no
            // view model the local stays null and the checkbox loses its click listener.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::toggleIsBinEmptied
                        viewModelToggleIsBinEmptiedAndroidViewViewOnClickListener = (((mViewModelToggleIsBinEmptiedAndroidViewViewOnClickListener == null) ? (mViewModelToggleIsBinEmptiedAndroidViewViewOnClickListener = new DialogFragmentCommentBindingLandImpl.OnClickListenerImpl()) : mViewModelToggleIsBinEmptiedAndroidViewViewOnClickListener).setValue(viewModel));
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
                        viewModelUseCollectionPointsDropdownViewBooleanVisibleViewGONE = viewModelUseCollectionPointsDropdown.getValue();
                    }
                }
            // isBinEmptied uses the 0xd00 mask, bit 0x100 plus the view model and full-bind bits.
            // A null value unboxes to false, which unchecks the box.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBinEmptied
                        viewModelIsBinEmpt = viewModel.isBinEmptied();
                    }
                    updateLiveDataRegistration(8, viewModelIsBinEmpt);


                    // read safeUnbox(viewModel.isBinEmptied.getValue())
                    viewModelIsBinEmptiedJavaLangObjectNullViewBooleanTrue1 = safeUnbox(viewModelIsBinEmpt != null ? viewModelIsBinEmpt.getValue() : null);
                }
            // useBinsDropdown uses the 0xe00 mask, bit 0x200 plus the view model and full-bind
            // bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useBinsDropdown
                        viewModelUseBinsDropdown = viewModel.getUseBinsDropdown();
                    }
                    updateLiveDataRegistration(9, viewModelUseBinsDropdown);


                    if (viewModelUseBinsDropdown != null) {
                        // read viewModel.useBinsDropdown.getValue()
                        viewModelUseBinsDropdownViewBooleanVisibleViewGONE = viewModelUseBinsDropdown.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xe00L) != 0) {

            // View updates come after all reads, each guarded by the same mask as its read, so a
            // view is touched only when its source value was reloaded in this pass.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.binInput, (viewModelUseBinsDropdownViewBooleanVisibleViewGONE));
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.binIsEmptiedCheckbox, viewModelIsBinEmptiedJavaLangObjectNullViewBooleanTrue1);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The checkbox gets both a checked state from isBinEmptied and a click listener that
            // calls toggleIsBinEmptied.
            this.binIsEmptiedCheckbox.setOnClickListener(viewModelToggleIsBinEmptiedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.binIsEmptiedCheckbox, (viewModelShowBinIsEmptiedCheckBoxViewBooleanVisibleViewGONE1));
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.collectionPointInput, (viewModelUseCollectionPointsDropdownViewBooleanVisibleViewGONE));
        }
        // Only a full bind (invalidateAll) attaches these two listeners; setViewModel sets 0x400,
        // not 0x800, so swapping view models keeps the existing listeners.
        if ((dirtyFlags & 0x800L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.onItemSelected(this.dialogFragmentCommentList, mCallback1);
            // Only the after-change hook is set, so
            // dialogFragmentCommentTermandroidTextAttrChanged runs on each edit and pushes the
            // text back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.dialogFragmentCommentTerm, null, null, null, dialogFragmentCommentTermandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The quick-comment list gets the raw value, which may be null, while its container's
            // visibility uses the null and empty rule computed above.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.setEntries(this.dialogFragmentCommentList, (viewModelQuickCommentsGetValue));
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.dialogFragmentCommentListContainer, (java.lang.Boolean)viewModelQuickCommentsJavaLangObjectNullListIsEmptyViewBooleanVisibleViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // On build SDK levels below 21 the submit color is never applied to the save button.
            if (getBuildSdkInt() >= 21) {
                at.beltavio.awm.presentation.CommonHelpersKt.setButtonTint((viewModelSubmitColorJavaLangObjectNull), this.dialogFragmentCommentSave);
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.dialogFragmentCommentTerm, viewModelCommentTerm);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.setEntries(this.dialogFragmentImageList, (viewModelCurrentImagesGetValue));
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView9, (java.lang.Boolean)viewModelCurrentImagesJavaLangObjectNullListIsEmptyViewBooleanVisibleViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // only touch the rating bar when the value changed
            float viewModelRatingFloat = viewModelRatingJavaLangObjectNull;
            // A rating of 3 becomes 3.0f; if the bar already shows 3.0f, setRating is skipped.
            if (this.dialogFragmentRating.getRating() != viewModelRatingFloat) {
                this.dialogFragmentRating.setRating(viewModelRatingFloat);
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView7, (viewModelUseRatingViewBooleanVisibleViewGONE));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * One instance is kept per binding and re-pointed by setValue on each new view model.
         */
        private CommentDialogViewModel value;
        /**
         * Returns null for a null view model so the caller sets no listener; otherwise returns
         * itself for use as the click listener.
         */
        public OnClickListenerImpl setValue(CommentDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on to the view model; value is always set by the time a
            // click can arrive, because a null view model yields no listener.
            this.value.toggleIsBinEmptied(view); 
        }
    }
    // dirty flag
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
    //end
}
