/*
 * Typed handle on the fragment_notifications layout: a RecyclerView, a SwipeRefreshLayout and the
 * root ConstraintLayout, which is exposed as a public field itself. It holds no bindable
 * variables, so callers work with the views directly. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which give
 * R.layout.fragment_notifications to ViewDataBinding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrovio.mobileapp.R;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView notificationsRecyclerView;
    /**
     * The concrete binding fills this from slot 0 of the mapped views, the layout's root, so it
     * needs no separate root field.
     */
    @NonNull
    public final ConstraintLayout rootConstraint;
    /**
     * All three fields are final and set once in the constructor.
     */
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView notificationsRecyclerView
        , ConstraintLayout rootConstraint
        , SwipeRefreshLayout swipeToRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationsRecyclerView = notificationsRecyclerView;
        this.rootConstraint = rootConstraint;
        this.swipeToRefresh = swipeToRefresh;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller attaches
        // getRoot() itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree stays detached.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
    }

    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_notifications, as the lookup is keyed by that layout
        // id.
        return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
    }
}
