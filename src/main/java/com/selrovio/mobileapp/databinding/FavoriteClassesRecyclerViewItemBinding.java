/*
 * Declares the typed view references and three bindable values for the
 * favorite_classes_recycler_view_item layout, plus the static entry points that create or attach
 * it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout resource, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The setters for the three values are abstract, so a
 * subclass decides how each value is stored and rebound. The getters only return the backing
 * fields, which are null if never assigned.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.FavoriteClass;

public abstract class FavoriteClassesRecyclerViewItemBinding extends ViewDataBinding {

    /**
     * These view references are final and assigned once in the constructor, in the order of its
     * parameter list.
     */
    @NonNull
    public final ImageView imageViewShevron;
    @NonNull
    public final LinearLayout linearLayoutContainer;
    @NonNull
    public final RelativeLayout relativeLayoutDeleteContainer;
    @NonNull
    public final SwipeLayout swipeLayoutFavoriteClass;
    @NonNull
    public final TextView textViewClassName;

    /**
     * Backing fields for the bindable values are protected, so a subclass's setters can write them
     * directly.
     */
    @Bindable
    protected FavoriteClass mFavoriteClass;
    @Bindable
    protected String mLocationName;
    @Bindable
    protected String mDepartment;

    protected FavoriteClassesRecyclerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewShevron
        , LinearLayout linearLayoutContainer
        , RelativeLayout relativeLayoutDeleteContainer
        , SwipeLayout swipeLayoutFavoriteClass
        , TextView textViewClassName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewShevron = imageViewShevron;
        this.linearLayoutContainer = linearLayoutContainer;
        this.relativeLayoutDeleteContainer = relativeLayoutDeleteContainer;
        this.swipeLayoutFavoriteClass = swipeLayoutFavoriteClass;
        this.textViewClassName = textViewClassName;
    }

    /**
     * Declared abstract, so the implementation decides how a new value triggers a rebind; null is
     * an accepted argument.
     */
    public abstract void setFavoriteClass(@Nullable FavoriteClass FavoriteClass);

    @Nullable
    public FavoriteClass getFavoriteClass() {
        return mFavoriteClass;
    }

    public abstract void setLocationName(@Nullable String LocationName);

    @Nullable
    public String getLocationName() {
        return mLocationName;
    }

    public abstract void setDepartment(@Nullable String Department);

    @Nullable
    public String getDepartment() {
        return mDepartment;
    }

    /**
     * Uses the default component. With attachToRoot true the new hierarchy is added to root; with
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static FavoriteClassesRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FavoriteClassesRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FavoriteClassesRecyclerViewItemBinding>inflateInternal(inflater, R.layout.favorite_classes_recycler_view_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
     * container.
     */
    @NonNull
    public static FavoriteClassesRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteClassesRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FavoriteClassesRecyclerViewItemBinding>inflateInternal(inflater, R.layout.favorite_classes_recycler_view_item, null, false, component);
    }

    /**
     * The view must be the root of a favorite_classes_recycler_view_item hierarchy; the result is
     * cast to this type.
     */
    public static FavoriteClassesRecyclerViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoriteClassesRecyclerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FavoriteClassesRecyclerViewItemBinding)bind(component, view, R.layout.favorite_classes_recycler_view_item);
    }
}
