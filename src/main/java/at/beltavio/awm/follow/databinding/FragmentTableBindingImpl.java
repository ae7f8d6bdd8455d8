/*
 * Connects a FollowViewModel to a layout made of four tab views (open, range, processed and
 * skipped), four RecyclerViews, pairs of text views and a button bar. The thirteen LiveData values
 * the view model exposes are each observed under their own local field id. A change to one of
 * them, a call to setViewModel or a call to invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes a snapshot of the bits, clears them, re-reads only the values
 * whose bits are set and writes those values to the views. The active tab decides which list gets
 * true passed to show, the colour values tint the tabs and their text, and four cached click
 * listeners send tab taps back to the view model.
 */
package at.beltavio.awm.follow.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.follow.BR;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;

/**
 * Holds the view references that the superclass does not expose, the dirty bits and the cached
 * click listeners. All observation and view writing goes through the dirty-bit protocol described
 * on mDirtyFlags.
 */
public class FragmentTableBindingImpl extends FragmentTableBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that mapBindings has to locate by resource id rather than through a binding
     * expression. Each entry maps an id to a slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // button_bar lands in slot 17, the slot the private constructor casts to LinearLayout and
        // passes to the superclass. Nothing in executeBindings writes to it.
        sViewsWithIds.put(at.beltavio.awm.follow.R.id.button_bar, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives only the skipped-list text colour. It shares that colour with mboundView12.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Receives the skipped-list text colour and the skipped-list text.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Receives only the open-list text colour. It shares that colour with mboundView3.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the open-list text colour and the open-list text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives only the range-list text colour. It shares that colour with mboundView6.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives the range-list text colour and the range-list text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives only the processed-list text colour. It shares that colour with mboundView9.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Receives the processed-list text colour and the processed-list text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The first executeBindings pass that sees a non-null view model creates this listener. Later
     * passes reuse the same instance and only re-point it at the current view model through
     * setValue.
     */
    private at.beltavio.awm.follow.databinding.FragmentTableBindingImpl.OnClickListenerImpl mViewModelSelectTableTabOpenListAndroidViewViewOnClickListener;
    /**
     * Cached listener for the range tab, created and reused in the same way as the open-tab
     * listener.
     */
    private at.beltavio.awm.follow.databinding.FragmentTableBindingImpl.OnClickListenerImpl1 mViewModelSelectTableTabRangeListAndroidViewViewOnClickListener;
    /**
     * Cached listener for the processed tab, created and reused in the same way as the open-tab
     * listener.
     */
    private at.beltavio.awm.follow.databinding.FragmentTableBindingImpl.OnClickListenerImpl2 mViewModelSelectTableTabProcessedListAndroidViewViewOnClickListener;
    /**
     * Cached listener for the skipped tab, created and reused in the same way as the open-tab
     * listener.
     */
    private at.beltavio.awm.follow.databinding.FragmentTableBindingImpl.OnClickListenerImpl3 mViewModelSelectTableTabSkippedListAndroidViewViewOnClickListener;
    /**
     * Bit layout: 0x1 through 0x1000 stand for the LiveData values with local ids 0 to 12, where
     * each bit is 1 shifted left by the id. 0x2000 stands for the view model variable and 0x4000
     * for a full invalidation. The all-ones starting value lasts only until the constructor's
     * invalidateAll replaces it with 0x4000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 18 slots, indexes 0 to 17. The
        // private constructor then picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 13 is the number of observable local fields and matches ids 0 to 12 in
        // onFieldChange. The array slots passed here (17, 13, 15, 14, 16, 1, 7, 4 and 10) become
        // the superclass's button bar, RecyclerViews and tab layouts.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The tags that marked these views for mapBindings are cleared once the views have been
        // found. This applies both to the superclass views and to the bound views below.
        this.collectionPointOpenList.setTag(null);
        this.collectionPointProcessedList.setTag(null);
        this.collectionPointRangeList.setTag(null);
        this.collectionPointSkippedList.setTag(null);
        // Slot 0 is the root ConstraintLayout, which is kept so that its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tableTabOpenList.setTag(null);
        this.tableTabProcessedList.setTag(null);
        this.tableTabRangeList.setTag(null);
        this.tableTabSkippedList.setTag(null);
        // Links this binding object to the root view, so the binding can be looked up again from
        // that view.
        setRootTag(root);
        // Schedules the first complete bind. Until it runs, the views show whatever the layout
        // itself declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-invalidation bit and discards any other pending bits. Every mask in
        // executeBindings contains 0x4000, so the next pass re-reads and rewrites everything.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The rebind is requested outside the lock, so the scheduling does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is set, whether for a single LiveData, the view model or a full
            // invalidation, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel. For any other id nothing is stored and false is
        // returned. An object of the wrong type fails the cast to FollowViewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.follow.presentation.follow.FollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable at.beltavio.awm.follow.presentation.follow.FollowViewModel ViewModel) {
        // The assignment is not compared with the old value. Setting the same view model again
        // still marks bit 0x2000 and rebinds every value that depends on the view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read mask in executeBindings includes 0x2000. Example: after this call alone,
            // the 0x6001 block sees 0x2000 & 0x6001 = 0x2000, which is non-zero, so it runs.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the first argument of each updateLiveDataRegistration call
        // in executeBindings. Example: an event for id 8 comes from the activeTableTab
        // observation. An id outside 0 to 12 returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTableTabProcessedListText((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTableTabRangeListColor((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTableTabSkippedListText((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTableTabOpenListColor((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelTableTabOpenListTextColor((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelTableTabRangeListTextColor((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelTableTabSkippedListTextColor((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelTableTabOpenListText((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelActiveTableTab((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelTableTabProcessedListColor((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelTableTabProcessedListTextColor((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelTableTabSkippedListColor((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelTableTabRangeListText((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler has the same shape. A change reported as BR._all sets the field's bit and
     * returns true so that a rebind follows. Any other fieldId returns false and leaves the bits
     * untouched. This handler is for id 0, bit 0x1, which refreshes the text of mboundView9.
     */
    private boolean onChangeViewModelTableTabProcessedListText(androidx.lifecycle.MediatorLiveData ViewModelTableTabProcessedListText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, bit 0x2. It drives the background tint of tableTabRangeList in the 0x6002 block.
     */
    private boolean onChangeViewModelTableTabRangeListColor(androidx.lifecycle.MediatorLiveData ViewModelTableTabRangeListColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, bit 0x4. It drives the text of mboundView12.
     */
    private boolean onChangeViewModelTableTabSkippedListText(androidx.lifecycle.MediatorLiveData ViewModelTableTabSkippedListText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, bit 0x8. It drives the background tint of tableTabOpenList.
     */
    private boolean onChangeViewModelTableTabOpenListColor(androidx.lifecycle.MediatorLiveData ViewModelTableTabOpenListColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, bit 0x10. It drives the text colour of mboundView2 and mboundView3.
     */
    private boolean onChangeViewModelTableTabOpenListTextColor(androidx.lifecycle.MediatorLiveData ViewModelTableTabOpenListTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, bit 0x20. It drives the text colour of mboundView5 and mboundView6.
     */
    private boolean onChangeViewModelTableTabRangeListTextColor(androidx.lifecycle.MediatorLiveData ViewModelTableTabRangeListTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, bit 0x40. It drives the text colour of mboundView11 and mboundView12.
     */
    private boolean onChangeViewModelTableTabSkippedListTextColor(androidx.lifecycle.MediatorLiveData ViewModelTableTabSkippedListTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, bit 0x80. It drives the text of mboundView3.
     */
    private boolean onChangeViewModelTableTabOpenListText(androidx.lifecycle.MediatorLiveData ViewModelTableTabOpenListText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, bit 0x100. It drives the four show calls that pick the visible collection-point list.
     */
    private boolean onChangeViewModelActiveTableTab(androidx.lifecycle.MediatorLiveData ViewModelActiveTableTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, bit 0x200. It drives the background tint of tableTabProcessedList.
     */
    private boolean onChangeViewModelTableTabProcessedListColor(androidx.lifecycle.MediatorLiveData ViewModelTableTabProcessedListColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, bit 0x400. It drives the text colour of mboundView8 and mboundView9.
     */
    private boolean onChangeViewModelTableTabProcessedListTextColor(androidx.lifecycle.MediatorLiveData ViewModelTableTabProcessedListTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, bit 0x800. It drives the background tint of tableTabSkippedList.
     */
    private boolean onChangeViewModelTableTabSkippedListColor(androidx.lifecycle.MediatorLiveData ViewModelTableTabSkippedListColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, bit 0x1000. Its block mask is 0x7000, which is 0x4000, 0x2000 and 0x1000 combined,
     * and it drives the text of mboundView6.
     */
    private boolean onChangeViewModelTableTabRangeListText(androidx.lifecycle.MediatorLiveData ViewModelTableTabRangeListText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under one lock. Any change that arrives during the pass
        // sets fresh bits, which the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults matter when the view model or a LiveData is null. Text is then written as
        // null, and colour values unbox to 0, which is a fully transparent colour int.
        java.lang.String viewModelTableTabProcessedListText = null;
        int viewModelTableTabRangeListTextColorGetValue = 0;
        int viewModelTableTabSkippedListTextColorGetValue = 0;
        int viewModelTableTabOpenListTextColorGetValue = 0;
        java.lang.String viewModelTableTabSkippedListText = null;
        java.lang.String viewModelTableTabOpenListText = null;
        java.lang.String viewModelTableTabRangeListText = null;
        androidx.lifecycle.LiveData viewModelTableTabProcessedListColor = null;
        int viewModelTableTabProcessedListTextColorGetValue = 0;
        java.lang.Integer viewModelTableTabProcessedListColorGetValue = null;
        androidx.lifecycle.LiveData viewModelTableTabSkippedListTextColor = null;
        java.lang.Integer viewModelTableTabOpenListColorGetValue = null;
        java.lang.Integer viewModelTableTabOpenListTextColorGetValue1 = null;
        androidx.lifecycle.LiveData viewModelTableTabRangeListColor = null;
        androidx.lifecycle.LiveData viewModelTableTabProcessedListTextColor = null;
        androidx.lifecycle.LiveData viewModelTableTabSkippedListColor = null;
        androidx.lifecycle.LiveData viewModelActiveTableTab = null;
        androidx.lifecycle.LiveData viewModelTableTabSkippedListText1 = null;
        // The view model is read once, so the whole pass works against a single instance even if
        // setViewModel runs at the same time.
        at.beltavio.awm.follow.presentation.follow.FollowViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTableTabSkippedListTextColorGetValue1 = null;
        androidx.lifecycle.LiveData viewModelTableTabOpenListText1 = null;
        java.lang.Integer viewModelTableTabRangeListTextColorGetValue1 = null;
        java.lang.Integer viewModelTableTabSkippedListColorGetValue = null;
        androidx.lifecycle.LiveData viewModelTableTabRangeListText1 = null;
        java.lang.Integer viewModelTableTabRangeListColorGetValue = null;
        androidx.lifecycle.LiveData viewModelTableTabProcessedListText1 = null;
        java.lang.Integer viewModelTableTabProcessedListTextColorGetValue1 = null;
        androidx.lifecycle.LiveData viewModelTableTabOpenListColor = null;
        androidx.lifecycle.LiveData viewModelTableTabOpenListTextColor = null;
        androidx.lifecycle.LiveData viewModelTableTabRangeListTextColor = null;
        at.beltavio.awm.follow.presentation.follow.FollowViewModel.TableTab viewModelActiveTableTabGetValue = null;
        boolean viewModelActiveTableTabGetValueOpenList = false;
        boolean viewModelActiveTableTabGetValueProcessedList = false;
        boolean viewModelActiveTableTabGetValueRangeList = false;
        boolean viewModelActiveTableTabGetValueSkippedList = false;
        at.beltavio.awm.follow.databinding.FragmentTableBindingImpl.OnClickListenerImpl viewModelSelectTableTabOpenListAndroidViewViewOnClickListener = null;
        at.beltavio.awm.follow.databinding.FragmentTableBindingImpl.OnClickListenerImpl1 viewModelSelectTableTabRangeListAndroidViewViewOnClickListener = null;
        at.beltavio.awm.follow.databinding.FragmentTableBindingImpl.OnClickListenerImpl2 viewModelSelectTableTabProcessedListAndroidViewViewOnClickListener = null;
        at.beltavio.awm.follow.databinding.FragmentTableBindingImpl.OnClickListenerImpl3 viewModelSelectTableTabSkippedListAndroidViewViewOnClickListener = null;

        // The mask 0x7fff covers all fifteen bits. When the snapshot is zero, nothing is read
        // here. Every write below is also masked, so nothing is written either.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is the full-invalidation bit, the view model bit and this value's bit 0x1
            // combined. The same pattern repeats in each block below with a different low bit.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tableTabProcessedListText
                        viewModelTableTabProcessedListText1 = viewModel.getTableTabProcessedListText();
                    }
                    // Observes the current LiveData under id 0 and replaces any earlier
                    // observation for that id. When the view model is null, null is passed here
                    // and the observation is dropped.
                    updateLiveDataRegistration(0, viewModelTableTabProcessedListText1);


                    // getValue can return null before any value has been set, and the text then
                    // stays null.
                    if (viewModelTableTabProcessedListText1 != null) {
                        // read viewModel.tableTabProcessedListText.getValue()
                        viewModelTableTabProcessedListText = (java.lang.String) viewModelTableTabProcessedListText1.getValue();
                    }
            }
            // The colour stays a boxed Integer at this point. It is only unboxed where the tint is
            // applied.
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tableTabRangeListColor
                        viewModelTableTabRangeListColor = viewModel.getTableTabRangeListColor();
                    }
                    updateLiveDataRegistration(1, viewModelTableTabRangeListColor);


                    if (viewModelTableTabRangeListColor != null) {
                        // read viewModel.tableTabRangeListColor.getValue()
                        viewModelTableTabRangeListColorGetValue = (java.lang.Integer) viewModelTableTabRangeListColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tableTabSkippedListText
                        viewModelTableTabSkippedListText1 = viewModel.getTableTabSkippedListText();
                    }
                    updateLiveDataRegistration(2, viewModelTableTabSkippedListText1);


                    if (viewModelTableTabSkippedListText1 != null) {
                        // read viewModel.tableTabSkippedListText.getValue()
                        viewModelTableTabSkippedListText = (java.lang.String) viewModelTableTabSkippedListText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tableTabOpenListColor
                        viewModelTableTabOpenListColor = viewModel.getTableTabOpenListColor();
                    }
                    updateLiveDataRegistration(3, viewModelTableTabOpenListColor);


                    if (viewModelTableTabOpenListColor != null) {
                        // read viewModel.tableTabOpenListColor.getValue()
                        viewModelTableTabOpenListColorGetValue = (java.lang.Integer) viewModelTableTabOpenListColor.getValue();
                    }
            }
            // The listeners depend only on the view model, so this block has no LiveData bit. When
            // the view model is null, the four locals stay null and the tabs lose their listeners
            // below.
            if ((dirtyFlags & 0x6000L) != 0) {
                    if (viewModel != null) {
                        {
                            viewModelSelectTableTabOpenListAndroidViewViewOnClickListener = mViewModelSelectTableTabOpenListAndroidViewViewOnClickListener;
                            if (mViewModelSelectTableTabOpenListAndroidViewViewOnClickListener == null) {
                                viewModelSelectTableTabOpenListAndroidViewViewOnClickListener = new at.beltavio.awm.follow.databinding.FragmentTableBindingImpl.OnClickListenerImpl();
                                mViewModelSelectTableTabOpenListAndroidViewViewOnClickListener = viewModelSelectTableTabOpenListAndroidViewViewOnClickListener;
                            }
                            // setValue returns the listener itself because viewModel is not null
                            // here. The local therefore ends up holding the cached instance, now
                            // pointing at this view model.
                            viewModelSelectTableTabOpenListAndroidViewViewOnClickListener = viewModelSelectTableTabOpenListAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                        {
                            viewModelSelectTableTabRangeListAndroidViewViewOnClickListener = mViewModelSelectTableTabRangeListAndroidViewViewOnClickListener;
                            if (mViewModelSelectTableTabRangeListAndroidViewViewOnClickListener == null) {
                                viewModelSelectTableTabRangeListAndroidViewViewOnClickListener = new at.beltavio.awm.follow.databinding.FragmentTableBindingImpl.OnClickListenerImpl1();
                                mViewModelSelectTableTabRangeListAndroidViewViewOnClickListener = viewModelSelectTableTabRangeListAndroidViewViewOnClickListener;
                            }
                            viewModelSelectTableTabRangeListAndroidViewViewOnClickListener = viewModelSelectTableTabRangeListAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                        {
                            viewModelSelectTableTabProcessedListAndroidViewViewOnClickListener = mViewModelSelectTableTabProcessedListAndroidViewViewOnClickListener;
                            if (mViewModelSelectTableTabProcessedListAndroidViewViewOnClickListener == null) {
                                viewModelSelectTableTabProcessedListAndroidViewViewOnClickListener = new at.beltavio.awm.follow.databinding.FragmentTableBindingImpl.OnClickListenerImpl2();
                                mViewModelSelectTableTabProcessedListAndroidViewViewOnClickListener = viewModelSelectTableTabProcessedListAndroidViewViewOnClickListener;
                            }
                            viewModelSelectTableTabProcessedListAndroidViewViewOnClickListener = viewModelSelectTableTabProcessedListAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                        {
                            viewModelSelectTableTabSkippedListAndroidViewViewOnClickListener = mViewModelSelectTableTabSkippedListAndroidViewViewOnClickListener;
                            if (mViewModelSelectTableTabSkippedListAndroidViewViewOnClickListener == null) {
                                viewModelSelectTableTabSkippedListAndroidViewViewOnClickListener = new at.beltavio.awm.follow.databinding.FragmentTableBindingImpl.OnClickListenerImpl3();
                                mViewModelSelectTableTabSkippedListAndroidViewViewOnClickListener = viewModelSelectTableTabSkippedListAndroidViewViewOnClickListener;
                            }
                            viewModelSelectTableTabSkippedListAndroidViewViewOnClickListener = viewModelSelectTableTabSkippedListAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                    }
            }
            // Text colours are unboxed straight away, so a null value becomes colour 0 before it
            // reaches setTextColor.
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tableTabOpenListTextColor
                        viewModelTableTabOpenListTextColor = viewModel.getTableTabOpenListTextColor();
                    }
                    updateLiveDataRegistration(4, viewModelTableTabOpenListTextColor);


                    if (viewModelTableTabOpenListTextColor != null) {
                        // read viewModel.tableTabOpenListTextColor.getValue()
                        viewModelTableTabOpenListTextColorGetValue1 = (java.lang.Integer) viewModelTableTabOpenListTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tableTabOpenListTextColor.getValue())
                    viewModelTableTabOpenListTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTableTabOpenListTextColorGetValue1);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tableTabRangeListTextColor
                        viewModelTableTabRangeListTextColor = viewModel.getTableTabRangeListTextColor();
                    }
                    updateLiveDataRegistration(5, viewModelTableTabRangeListTextColor);


                    if (viewModelTableTabRangeListTextColor != null) {
                        // read viewModel.tableTabRangeListTextColor.getValue()
                        viewModelTableTabRangeListTextColorGetValue1 = (java.lang.Integer) viewModelTableTabRangeListTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tableTabRangeListTextColor.getValue())
                    viewModelTableTabRangeListTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTableTabRangeListTextColorGetValue1);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tableTabSkippedListTextColor
                        viewModelTableTabSkippedListTextColor = viewModel.getTableTabSkippedListTextColor();
                    }
                    updateLiveDataRegistration(6, viewModelTableTabSkippedListTextColor);


                    if (viewModelTableTabSkippedListTextColor != null) {
                        // read viewModel.tableTabSkippedListTextColor.getValue()
                        viewModelTableTabSkippedListTextColorGetValue1 = (java.lang.Integer) viewModelTableTabSkippedListTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tableTabSkippedListTextColor.getValue())
                    viewModelTableTabSkippedListTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTableTabSkippedListTextColorGetValue1);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tableTabOpenListText
                        viewModelTableTabOpenListText1 = viewModel.getTableTabOpenListText();
                    }
                    updateLiveDataRegistration(7, viewModelTableTabOpenListText1);


                    if (viewModelTableTabOpenListText1 != null) {
                        // read viewModel.tableTabOpenListText.getValue()
                        viewModelTableTabOpenListText = (java.lang.String) viewModelTableTabOpenListText1.getValue();
                    }
            }
            // When the LiveData or its value is null, none of the four comparisons matches, and
            // false is passed to show for every list.
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activeTableTab
                        viewModelActiveTableTab = viewModel.getActiveTableTab();
                    }
                    updateLiveDataRegistration(8, viewModelActiveTableTab);


                    if (viewModelActiveTableTab != null) {
                        // read viewModel.activeTableTab.getValue()
                        viewModelActiveTableTabGetValue = (at.beltavio.awm.follow.presentation.follow.FollowViewModel.TableTab) viewModelActiveTableTab.getValue();
                    }


                    // read viewModel.activeTableTab.getValue() == OpenList
                    viewModelActiveTableTabGetValueOpenList = viewModelActiveTableTabGetValue == at.beltavio.awm.follow.presentation.follow.FollowViewModel.TableTab.OpenList;
                    // read viewModel.activeTableTab.getValue() == ProcessedList
                    viewModelActiveTableTabGetValueProcessedList = viewModelActiveTableTabGetValue == at.beltavio.awm.follow.presentation.follow.FollowViewModel.TableTab.ProcessedList;
                    // read viewModel.activeTableTab.getValue() == RangeList
                    viewModelActiveTableTabGetValueRangeList = viewModelActiveTableTabGetValue == at.beltavio.awm.follow.presentation.follow.FollowViewModel.TableTab.RangeList;
                    // read viewModel.activeTableTab.getValue() == SkippedList
                    viewModelActiveTableTabGetValueSkippedList = viewModelActiveTableTabGetValue == at.beltavio.awm.follow.presentation.follow.FollowViewModel.TableTab.SkippedList;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tableTabProcessedListColor
                        viewModelTableTabProcessedListColor = viewModel.getTableTabProcessedListColor();
                    }
                    updateLiveDataRegistration(9, viewModelTableTabProcessedListColor);


                    if (viewModelTableTabProcessedListColor != null) {
                        // read viewModel.tableTabProcessedListColor.getValue()
                        viewModelTableTabProcessedListColorGetValue = (java.lang.Integer) viewModelTableTabProcessedListColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tableTabProcessedListTextColor
                        viewModelTableTabProcessedListTextColor = viewModel.getTableTabProcessedListTextColor();
                    }
                    updateLiveDataRegistration(10, viewModelTableTabProcessedListTextColor);


                    if (viewModelTableTabProcessedListTextColor != null) {
                        // read viewModel.tableTabProcessedListTextColor.getValue()
                        viewModelTableTabProcessedListTextColorGetValue1 = (java.lang.Integer) viewModelTableTabProcessedListTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tableTabProcessedListTextColor.getValue())
                    viewModelTableTabProcessedListTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTableTabProcessedListTextColorGetValue1);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tableTabSkippedListColor
                        viewModelTableTabSkippedListColor = viewModel.getTableTabSkippedListColor();
                    }
                    updateLiveDataRegistration(11, viewModelTableTabSkippedListColor);


                    if (viewModelTableTabSkippedListColor != null) {
                        // read viewModel.tableTabSkippedListColor.getValue()
                        viewModelTableTabSkippedListColorGetValue = (java.lang.Integer) viewModelTableTabSkippedListColor.getValue();
                    }
            }
            // The mask 0x7000 is this group's bit 0x1000 together with 0x6000, so it is the same
            // pattern as the others.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tableTabRangeListText
                        viewModelTableTabRangeListText1 = viewModel.getTableTabRangeListText();
                    }
                    updateLiveDataRegistration(12, viewModelTableTabRangeListText1);


                    if (viewModelTableTabRangeListText1 != null) {
                        // read viewModel.tableTabRangeListText.getValue()
                        viewModelTableTabRangeListText = (java.lang.String) viewModelTableTabRangeListText1.getValue();
                    }
            }
        }
        // Start of the write phase. Each guard repeats the mask of the read block that filled its
        // local. Example: the flag for 0x100 with the snapshot 0x100 makes 0x100 & 0x6100
        // non-zero, so all four show calls run with the flags just computed.
        if ((dirtyFlags & 0x6100L) != 0) {

                BindingAdaptersKt.show(this.collectionPointOpenList, java.lang.Boolean.valueOf(viewModelActiveTableTabGetValueOpenList));
                BindingAdaptersKt.show(this.collectionPointProcessedList, java.lang.Boolean.valueOf(viewModelActiveTableTabGetValueProcessedList));
                BindingAdaptersKt.show(this.collectionPointRangeList, java.lang.Boolean.valueOf(viewModelActiveTableTabGetValueRangeList));
                BindingAdaptersKt.show(this.collectionPointSkippedList, java.lang.Boolean.valueOf(viewModelActiveTableTabGetValueSkippedList));
        }
        // mboundView11 and mboundView12 share one skipped-list text colour.
        if ((dirtyFlags & 0x6040L) != 0) {

            this.mboundView11.setTextColor(viewModelTableTabSkippedListTextColorGetValue);
            this.mboundView12.setTextColor(viewModelTableTabSkippedListTextColorGetValue);
        }
        // Only mboundView12 shows the skipped-list text.
        if ((dirtyFlags & 0x6004L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView12, viewModelTableTabSkippedListText);
        }
        // mboundView2 and mboundView3 share the open-list text colour, and only mboundView3
        // receives text.
        if ((dirtyFlags & 0x6010L) != 0) {
            this.mboundView2.setTextColor(viewModelTableTabOpenListTextColorGetValue);
            this.mboundView3.setTextColor(viewModelTableTabOpenListTextColorGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView3, viewModelTableTabOpenListText);
        }
        // mboundView5 and mboundView6 share the range-list text colour, and only mboundView6
        // receives text.
        if ((dirtyFlags & 0x6020L) != 0) {
            this.mboundView5.setTextColor(viewModelTableTabRangeListTextColorGetValue);
            this.mboundView6.setTextColor(viewModelTableTabRangeListTextColorGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView6, viewModelTableTabRangeListText);
        }
        // mboundView8 and mboundView9 share the processed-list text colour, and only mboundView9
        // receives text.
        if ((dirtyFlags & 0x6400L) != 0) {
            this.mboundView8.setTextColor(viewModelTableTabProcessedListTextColorGetValue);
            this.mboundView9.setTextColor(viewModelTableTabProcessedListTextColorGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView9, viewModelTableTabProcessedListText);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

                // setBackgroundTintList is a View method available from API 21. On older builds
                // the open-tab tint is skipped and the background keeps its own colour.
                if (getBuildSdkInt() >= 21) {
                    // ColorStateList.valueOf takes a primitive int, so the Integer from the
                    // colour LiveData passes through safeUnbox, like the text colours.
                    this.tableTabOpenList.setBackgroundTintList(android.content.res.ColorStateList.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTableTabOpenListColorGetValue)));
                }
        }
        // With a null view model, null is passed here and removes any click listener that an
        // earlier pass installed.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.tableTabOpenList.setOnClickListener(viewModelSelectTableTabOpenListAndroidViewViewOnClickListener);
            this.tableTabProcessedList.setOnClickListener(viewModelSelectTableTabProcessedListAndroidViewViewOnClickListener);
            this.tableTabRangeList.setOnClickListener(viewModelSelectTableTabRangeListAndroidViewViewOnClickListener);
            this.tableTabSkippedList.setOnClickListener(viewModelSelectTableTabSkippedListAndroidViewViewOnClickListener);
        }
        // Tints the processed tab, using the same API 21 guard and unboxing as the open tab.
        if ((dirtyFlags & 0x6200L) != 0) {

                if (getBuildSdkInt() >= 21) {
                    this.tableTabProcessedList.setBackgroundTintList(android.content.res.ColorStateList.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTableTabProcessedListColorGetValue)));
                }
        }
        // Tints the range tab in the same way.
        if ((dirtyFlags & 0x6002L) != 0) {

                if (getBuildSdkInt() >= 21) {
                    this.tableTabRangeList.setBackgroundTintList(android.content.res.ColorStateList.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTableTabRangeListColorGetValue)));
                }
        }
        // Tints the skipped tab in the same way.
        if ((dirtyFlags & 0x6800L) != 0) {

                if (getBuildSdkInt() >= 21) {
                    this.tableTabSkippedList.setBackgroundTintList(android.content.res.ColorStateList.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTableTabSkippedListColorGetValue)));
                }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. setValue replaces it on each rebind that
         * includes the view model.
         */
        private at.beltavio.awm.follow.presentation.follow.FollowViewModel value;
        public OnClickListenerImpl setValue(at.beltavio.awm.follow.presentation.follow.FollowViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass null to setOnClickListener
            // instead of installing a listener that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged. The target is whichever view model the
            // latest binding pass stored.
            this.value.selectTableTabOpenList(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to selectTableTabRangeList. It is installed on
     * tableTabRangeList.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.follow.FollowViewModel value;
        public OnClickListenerImpl1 setValue(at.beltavio.awm.follow.presentation.follow.FollowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectTableTabRangeList(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to selectTableTabProcessedList. It is installed
     * on tableTabProcessedList.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.follow.FollowViewModel value;
        public OnClickListenerImpl2 setValue(at.beltavio.awm.follow.presentation.follow.FollowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectTableTabProcessedList(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to selectTableTabSkippedList. It is installed on
     * tableTabSkippedList.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.follow.FollowViewModel value;
        public OnClickListenerImpl3 setValue(at.beltavio.awm.follow.presentation.follow.FollowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectTableTabSkippedList(arg0);
        }
    }


}
