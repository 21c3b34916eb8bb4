/*
 * Binds the custom_dialog_instructor layout to typed final fields: a done button, a close image
 * and the recycler list rvUsersInstrustor. The inflate overloads create the views from that layout
 * resource through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree already
 * inflated from the same layout. Every short overload fills in DataBindingUtil's default component
 * and forwards to a longer one, so all entry points reach the library with the layout id
 * custom_dialog_instructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

/**
 * Dialog choosing the instructors of the schedule filter.
 */
public abstract class CustomDialogInstructorBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonDoneInstructor;
    @NonNull
    public final ImageView closeUsersSheetInstructor;
    @NonNull
    public final RecyclerView rvUsersInstrustor;

    /**
     * The three views from the subclass are kept in final fields, and the root and local field
     * count are passed to the base class.
     */
    protected CustomDialogInstructorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonDoneInstructor
        , ImageView closeUsersSheetInstructor
        , RecyclerView rvUsersInstrustor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDoneInstructor = buttonDoneInstructor;
        this.closeUsersSheetInstructor = closeUsersSheetInstructor;
        this.rvUsersInstrustor = rvUsersInstrustor;
    }

    @NonNull
    public static CustomDialogInstructorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static CustomDialogInstructorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view to a parent.
        return ViewDataBinding.<CustomDialogInstructorBinding>inflateInternal(inflater, R.layout.custom_dialog_instructor, root, attachToRoot, component);
    }

    @NonNull
    public static CustomDialogInstructorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomDialogInstructorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate the layout detached, without any parent layout
        // parameters.
        return ViewDataBinding.<CustomDialogInstructorBinding>inflateInternal(inflater, R.layout.custom_dialog_instructor, null, false, component);
    }

    public static CustomDialogInstructorBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomDialogInstructorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding the library creates for the view; the cast holds only
        // if that id is this class's layout.
        return (CustomDialogInstructorBinding)bind(component, view, R.layout.custom_dialog_instructor);
    }
}
