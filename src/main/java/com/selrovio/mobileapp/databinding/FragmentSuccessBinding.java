/*
 * Declares the binding type for the fragment_success layout. It holds twelve view references: a
 * top area with logo, title and subtitle, two buttons in bottom areas, an add-to-calendar row and
 * two guidelines. It also holds four string variables for the title, the subtitle and the two
 * button labels. The setters are abstract, so a subclass decides how each string reaches the
 * views, and the getters return what was stored. The static inflate and bind methods create or
 * attach an instance for that layout, and deprecated overloads accept an explicit component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonSecondSuccess;

    @NonNull
    public final Button buttonSuccess;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final RelativeLayout rlAddToCalendar;

    @NonNull
    public final ConstraintLayout scrSuccessBottomSecond;

    @NonNull
    public final ConstraintLayout scrSuccessBottomView;

    @NonNull
    public final AppCompatImageView scrSuccessLogo;

    @NonNull
    public final TextView scrSuccessSubTitle;

    @NonNull
    public final TextView scrSuccessTitle;

    @NonNull
    public final ConstraintLayout scrSuccessTopView;

    @NonNull
    public final TextView tvAddToCalendar;

    /**
     * Null until setTitle is called; until then getTitle returns null.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected String mSubtitle;

    /**
     * Stored apart from mButtonSecondText; each has its own setter and getter.
     */
    @Bindable
    protected String mButtonText;

    @Bindable
    protected String mButtonSecondText;

    /**
     * The argument order must match what the implementing constructor passes: the three
     * ConstraintLayouts and three TextViews share types, so a swap would compile and bind the
     * wrong view.
     */
    protected FragmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonSecondSuccess, Button buttonSuccess, Guideline guideline,
        Guideline guideline3, RelativeLayout rlAddToCalendar, ConstraintLayout scrSuccessBottomSecond,
        ConstraintLayout scrSuccessBottomView, AppCompatImageView scrSuccessLogo,
        TextView scrSuccessSubTitle, TextView scrSuccessTitle, ConstraintLayout scrSuccessTopView,
        TextView tvAddToCalendar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSecondSuccess = buttonSecondSuccess;
        this.buttonSuccess = buttonSuccess;
        this.guideline = guideline;
        this.guideline3 = guideline3;
        this.rlAddToCalendar = rlAddToCalendar;
        this.scrSuccessBottomSecond = scrSuccessBottomSecond;
        this.scrSuccessBottomView = scrSuccessBottomView;
        this.scrSuccessLogo = scrSuccessLogo;
        this.scrSuccessSubTitle = scrSuccessSubTitle;
        this.scrSuccessTitle = scrSuccessTitle;
        this.scrSuccessTopView = scrSuccessTopView;
        this.tvAddToCalendar = tvAddToCalendar;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setButtonText(@Nullable String buttonText);

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    public abstract void setButtonSecondText(@Nullable String buttonText);

    @Nullable
    public String getButtonSecondText() {
        return mButtonSecondText;
    }

    @NonNull
    public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated root is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSuccessBinding>inflateInternal(inflater, R.layout.fragment_success, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSuccessBinding>inflateInternal(inflater, R.layout.fragment_success, null, false, component);
    }

    public static FragmentSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view hierarchy from this layout rather than inflating a new one, and
        // the cast narrows the result to this type.
        return (FragmentSuccessBinding)bind(component, view, R.layout.fragment_success);
    }
}
