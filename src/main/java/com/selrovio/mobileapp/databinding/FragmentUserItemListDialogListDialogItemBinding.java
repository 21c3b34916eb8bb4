/*
 * Declares the abstract binding for a single text row in the user item list dialog. It exposes the
 * row's only view as the text field. Its static inflate and bind methods load or attach to
 * R.layout.fragment_user_item_list_dialog_list_dialog_item. No bindable variables are declared, so
 * callers set the row's content straight on text.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentUserItemListDialogListDialogItemBinding extends ViewDataBinding {

    /**
     * The row's TextView. It is final and never null once the binding is built.
     */
    @NonNull
    public final TextView text;

    protected FragmentUserItemListDialogListDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text) {
        // _localFieldCount goes to ViewDataBinding, and text is stored as the subclass resolved
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static FragmentUserItemListDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in the default binding component, for example when inflating a row inside an
        // adapter with parent and attachToRoot false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentUserItemListDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the row is added to root as LayoutInflater does.
        return ViewDataBinding.<FragmentUserItemListDialogListDialogItemBinding>inflateInternal(inflater, R.layout.fragment_user_item_list_dialog_list_dialog_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserItemListDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserItemListDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so container layout parameters are not applied to the row.
        return ViewDataBinding.<FragmentUserItemListDialogListDialogItemBinding>inflateInternal(inflater, R.layout.fragment_user_item_list_dialog_list_dialog_item, null, false, component);
    }

    public static FragmentUserItemListDialogListDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserItemListDialogListDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this row layout.
        return (FragmentUserItemListDialogListDialogItemBinding)bind(component, view, R.layout.fragment_user_item_list_dialog_list_dialog_item);
    }
}
