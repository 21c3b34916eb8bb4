/*
 * Declares the binding type for the instructor info layout. It holds three title TextViews and two
 * bindable variables, an InstructorInfo and a click listener. A subclass must supply the setters,
 * while the getters read the protected fields directly. The static inflate and bind methods load
 * or attach R.layout.fragment_instructor_info and cast the result to this type.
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

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.InstructorInfo;
import com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment;

public abstract class FragmentInstructorInfoBinding extends ViewDataBinding {

    // BINDING_FIELDS_START

    @NonNull

    public final TextView textViewContactTitle;

    @NonNull

    public final TextView textViewExperienceTitle;

    @NonNull

    public final TextView textViewResourceTitle;

    // BINDING_FIELDS_END

    @Bindable
    protected InstructorInfo mInstructor;
    /**
     * Both bindable fields are protected so that the subclass's setters can assign them; until
     * they are set, the getters return null.
     */
    @Bindable
    protected InstructorInfoFragment.TextClickListener mClickListener;

    /**
     * The three TextViews come from the view lookup done by the caller and are kept as final
     * public fields.
     */
    protected FragmentInstructorInfoBinding(Object bindingComponent, View root, int localFieldCount,
                                            TextView textViewContactTitle, TextView textViewExperienceTitle, TextView textViewResourceTitle) {
        super(bindingComponent, root, localFieldCount);
        this.textViewContactTitle = textViewContactTitle;
        this.textViewExperienceTitle = textViewExperienceTitle;
        this.textViewResourceTitle = textViewResourceTitle;
    }

    /**
     * The subclass implementation decides how the new instructor reaches the views.
     */
    public abstract void setInstructor(@Nullable InstructorInfo instructor);

    @Nullable
    public InstructorInfo getInstructor() {
        return mInstructor;
    }

    public abstract void setClickListener(@Nullable InstructorInfoFragment.TextClickListener clickListener);

    @Nullable
    public InstructorInfoFragment.TextClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull

    public static FragmentInstructorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the four-argument overload is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static FragmentInstructorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only because this layout id is the one tied to this binding type.
        return (FragmentInstructorInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_instructor_info, root, attachToRoot,
                bindingComponent);
    }

    @NonNull

    public static FragmentInstructorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static FragmentInstructorInfoBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attaching; the caller must add the root view to a
        // container itself.
        return (FragmentInstructorInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_instructor_info, null,
                false, bindingComponent);
    }

    @NonNull

    public static FragmentInstructorInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static FragmentInstructorInfoBinding bind(@NonNull View view, Object bindingComponent) {
        // The view must be the root of fragment_instructor_info, or the cast to this type fails.
        return (FragmentInstructorInfoBinding) bind(bindingComponent, view, R.layout.fragment_instructor_info);
    }
}
