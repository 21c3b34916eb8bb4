/*
 * Holds typed references to the thirteen views of the childcare schedule list layout, from the
 * week timeline view to the RecyclerView and text views, and offers static factories: inflate
 * builds the tree from R.layout.fragment_schedule_childcare_list, and bind wraps one already
 * inflated. Calls without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which delegate to ViewDataBinding. No bindable properties are declared, so
 * after construction the fields never change.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.timeline.schedule.ScheduleWeekTimelineView;

public abstract class FragmentScheduleChildcareListBinding extends ViewDataBinding {

    /**
     * The only field whose type comes from the app itself rather than the platform or AndroidX
     * libraries.
     */
    @NonNull
    public final ScheduleWeekTimelineView ChlidCaredatePickerTimeLine;
    @NonNull
    public final TextView filterDuration;
    @NonNull
    public final ImageView ivArrowDownChildDuration;
    @NonNull
    public final ImageView ivArrowDownChildName;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final LinearLayout llChildCareDuration;
    @NonNull
    public final LinearLayout llChildCarefilters;
    @NonNull
    public final LinearLayout llfilterChildName;
    @NonNull
    public final RecyclerView recyclerViewChildCare;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvNoResultFound;
    @NonNull
    public final TextView tvNoResultFoundDes;
    @NonNull
    public final TextView tvfilterChildCare;

    /**
     * A subclass must pass the views in this order; adjacent parameters share types (three
     * ImageViews, three LinearLayouts, four TextViews at the end), so a swap would compile and put
     * the wrong view in a field.
     */
    protected FragmentScheduleChildcareListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScheduleWeekTimelineView ChlidCaredatePickerTimeLine
        , TextView filterDuration
        , ImageView ivArrowDownChildDuration
        , ImageView ivArrowDownChildName
        , ImageView ivEmpty
        , LinearLayout llChildCareDuration
        , LinearLayout llChildCarefilters
        , LinearLayout llfilterChildName
        , RecyclerView recyclerViewChildCare
        , TextView tvCount
        , TextView tvNoResultFound
        , TextView tvNoResultFoundDes
        , TextView tvfilterChildCare) {
        // _localFieldCount goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ChlidCaredatePickerTimeLine = ChlidCaredatePickerTimeLine;
        this.filterDuration = filterDuration;
        this.ivArrowDownChildDuration = ivArrowDownChildDuration;
        this.ivArrowDownChildName = ivArrowDownChildName;
        this.ivEmpty = ivEmpty;
        this.llChildCareDuration = llChildCareDuration;
        this.llChildCarefilters = llChildCarefilters;
        this.llfilterChildName = llfilterChildName;
        this.recyclerViewChildCare = recyclerViewChildCare;
        this.tvCount = tvCount;
        this.tvNoResultFound = tvNoResultFound;
        this.tvNoResultFoundDes = tvNoResultFoundDes;
        this.tvfilterChildCare = tvfilterChildCare;
    }

    @NonNull
    public static FragmentScheduleChildcareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentScheduleChildcareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout through ViewDataBinding, which returns the binding for the new
        // root.
        return ViewDataBinding.<FragmentScheduleChildcareListBinding>inflateInternal(inflater, R.layout.fragment_schedule_childcare_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScheduleChildcareListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleChildcareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root view to a container.
        return ViewDataBinding.<FragmentScheduleChildcareListBinding>inflateInternal(inflater, R.layout.fragment_schedule_childcare_list, null, false, component);
    }

    public static FragmentScheduleChildcareListBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScheduleChildcareListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree from this layout for the returned binding to map its
        // views.
        return (FragmentScheduleChildcareListBinding)bind(component, view, R.layout.fragment_schedule_childcare_list);
    }
}
