/*
 * Holds typed, final references to twelve views of the fragment_schedule_classes_list layout,
 * among them a ScheduleWeekTimelineView, filter labels and arrows, a search-result container and a
 * RecyclerView. It also carries one bindable boolean, mIsDataEmpty. Callers obtain an instance
 * through inflate or bind, which pass this layout's id to ViewDataBinding, either with an explicit
 * component or DataBindingUtil's default one. Writing the flag goes through the abstract
 * setIsDataEmpty, which a concrete subclass implements, while getIsDataEmpty reads the stored
 * field directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.timeline.schedule.ScheduleWeekTimelineView;

/**
 * Schedule class list: week strip, filters and the list, or the empty view when isDataEmpty.
 */
public abstract class FragmentScheduleClassesListBinding extends ViewDataBinding {

    /**
     * An app-defined view; this binding stores only the reference and calls nothing on it.
     */
    @NonNull
    public final ScheduleWeekTimelineView datePickerTimeLine;
    @NonNull
    public final ImageView filterArrowDown;
    @NonNull
    public final TextView filterLocation;
    @NonNull
    public final ImageView ivArrowDown;
    @NonNull
    public final LinearLayout llClassesLocationList;
    @NonNull
    public final LinearLayout llFilterCategories;
    @NonNull
    public final LinearLayout llFilters;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The data binding library names these fields after the view ids in the layout, so renaming a
     * field means renaming the matching id in the layout as well.
     */
    @NonNull
    public final RelativeLayout rlSerachResult;
    @NonNull
    public final TextView textViewSearchResults;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvFilterCategories;

    @Bindable
    protected boolean mIsDataEmpty;

    /**
     * The twelve views arrive from the concrete subclass, and the constructor stores them
     * unchanged after ViewDataBinding has been initialised with the component, root and local
     * field count.
     */
    protected FragmentScheduleClassesListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScheduleWeekTimelineView datePickerTimeLine
        , ImageView filterArrowDown
        , TextView filterLocation
        , ImageView ivArrowDown
        , LinearLayout llClassesLocationList
        , LinearLayout llFilterCategories
        , LinearLayout llFilters
        , RecyclerView recyclerView
        , RelativeLayout rlSerachResult
        , TextView textViewSearchResults
        , TextView tvCount
        , TextView tvFilterCategories) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePickerTimeLine = datePickerTimeLine;
        this.filterArrowDown = filterArrowDown;
        this.filterLocation = filterLocation;
        this.ivArrowDown = ivArrowDown;
        this.llClassesLocationList = llClassesLocationList;
        this.llFilterCategories = llFilterCategories;
        this.llFilters = llFilters;
        this.recyclerView = recyclerView;
        this.rlSerachResult = rlSerachResult;
        this.textViewSearchResults = textViewSearchResults;
        this.tvCount = tvCount;
        this.tvFilterCategories = tvFilterCategories;
    }

    /**
     * Declared abstract, so the concrete binding decides how the value is stored and when the
     * views depending on it are rebound; callers outside the package use this because the field is
     * protected.
     */
    public abstract void setIsDataEmpty(boolean IsDataEmpty);

    /**
     * Returns the last value stored in the field, or false if no value has been set.
     */
    public boolean getIsDataEmpty() {
        return mIsDataEmpty;
    }

    @NonNull
    public static FragmentScheduleClassesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null unless the app
        // sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentScheduleClassesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding. attachToRoot decides
        // whether the tree is added to root or root only supplies layout params.
        return ViewDataBinding.<FragmentScheduleClassesListBinding>inflateInternal(inflater, R.layout.fragment_schedule_classes_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScheduleClassesListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and its XML layout params are not
        // applied until it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleClassesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentScheduleClassesListBinding>inflateInternal(inflater, R.layout.fragment_schedule_classes_list, null, false, component);
    }

    public static FragmentScheduleClassesListBinding bind(@NonNull View view) {
        // view must be the root of a tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScheduleClassesListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper returning this layout's binding class for the layout id
        // passed.
        return (FragmentScheduleClassesListBinding)bind(component, view, R.layout.fragment_schedule_classes_list);
    }
}
