/*
 * Abstract binding for the fragment_family_schedule_member_d layout that exposes its apply Button
 * and RecyclerView as public final fields, set once by the constructor. Each static inflate and
 * bind overload ends in ViewDataBinding with this layout id. When the caller passes no component,
 * DataBindingUtil's default component is supplied. A subclass provides the actual views, either
 * from a freshly inflated tree or from one that already exists.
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

public abstract class FragmentFamilyScheduleMemberDBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonApply;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The argument order must match the order in which the concrete class casts its bindings
     * array, or the fields would receive the wrong views.
     */
    protected FragmentFamilyScheduleMemberDBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonApply
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonApply = buttonApply;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentFamilyScheduleMemberDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component is the one installed with DataBindingUtil, or null if none was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentFamilyScheduleMemberDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, adds it to root only when attachToRoot
        // is true, and returns the binding typed as this class.
        return ViewDataBinding.<FragmentFamilyScheduleMemberDBinding>inflateInternal(inflater, R.layout.fragment_family_schedule_member_d, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFamilyScheduleMemberDBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFamilyScheduleMemberDBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout attributes have no parent to build LayoutParams
        // from, so the caller must add the view to a container itself.
        return ViewDataBinding.<FragmentFamilyScheduleMemberDBinding>inflateInternal(inflater, R.layout.fragment_family_schedule_member_d, null, false, component);
    }

    public static FragmentFamilyScheduleMemberDBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFamilyScheduleMemberDBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the given view's tree was inflated from
        // fragment_family_schedule_member_d.
        return (FragmentFamilyScheduleMemberDBinding)bind(component, view, R.layout.fragment_family_schedule_member_d);
    }
}
