/*
 * Declares the typed views of the favourites section, including a message text alongside the list,
 * plus one bindable boolean, mIsFavouritesListEmpty. Its setter is abstract and must be supplied
 * by a concrete binding. Static inflate overloads create the view from
 * R.layout.home_your_favourite, and bind overloads attach to an existing one. The versions without
 * a component pass DataBindingUtil.getDefaultComponent() to deprecated variants that call
 * ViewDataBinding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.selrovio.mobileapp.R;

/**
 * Dashboard section with the member's favourites, or a message when there are none.
 */
public abstract class HomeYourFavouriteBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyPackageMessage;
    @NonNull
    public final RecyclerView rvYourFavouriteList;
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final TextView tvViewAll;
    @NonNull
    public final TextView tvYourFavourite;

    @Bindable
    protected boolean mIsFavouritesListEmpty;

    /**
     * Stores the five views in the order a concrete binding passes them. All are final and
     * annotated non-null, so they stay fixed for the life of the binding.
     */
    protected HomeYourFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyPackageMessage
        , RecyclerView rvYourFavouriteList
        , ShimmerFrameLayout shimmerFrameLayout
        , TextView tvViewAll
        , TextView tvYourFavourite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyPackageMessage = emptyPackageMessage;
        this.rvYourFavouriteList = rvYourFavouriteList;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.tvViewAll = tvViewAll;
        this.tvYourFavourite = tvYourFavourite;
    }

    /**
     * Which views react to this value is decided by the concrete binding's executeBindings, not
     * here.
     */
    public abstract void setIsFavouritesListEmpty(boolean IsFavouritesListEmpty);

    public boolean getIsFavouritesListEmpty() {
        return mIsFavouritesListEmpty;
    }

    @NonNull
    public static HomeYourFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component, so the caller never passes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static HomeYourFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view joins root; when false, root only
        // provides layout parameters.
        return ViewDataBinding.<HomeYourFavouriteBinding>inflateInternal(inflater, R.layout.home_your_favourite, root, attachToRoot, component);
    }

    @NonNull
    public static HomeYourFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeYourFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, leaving placement and layout parameters to the
        // caller.
        return ViewDataBinding.<HomeYourFavouriteBinding>inflateInternal(inflater, R.layout.home_your_favourite, null, false, component);
    }

    public static HomeYourFavouriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeYourFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from home_your_favourite and casts the binding returned
        // for that layout id.
        return (HomeYourFavouriteBinding)bind(component, view, R.layout.home_your_favourite);
    }
}
