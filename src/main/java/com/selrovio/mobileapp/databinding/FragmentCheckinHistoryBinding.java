/*
 * Gives typed access to nine views of the fragment_checkin_history layout and static entry points
 * that inflate or bind it. Every overload reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_checkin_history, and the forms without a component supply
 * DataBindingUtil.getDefaultComponent(). No bindable values are declared, so the binding itself
 * writes nothing into these views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrovio.mobileapp.R;

public abstract class FragmentCheckinHistoryBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageViewFilter;
    @NonNull
    public final LinearLayout linearLayoutFromDate;
    @NonNull
    public final LinearLayout linearLayoutToDate;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as SwipeRefreshLayout, so its refresh methods can be called without a cast.
     */
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;
    @NonNull
    public final TextView textViewFromDate;
    @NonNull
    public final TextView textViewToDate;
    @NonNull
    public final TextView tvEmpty;

    /**
     * The nine views arrive in the order FragmentCheckinHistoryBindingImpl casts them from
     * bindings slots 1 to 9.
     */
    protected FragmentCheckinHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , ImageView imageViewFilter
        , LinearLayout linearLayoutFromDate
        , LinearLayout linearLayoutToDate
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeToRefresh
        , TextView textViewFromDate
        , TextView textViewToDate
        , TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imageViewFilter = imageViewFilter;
        this.linearLayoutFromDate = linearLayoutFromDate;
        this.linearLayoutToDate = linearLayoutToDate;
        this.recyclerView = recyclerView;
        this.swipeToRefresh = swipeToRefresh;
        this.textViewFromDate = textViewFromDate;
        this.textViewToDate = textViewToDate;
        this.tvEmpty = tvEmpty;
    }

    /**
     * With attachToRoot true the tree is attached to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckinHistoryBinding>inflateInternal(inflater, R.layout.fragment_checkin_history, root, attachToRoot, component);
    }

    /**
     * The same as a null parent with attachToRoot false.
     */
    @NonNull
    public static FragmentCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated variant lets a caller pass a specific component and always inflates without
     * a parent.
     */
    @NonNull
    @Deprecated
    public static FragmentCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckinHistoryBinding>inflateInternal(inflater, R.layout.fragment_checkin_history, null, false, component);
    }

    /**
     * The view must be the root of a fragment_checkin_history hierarchy; the result is cast to
     * this type.
     */
    public static FragmentCheckinHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckinHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCheckinHistoryBinding)bind(component, view, R.layout.fragment_checkin_history);
    }
}
