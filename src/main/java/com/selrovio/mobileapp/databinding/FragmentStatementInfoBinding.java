/*
 * Declares the binding type for the fragment_statement_info layout. It holds eight view references
 * for the statement list, its empty state, a loading shimmer, tabs and date controls, plus two
 * boolean variables for progress and empty data. Subclasses implement the setters and decide which
 * views react, while the getters read the stored fields directly. The static inflate and bind
 * methods create or attach an instance for that layout, and deprecated overloads take an explicit
 * component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentStatementInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivStatementEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;

    @NonNull
    public final ImageView spinnerSelectDate;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvStatementEmptyText;

    @NonNull
    public final TextView tvStatementEmptyView;

    /**
     * False until setIsProgressVisible is called; getIsProgressVisible returns the stored value.
     */
    @Bindable
    protected boolean mIsProgressVisible;

    /**
     * Meant to decide whether the list or its empty-state views are shown once a subclass applies
     * it; it is false by default.
     */
    @Bindable
    protected boolean mIsDataEmpty;

    /**
     * The parameter order must match the arguments the implementing constructor passes: several
     * parameters share a type, so a swap would still compile but would bind the wrong view.
     */
    protected FragmentStatementInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivStatementEmpty, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout,
        ImageView spinnerSelectDate, TabLayout tabLayout, TextView tvDate,
        TextView tvStatementEmptyText, TextView tvStatementEmptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatementEmpty = ivStatementEmpty;
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.spinnerSelectDate = spinnerSelectDate;
        this.tabLayout = tabLayout;
        this.tvDate = tvDate;
        this.tvStatementEmptyText = tvStatementEmptyText;
        this.tvStatementEmptyView = tvStatementEmptyView;
    }

    public abstract void setIsProgressVisible(boolean isProgressVisible);

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    public abstract void setIsDataEmpty(boolean isDataEmpty);

    public boolean getIsDataEmpty() {
        return mIsDataEmpty;
    }

    @NonNull
    public static FragmentStatementInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the result is attached to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStatementInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStatementInfoBinding>inflateInternal(inflater, R.layout.fragment_statement_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStatementInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStatementInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStatementInfoBinding>inflateInternal(inflater, R.layout.fragment_statement_info, null, false, component);
    }

    public static FragmentStatementInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStatementInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of creating new views.
        return (FragmentStatementInfoBinding)bind(component, view, R.layout.fragment_statement_info);
    }
}
