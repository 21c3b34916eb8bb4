/*
 * Gives typed access to three views of the fragment_change_server layout and static entry points
 * that inflate or bind it. Every overload reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_change_server, and those without a component pass
 * DataBindingUtil.getDefaultComponent(). No bindable values exist, so the class carries view
 * references only.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentChangeServerBinding extends ViewDataBinding {

    /**
     * All three references are assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView checkmark;
    @NonNull
    public final RecyclerView recyclerViewServerItems;
    @NonNull
    public final TextView textViewCustomServer;

    /**
     * _localFieldCount goes straight to the superclass; FragmentChangeServerBindingImpl passes 0
     * because it observes nothing.
     */
    protected FragmentChangeServerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkmark
        , RecyclerView recyclerViewServerItems
        , TextView textViewCustomServer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkmark = checkmark;
        this.recyclerViewServerItems = recyclerViewServerItems;
        this.textViewCustomServer = textViewCustomServer;
    }

    /**
     * With attachToRoot false, root supplies only layout parameters and the caller adds the
     * returned view itself.
     */
    @NonNull
    public static FragmentChangeServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentChangeServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangeServerBinding>inflateInternal(inflater, R.layout.fragment_change_server, root, attachToRoot, component);
    }

    /**
     * The same as a null parent with attachToRoot false.
     */
    @NonNull
    public static FragmentChangeServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangeServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangeServerBinding>inflateInternal(inflater, R.layout.fragment_change_server, null, false, component);
    }

    /**
     * The view must be the root of a fragment_change_server hierarchy; the result is cast to this
     * type.
     */
    public static FragmentChangeServerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangeServerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChangeServerBinding)bind(component, view, R.layout.fragment_change_server);
    }
}
