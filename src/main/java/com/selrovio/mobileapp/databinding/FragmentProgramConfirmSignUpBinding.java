/*
 * Abstract binding for the fragment_program_confirm_sign_up layout: it keeps final references to
 * nine views, among them the confirm button, the missing-payment image and texts and the two
 * success-screen containers, plus three bindable values: a ProgramInfo, a location name and a date
 * line. The setters are abstract, so storing a value and refreshing views is left to the concrete
 * subclass, while each getter returns what was last stored in its field, or null before then. The
 * static inflate and bind factories resolve through ViewDataBinding with this layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ProgramInfo;

/**
 * Program sign up confirmation: program, location and dates, then the confirm button.
 */
public abstract class FragmentProgramConfirmSignUpBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonConfirm;
    @NonNull
    public final ImageView ivMissingPayment;
    @NonNull
    public final LinearLayout linearLayoutInScrollView;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final ConstraintLayout scrSuccessBottomView;
    @NonNull
    public final RelativeLayout scrSuccessTopView;
    @NonNull
    public final TextView textViewBottomText;
    @NonNull
    public final TextView tvMissingPaymentTitle;
    @NonNull
    public final TextView tvMissingPaymentTitleDesc;

    /**
     * Null until setProgram assigns it; protected so the subclass can write it.
     */
    @Bindable
    protected ProgramInfo mProgram;
    /**
     * Null until setLocationName assigns it.
     */
    @Bindable
    protected String mLocationName;
    /**
     * Null until setDateLine assigns it.
     */
    @Bindable
    protected String mDateLine;

    /**
     * Views arrive in the same order as the fields; _localFieldCount passes through to
     * ViewDataBinding.
     */
    protected FragmentProgramConfirmSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonConfirm
        , ImageView ivMissingPayment
        , LinearLayout linearLayoutInScrollView
        , LinearLayout parent
        , ConstraintLayout scrSuccessBottomView
        , RelativeLayout scrSuccessTopView
        , TextView textViewBottomText
        , TextView tvMissingPaymentTitle
        , TextView tvMissingPaymentTitleDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.ivMissingPayment = ivMissingPayment;
        this.linearLayoutInScrollView = linearLayoutInScrollView;
        this.parent = parent;
        this.scrSuccessBottomView = scrSuccessBottomView;
        this.scrSuccessTopView = scrSuccessTopView;
        this.textViewBottomText = textViewBottomText;
        this.tvMissingPaymentTitle = tvMissingPaymentTitle;
        this.tvMissingPaymentTitleDesc = tvMissingPaymentTitleDesc;
    }

    /**
     * Implemented by the concrete binding; getProgram reads mProgram, so it reflects a call only
     * if that implementation assigns the field.
     */
    public abstract void setProgram(@Nullable ProgramInfo Program);

    @Nullable
    public ProgramInfo getProgram() {
        return mProgram;
    }

    /**
     * Accepts null; getLocationName returns whatever the implementation last stored.
     */
    public abstract void setLocationName(@Nullable String LocationName);

    @Nullable
    public String getLocationName() {
        return mLocationName;
    }

    /**
     * Accepts null; getDateLine returns whatever the implementation last stored.
     */
    public abstract void setDateLine(@Nullable String DateLine);

    @Nullable
    public String getDateLine() {
        return mDateLine;
    }

    @NonNull
    public static FragmentProgramConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentProgramConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view.
        return ViewDataBinding.<FragmentProgramConfirmSignUpBinding>inflateInternal(inflater, R.layout.fragment_program_confirm_sign_up, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProgramConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProgramConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the caller must place the returned root view into a
        // hierarchy.
        return ViewDataBinding.<FragmentProgramConfirmSignUpBinding>inflateInternal(inflater, R.layout.fragment_program_confirm_sign_up, null, false, component);
    }

    public static FragmentProgramConfirmSignUpBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProgramConfirmSignUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells DataBindingUtil which binding to create for this view.
        return (FragmentProgramConfirmSignUpBinding)bind(component, view, R.layout.fragment_program_confirm_sign_up);
    }
}
