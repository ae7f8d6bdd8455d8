/*
 * Binds a comment dialog's layout to a CommentDialogViewModel, pushing LiveData values into the
 * views and sending user input back to the view model. Each of eleven observed LiveData properties
 * owns one bit in mDirtyFlags (0x1 to 0x400), 0x800 marks a new view model and 0x1000 marks a full
 * refresh. onFieldChange and setViewModel set bits and ask for a rebind. executeBindings then
 * takes and clears the bits under the lock, re-reads only the affected properties, re-registers
 * their observers and updates only the matching views. Edits to the comment text, quick comment
 * selections and checkbox clicks go back into the view model.
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.awm.presentation.CommonHelpersKt;
import at.beltavio.awm.presentationcore.BR;
import at.beltavio.awm.presentationcore.R;
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel;
import at.beltavio.awm.presentationcore.generated.callback.ItemSelectedListener;
import at.beltavio.awm.presentationcore.models.QuickCommentItem;
import at.beltavio.shared.core.livedata.NonNullLiveData;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

/**
 * Also acts as the ItemSelectedListener.Listener target, so a quick comment selection in the list
 * reaches _internalCallbackItemSelected and then the view model.
 */
public class DialogFragmentCommentBindingImpl extends DialogFragmentCommentBinding implements ItemSelectedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 13 to 20 of the bindings
     * array so that mapBindings puts them where the superclass constructor reads them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_fragment_comment_title, 13);
        sViewsWithIds.put(R.id.collection_point_input_clear, 14);
        sViewsWithIds.put(R.id.bin_input_clear, 15);
        sViewsWithIds.put(R.id.quick_comment_button_bin_not_accessible, 16);
        sViewsWithIds.put(R.id.quick_comment_button_bin_missing, 17);
        sViewsWithIds.put(R.id.quick_comment_button_bin_locked, 18);
        sViewsWithIds.put(R.id.quick_comment_button_bin_overfilled, 19);
        sViewsWithIds.put(R.id.dialog_fragment_comment_imgs, 20);
    }
    // views
    @NonNull
    private final LinearLayout boundLayout0;
    /**
     * Shown or hidden from useQuickComments (bit 0x1).
     */
    @NonNull
    private final LinearLayout boundLayout11;
    /**
     * Shown or hidden from useRating (bit 0x8).
     */
    @NonNull
    private final ConstraintLayout boundLayout7;
    /**
     * Shown only while currentImages holds at least one image (bit 0x10).
     */
    @NonNull
    private final ConstraintLayout boundLayout9;
    // listeners
    private OnClickListenerImpl toggleBinEmptiedListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener dialogFragmentCommentTermTextChanged = new InverseBindingListener() {
        // Two-way binding for the comment field: called by the text watcher attached in
        // executeBindings, it copies the field's text into commentTerm.
        @Override
        public void onChange() {
            // read the text of dialogFragmentCommentTerm back into viewModel.commentTerm
            String viewModelCommentTermToString = TextViewBindingAdapter.getTextString(dialogFragmentCommentTerm);
            // localize variables for thread safety
            CommentDialogViewModel viewModel = mViewModel;
            // With no view model, or one whose commentTerm is null, the typed text is dropped and
            // nothing is stored.
            if (viewModel != null) {
                MutableLiveData<String> viewModelCommentTerm = viewModel.getCommentTerm();
                if (viewModelCommentTerm != null) {
                    viewModelCommentTerm.setValue(viewModelCommentTermToString);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1;
    /**
     * Wraps this binding with callback id 1; _internalCallbackItemSelected receives that id as
     * sourceId but does not use it.
     */
    private final at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener mCallback3;

    /**
     * 21 is the size of the bindings array, holding indices 0 to 20, which covers the largest
     * index (20) used in sViewsWithIds and in the cast list below.
     */
    public DialogFragmentCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching the local field ids 0 to 10 passed to
        // updateLiveDataRegistration and handled by onFieldChange.
        super(bindingComponent, root, 11
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[15]
            , (MaterialCheckBox) bindings[3]
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[14]
            , (TrackableMaterialButton) bindings[20]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (TrackableMaterialButton) bindings[12]
            , (TextInputEditText) bindings[4]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[10]
            , (RatingBar) bindings[8]
            , (TrackableMaterialButton) bindings[18]
            , (TrackableMaterialButton) bindings[17]
            , (TrackableMaterialButton) bindings[16]
            , (TrackableMaterialButton) bindings[19]
            );
        // Clearing the tags that mapBindings used to find these views leaves the views with no
        // binding tag left on them.
        this.binInput.setTag(null);
        this.binIsEmptiedCheckbox.setTag(null);
        this.collectionPointInput.setTag(null);
        this.dialogFragmentCommentList.setTag(null);
        this.dialogFragmentCommentListContainer.setTag(null);
        this.dialogFragmentCommentSave.setTag(null);
        this.dialogFragmentCommentTerm.setTag(null);
        this.dialogFragmentImageList.setTag(null);
        this.dialogFragmentRating.setTag(null);
        this.boundLayout0 = (LinearLayout) bindings[0];
        this.boundLayout0.setTag(null);
        this.boundLayout11 = (LinearLayout) bindings[11];
        this.boundLayout11.setTag(null);
        this.boundLayout7 = (ConstraintLayout) bindings[7];
        this.boundLayout7.setTag(null);
        this.boundLayout9 = (ConstraintLayout) bindings[9];
        this.boundLayout9.setTag(null);
        // Marks the root view with this binding, so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new ItemSelectedListener(this, 1);
        // Schedules the first full binding; until then hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x1000 is enough for a full refresh, because every mask tested in
            // executeBindings includes this bit. It also replaces the initial -1.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one property or the view model changed since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false so the
        // caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((CommentDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot n maps to dirty bit 1
        // << n, for example slot 7 (commentTerm) sets 0x80. An unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUseQuickComments((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQuickComments((MutableLiveData<List<QuickCommentItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelShowBinIsEmptiedCheckBox((MediatorLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUseRating((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentImages((MutableLiveData<List<at.beltavio.shared.core.utils.CameraUtils.ImageResult>>) object, fieldId);
            case 5 :
                return onChangeViewModelRating((NonNullLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSubmitColor((MediatorLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelCommentTerm((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelUseCollectionPointsDropdown((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsBinEmptied((NonNullLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelUseBinsDropdown((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the whole value (BR._all) marks the bit and returns true; notifications for
     * any other field id return false and mark nothing. The ten handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeViewModelUseQuickComments(MutableLiveData<Boolean> ViewModelUseQuickComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickComments(MutableLiveData<List<QuickCommentItem>> ViewModelQuickComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBinIsEmptiedCheckBox(MediatorLiveData<Boolean> ViewModelShowBinIsEmptiedCheckBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseRating(MutableLiveData<Boolean> ViewModelUseRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentImages(MutableLiveData<List<at.beltavio.shared.core.utils.CameraUtils.ImageResult>> ViewModelCurrentImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(NonNullLiveData<Integer> ViewModelRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitColor(MediatorLiveData<Integer> ViewModelSubmitColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentTerm(MutableLiveData<String> ViewModelCommentTerm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseCollectionPointsDropdown(MutableLiveData<Boolean> ViewModelUseCollectionPointsDropdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBinEmptied(NonNullLiveData<Boolean> ViewModelIsBinEmptied, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseBinsDropdown(MutableLiveData<Boolean> ViewModelUseBinsDropdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CommentDialogViewModel ViewModel) {
        // The field is written before the flag is set, so a rebind caused by bit 0x800 reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its viewModel variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during
        // binding sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CommentDialogViewModel viewModel = mViewModel;
        Boolean viewModelUseQuickCommentsGetValue;
        boolean viewModelHasQuickComments;
        Boolean viewModelShowBinIsEmptiedCheckBoxGetValue;
        Boolean viewModelUseRatingGetValue;
        List<at.beltavio.shared.core.utils.CameraUtils.ImageResult> viewModelCurrentImagesGetValue;
        int viewModelRatingGetValue;
        Integer viewModelSubmitColorGetValue;
        String viewModelCommentTermGetValue;
        OnClickListenerImpl viewModelToggleIsBinEmptiedOnClickListener;
        List<QuickCommentItem> viewModelQuickCommentsGetValue;
        Boolean viewModelUseBinsDropdownGetValue;
        Boolean viewModelUseCollectionPointsDropdownGetValue;
        boolean viewModelHasCurrentImages;
        boolean viewModelIsBinEmptiedGetValueSafeUnbox;

        // 0x1fff covers all thirteen bits; if none is set, every value falls to its default in the
        // else branch.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each mask is 0x1000 | 0x800 | the property's own bit. For example 0x1801 = full
            // refresh, new view model, or a useQuickComments change, so the property is recomputed
            // in any of those three cases.
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<Boolean> viewModelUseQuickComments = null;
                if (viewModel != null) {
                    // read viewModel.useQuickComments
                    viewModelUseQuickComments = viewModel.getUseQuickComments();
                }
                // Moves the observer in slot 0 to the current LiveData, so its later changes come
                // back through onFieldChange with localFieldId 0; a null view model passes null
                // here.
                updateLiveDataRegistration(0, viewModelUseQuickComments);
                if (viewModelUseQuickComments != null) {
                    // read viewModel.useQuickComments.getValue()
                    viewModelUseQuickCommentsGetValue = viewModelUseQuickComments.getValue();
                } else {
                    viewModelUseQuickCommentsGetValue = null;
                }
            } else {
                viewModelUseQuickCommentsGetValue = null;
            }
            // hasQuickComments is true unless the list is present and empty: an empty list gives
            // false, a list of two items gives true, and a null value also gives true because the
            // null case takes the false operand before the negation.
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<List<QuickCommentItem>> viewModelQuickComments = null;
                if (viewModel != null) {
                    // read viewModel.quickComments
                    viewModelQuickComments = viewModel.getQuickComments();
                }
                updateLiveDataRegistration(1, viewModelQuickComments);
                if (viewModelQuickComments != null) {
                    // read viewModel.quickComments.getValue()
                    viewModelQuickCommentsGetValue = viewModelQuickComments.getValue();
                } else {
                    viewModelQuickCommentsGetValue = null;
                }
                // read !viewModel.quickComments.getValue().isEmpty()
                viewModelHasQuickComments = !(viewModelQuickCommentsGetValue != null ? viewModelQuickCommentsGetValue.isEmpty() : false);
            } else {
                viewModelQuickCommentsGetValue = null;
                viewModelHasQuickComments = false;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<Boolean> viewModelShowBinIsEmptiedCheckBox = null;
                if (viewModel != null) {
                    // read viewModel.showBinIsEmptiedCheckBox
                    viewModelShowBinIsEmptiedCheckBox = viewModel.getShowBinIsEmptiedCheckBox();
                }
                updateLiveDataRegistration(2, viewModelShowBinIsEmptiedCheckBox);
                if (viewModelShowBinIsEmptiedCheckBox != null) {
                    viewModelShowBinIsEmptiedCheckBoxGetValue = viewModelShowBinIsEmptiedCheckBox.getValue();
                } else {
                    viewModelShowBinIsEmptiedCheckBoxGetValue = null;
                }
            } else {
                viewModelShowBinIsEmptiedCheckBoxGetValue = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<Boolean> viewModelUseRating = null;
                if (viewModel != null) {
                    // read viewModel.useRating
                    viewModelUseRating = viewModel.getUseRating();
                }
                updateLiveDataRegistration(3, viewModelUseRating);
                if (viewModelUseRating != null) {
                    // read viewModel.useRating.getValue()
                    viewModelUseRatingGetValue = viewModelUseRating.getValue();
                } else {
                    viewModelUseRatingGetValue = null;
                }
            } else {
                viewModelUseRatingGetValue = null;
            }
            // hasCurrentImages follows the same rule as hasQuickComments: only a non-null empty
            // list gives false.
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<List<at.beltavio.shared.core.utils.CameraUtils.ImageResult>> viewModelCurrentImages = null;
                if (viewModel != null) {
                    // read viewModel.currentImages
                    viewModelCurrentImages = viewModel.getCurrentImages();
                }
                updateLiveDataRegistration(4, viewModelCurrentImages);
                if (viewModelCurrentImages != null) {
                    // read viewModel.currentImages.getValue()
                    viewModelCurrentImagesGetValue = viewModelCurrentImages.getValue();
                } else {
                    viewModelCurrentImagesGetValue = null;
                }
                // read !viewModel.currentImages.getValue().isEmpty()
                viewModelHasCurrentImages = !(viewModelCurrentImagesGetValue != null ? viewModelCurrentImagesGetValue.isEmpty() : false);
            } else {
                viewModelHasCurrentImages = false;
                viewModelCurrentImagesGetValue = null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                NonNullLiveData<Integer> viewModelRating = null;
                if (viewModel != null) {
                    // read viewModel.rating
                    viewModelRating = viewModel.getRating();
                }
                // safeUnbox turns a missing view model or a null value into 0, so the rating bar
                // then shows 0.
                updateLiveDataRegistration(5, viewModelRating);
                // read viewModel.rating.getValue()
                viewModelRatingGetValue = safeUnbox(viewModelRating != null ? viewModelRating.getValue() : null);
            } else {
                viewModelRatingGetValue = 0;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<Integer> viewModelSubmitColor = null;
                if (viewModel != null) {
                    // read viewModel.submitColor
                    viewModelSubmitColor = viewModel.getSubmitColor();
                }
                updateLiveDataRegistration(6, viewModelSubmitColor);
                if (viewModelSubmitColor != null) {
                    // read viewModel.submitColor.getValue()
                    viewModelSubmitColorGetValue = viewModelSubmitColor.getValue();
                } else {
                    viewModelSubmitColorGetValue = null;
                }
            } else {
                viewModelSubmitColorGetValue = null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<String> viewModelCommentTerm = null;
                if (viewModel != null) {
                    // read viewModel.commentTerm
                    viewModelCommentTerm = viewModel.getCommentTerm();
                }
                updateLiveDataRegistration(7, viewModelCommentTerm);
                if (viewModelCommentTerm != null) {
                    // read viewModel.commentTerm.getValue()
                    viewModelCommentTermGetValue = viewModelCommentTerm.getValue();
                } else {
                    viewModelCommentTermGetValue = null;
                }
            } else {
                viewModelCommentTermGetValue = null;
            }
            // One OnClickListenerImpl is created lazily and kept; on later passes it only receives
            // the current view model through setValue, so no new listener object is built.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                // read viewModel::toggleIsBinEmptied
                OnClickListenerImpl listener = this.toggleBinEmptiedListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    this.toggleBinEmptiedListener = listener;
                }
                viewModelToggleIsBinEmptiedOnClickListener = listener.setValue(viewModel);
            } else {
                viewModelToggleIsBinEmptiedOnClickListener = null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<Boolean> viewModelUseCollectionPointsDropdown = null;
                if (viewModel != null) {
                    // read viewModel.useCollectionPointsDropdown
                    viewModelUseCollectionPointsDropdown = viewModel.getUseCollectionPointsDropdown();
                }
                updateLiveDataRegistration(8, viewModelUseCollectionPointsDropdown);
                if (viewModelUseCollectionPointsDropdown != null) {
                    // read viewModel.useCollectionPointsDropdown.getValue()
                    viewModelUseCollectionPointsDropdownGetValue = viewModelUseCollectionPointsDropdown.getValue();
                } else {
                    viewModelUseCollectionPointsDropdownGetValue = null;
                }
            } else {
                viewModelUseCollectionPointsDropdownGetValue = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                NonNullLiveData<Boolean> viewModelIsBinEmptied = null;
                if (viewModel != null) {
                    // read viewModel.isBinEmptied
                    viewModelIsBinEmptied = viewModel.isBinEmptied();
                }
                updateLiveDataRegistration(9, viewModelIsBinEmptied);
                // read viewModel.isBinEmptied.getValue()
                viewModelIsBinEmptiedGetValueSafeUnbox = safeUnbox(viewModelIsBinEmptied != null ? viewModelIsBinEmptied.getValue() : null);
            } else {
                viewModelIsBinEmptiedGetValueSafeUnbox = false;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                LiveData<Boolean> viewModelUseBinsDropdown = null;
                if (viewModel != null) {
                    // read viewModel.useBinsDropdown
                    viewModelUseBinsDropdown = viewModel.getUseBinsDropdown();
                }
                updateLiveDataRegistration(10, viewModelUseBinsDropdown);
                if (viewModelUseBinsDropdown != null) {
                    // read viewModel.useBinsDropdown.getValue()
                    viewModelUseBinsDropdownGetValue = viewModelUseBinsDropdown.getValue();
                } else {
                    viewModelUseBinsDropdownGetValue = null;
                }
            } else {
                viewModelUseBinsDropdownGetValue = null;
            }
        } else {
            // Defaults when no bit is set; they are not applied, because each view update below
            // checks the same bits again.
            viewModelUseCollectionPointsDropdownGetValue = null;
            viewModelQuickCommentsGetValue = null;
            viewModelUseQuickCommentsGetValue = null;
            viewModelIsBinEmptiedGetValueSafeUnbox = false;
            viewModelUseBinsDropdownGetValue = null;
            viewModelShowBinIsEmptiedCheckBoxGetValue = null;
            viewModelUseRatingGetValue = null;
            viewModelCurrentImagesGetValue = null;
            viewModelRatingGetValue = 0;
            viewModelSubmitColorGetValue = null;
            viewModelCommentTermGetValue = null;
            viewModelToggleIsBinEmptiedOnClickListener = null;
            viewModelHasCurrentImages = false;
            viewModelHasQuickComments = false;
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // The bins input is shown or hidden from useBinsDropdown; the value can be null when
            // the view model or its value is missing.
            BindingAdaptersKt.show(this.binInput, viewModelUseBinsDropdownGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.binIsEmptiedCheckbox, viewModelIsBinEmptiedGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Set whenever the view model changes, including to null, in which case the listener
            // becomes null and clicks are no longer routed.
            this.binIsEmptiedCheckbox.setOnClickListener(viewModelToggleIsBinEmptiedOnClickListener);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            BindingAdaptersKt.show(this.binIsEmptiedCheckbox, viewModelShowBinIsEmptiedCheckBoxGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            BindingAdaptersKt.show(this.collectionPointInput, viewModelUseCollectionPointsDropdownGetValue);
        }
        // Bit 0x1000 alone gates this, so the selection callback and the text watcher are attached
        // on a full refresh but not re-attached when only the view model or a property changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            BindingAdaptersKt.onItemSelected(this.dialogFragmentCommentList, mCallback3);
            // Only the after-change hook is given, so each edit in the field runs
            // dialogFragmentCommentTermTextChanged.
            TextViewBindingAdapter.setTextWatcher(this.dialogFragmentCommentTerm, null, null, null, dialogFragmentCommentTermTextChanged);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            BindingAdaptersKt.setEntries(this.dialogFragmentCommentList, viewModelQuickCommentsGetValue);
            // The list container's visibility follows hasQuickComments; the entries and the
            // container share bit 0x2.
            BindingAdaptersKt.show(this.dialogFragmentCommentListContainer, Boolean.valueOf(viewModelHasQuickComments));
        }
        // The tint is applied only when the build SDK is 21 or higher; on lower levels the save
        // button keeps its default tint.
        if ((dirtyFlags & 0x1840L) != 0 && getBuildSdkInt() >= 21) {
            CommonHelpersKt.setButtonTint(viewModelSubmitColorGetValue, this.dialogFragmentCommentSave);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The text is set from commentTerm.
            TextViewBindingAdapter.setText(this.dialogFragmentCommentTerm, viewModelCommentTermGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            BindingAdaptersKt.setEntries(this.dialogFragmentImageList, viewModelCurrentImagesGetValue);
            BindingAdaptersKt.show(this.boundLayout9, Boolean.valueOf(viewModelHasCurrentImages));
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            RatingBar dialogFragmentRating = this.dialogFragmentRating;
            // The rating is an integer that is widened to a float, for example 4 becomes 4.0f.
            float rating = viewModelRatingGetValue;
            // only touch the view when the value actually changed
            if (dialogFragmentRating.getRating() != rating) {
                dialogFragmentRating.setRating(rating);
            }
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            BindingAdaptersKt.show(this.boundLayout11, viewModelUseQuickCommentsGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            BindingAdaptersKt.show(this.boundLayout7, viewModelUseRatingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackItemSelected(int sourceId, Object callbackArg_0) {
        // localize variables for thread safety
        CommentDialogViewModel viewModel = mViewModel;
        // A selection that arrives with no view model is ignored; the argument is cast to
        // QuickCommentItem and passed to commentSelected.
        if (viewModel != null) {
            viewModel.commentSelected((QuickCommentItem) callbackArg_0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Holds the view model that the last executeBindings pass assigned; one instance serves
         * for the whole life of the binding.
         */
        private CommentDialogViewModel viewModel_;
        public OnClickListenerImpl setValue(CommentDialogViewModel viewModel) {
            this.viewModel_ = viewModel;
            // Returns null for a null view model, so the checkbox gets no click listener rather
            // than one with nothing to call.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to toggleIsBinEmptied; the new checked state comes back
            // through isBinEmptied and bit 0x200.
            this.viewModel_.toggleIsBinEmptied(arg0);
        }
    }
}
