/*
 * Exposes the apply Button and the RecyclerView of the fragment_schedule_childcare_select_duration
 * layout as final fields, and provides static ways to obtain an instance. inflate creates new
 * views and bind wraps existing ones. Overloads without a component forward with DataBindingUtil's
 * default component, and the component-taking overloads pass this layout's id to ViewDataBinding.
 * The concrete subclass supplies the two views through the protected constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentScheduleChildcareSelectDurationBinding extends ViewDataBinding {

    /**
     * The view fields are set once by the constructor and are final, so the binding keeps the same
     * view objects for its lifetime.
     */
    @NonNull
    public final Button buttonApply;
    @NonNull
    public final RecyclerView rvDuration;

    /**
     * _localFieldCount sizes ViewDataBinding's array of observable-field listeners; the concrete
     * subclass passes 0.
     */
    protected FragmentScheduleChildcareSelectDurationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonApply
        , RecyclerView rvDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonApply = buttonApply;
        this.rvDuration = rvDuration;
    }

    @NonNull
    public static FragmentScheduleChildcareSelectDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null
        // if the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentScheduleChildcareSelectDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot false,
        // root only supplies layout params, and the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentScheduleChildcareSelectDurationBinding>inflateInternal(inflater, R.layout.fragment_schedule_childcare_select_duration, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScheduleChildcareSelectDurationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated tree is detached and its XML layout params are not
        // applied until it is placed in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleChildcareSelectDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Forwards to inflateInternal with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentScheduleChildcareSelectDurationBinding>inflateInternal(inflater, R.layout.fragment_schedule_childcare_select_duration, null, false, component);
    }

    public static FragmentScheduleChildcareSelectDurationBinding bind(@NonNull View view) {
        // view has to be the root of a tree inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScheduleChildcareSelectDurationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding mapper returning this layout's binding type for the
        // layout id passed.
        return (FragmentScheduleChildcareSelectDurationBinding)bind(component, view, R.layout.fragment_schedule_childcare_select_duration);
    }
}
