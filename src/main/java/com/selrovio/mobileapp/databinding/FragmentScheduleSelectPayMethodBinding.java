/*
 * Declares typed handles to six views of the fragment_schedule_select_pay_method layout, ten
 * @Bindable variables and static ways to create or attach the binding. Each variable has an
 * abstract setter and a plain getter. Storing a new value and refreshing the affected views is the
 * job of the concrete subclass, so callers should write through the setters rather than the
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id. The
 * bind overloads hand an existing view to ViewDataBinding.bind and cast the result, so the object
 * returned is the subclass the data binding runtime maps to this layout.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;

public abstract class FragmentScheduleSelectPayMethodBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonDone;
    @NonNull
    public final RelativeLayout classImage;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvHeadingPayment;
    @NonNull
    public final View viewInstructor;

    /**
     * These backing fields are protected so the subclass setters can store into them. The getters
     * below return them exactly as last stored: null for the strings and ClassInfo, false for the
     * booleans, until a setter runs.
     */
    @Bindable
    protected String mInstructors;
    @Bindable
    protected boolean mIsAuthorized;
    @Bindable
    protected String mLocationName;
    @Bindable
    protected String mTotal;
    @Bindable
    protected boolean mShouldShowInstructorArrow;
    @Bindable
    protected String mDate;
    @Bindable
    protected boolean mIsWaitListEnabled;
    @Bindable
    protected ClassInfo mClassInfo;
    @Bindable
    protected String mTime;
    @Bindable
    protected boolean mIsLocationDivider;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments must arrive in the
     * order buttonDone, classImage, ivBack, recyclerView, tvHeadingPayment, viewInstructor, or
     * each one lands in the wrong final field.
     */
    protected FragmentScheduleSelectPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonDone
        , RelativeLayout classImage
        , ImageView ivBack
        , RecyclerView recyclerView
        , TextView tvHeadingPayment
        , View viewInstructor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDone = buttonDone;
        this.classImage = classImage;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvHeadingPayment = tvHeadingPayment;
        this.viewInstructor = viewInstructor;
    }

    /**
     * The setter is abstract, so the concrete binding decides which views a new value marks for
     * refresh. getInstructors only returns the stored string.
     */
    public abstract void setInstructors(@Nullable String Instructors);

    @Nullable
    public String getInstructors() {
        return mInstructors;
    }

    public abstract void setIsAuthorized(boolean IsAuthorized);

    public boolean getIsAuthorized() {
        return mIsAuthorized;
    }

    public abstract void setLocationName(@Nullable String LocationName);

    @Nullable
    public String getLocationName() {
        return mLocationName;
    }

    public abstract void setTotal(@Nullable String Total);

    @Nullable
    public String getTotal() {
        return mTotal;
    }

    public abstract void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow);

    public boolean getShouldShowInstructorArrow() {
        return mShouldShowInstructorArrow;
    }

    public abstract void setDate(@Nullable String Date);

    @Nullable
    public String getDate() {
        return mDate;
    }

    public abstract void setIsWaitListEnabled(boolean IsWaitListEnabled);

    public boolean getIsWaitListEnabled() {
        return mIsWaitListEnabled;
    }

    /**
     * ClassInfo is the only variable of a non-String, non-boolean type. The binding keeps the
     * reference it is given.
     */
    public abstract void setClassInfo(@Nullable ClassInfo ClassInfo);

    @Nullable
    public ClassInfo getClassInfo() {
        return mClassInfo;
    }

    public abstract void setTime(@Nullable String Time);

    @Nullable
    public String getTime() {
        return mTime;
    }

    public abstract void setIsLocationDivider(boolean IsLocationDivider);

    public boolean getIsLocationDivider() {
        return mIsLocationDivider;
    }

    /**
     * Uses the default component registered through DataBindingUtil. When attachToRoot is true,
     * the inflated layout is added to root.
     */
    @NonNull
    public static FragmentScheduleSelectPayMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentScheduleSelectPayMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which binding class to build for the inflated view
        // tree.
        return ViewDataBinding.<FragmentScheduleSelectPayMethodBinding>inflateInternal(inflater, R.layout.fragment_schedule_select_pay_method, root, attachToRoot, component);
    }

    /**
     * With no parent, layout params that a container would supply are not applied and nothing is
     * attached. The caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentScheduleSelectPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleSelectPayMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentScheduleSelectPayMethodBinding>inflateInternal(inflater, R.layout.fragment_schedule_select_pay_method, null, false, component);
    }

    /**
     * For a view already inflated from this layout. The cast throws ClassCastException if the
     * object returned is not of this type.
     */
    public static FragmentScheduleSelectPayMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScheduleSelectPayMethodBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentScheduleSelectPayMethodBinding)bind(component, view, R.layout.fragment_schedule_select_pay_method);
    }
}
