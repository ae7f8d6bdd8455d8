/*
 * Abstract data binding holder for a collection point list item, exposing its distance and text
 * views. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * item's layout. Each uses either the component the caller passes or the default one from
 * DataBindingUtil.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.R;

public abstract class DialogFragmentCommentCollectionPointListItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView distance;
    @NonNull
    public final TextView text;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the concrete binding tracks;
     * the two views are stored as given.
     */
    public DialogFragmentCommentCollectionPointListItemBinding(Object _bindingComponent,
            View _root, int _localFieldCount, TextView distance, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distance = distance;
        this.text = text;
    }

    @NonNull
    public static DialogFragmentCommentCollectionPointListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns the component set for the whole app, or null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentCommentCollectionPointListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout is fixed; root supplies layout params and gets the view attached only when
        // attachToRoot is true.
        return ViewDataBinding.<DialogFragmentCommentCollectionPointListItemBinding>inflateInternal(inflater, R.layout.dialog_fragment_comment_collection_point_list_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentCommentCollectionPointListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root gets no parent layout params and stays detached.
        return ViewDataBinding.<DialogFragmentCommentCollectionPointListItemBinding>inflateInternal(inflater, R.layout.dialog_fragment_comment_collection_point_list_item, null, false, component);
    }

    public static DialogFragmentCommentCollectionPointListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentCommentCollectionPointListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentCommentCollectionPointListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells bind which binding to create for the view; the result is cast to
        // this type.
        return (DialogFragmentCommentCollectionPointListItemBinding)bind(component, view, R.layout.dialog_fragment_comment_collection_point_list_item);
    }
}
