/*
 * Declares the typed view references and static factories for the fragment_programs layout; a
 * concrete subclass supplies the views and the progress-flag setter. Callers get an instance
 * either by inflating the layout through one of four inflate overloads or by wrapping an already
 * inflated view with bind. Every path funnels into ViewDataBinding with
 * R.layout.fragment_programs. The constructor only stores the views it is given, in a parameter
 * order the subclass must match. The location, category, instructor, age and program fields each
 * pair an EditText with a separate click View.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentProgramsBinding extends ViewDataBinding {
  /**
   * Backing value for the progress flag, set through the subclass's setIsProgressVisible and
   * returned by getIsProgressVisible.
   */
  @Bindable
  protected boolean mIsProgressVisible;
  @NonNull
  public final Button buttonProgramsSend;
  @NonNull
  public final EditText editTextProgramsAge;
  @NonNull
  public final EditText editTextProgramsCategory;
  @NonNull
  public final EditText editTextProgramsInstructor;
  @NonNull
  public final EditText editTextProgramsLocation;
  @NonNull
  public final EditText editTextProgramsProgram;
  @NonNull
  public final FrameLayout frameLayoutProgramsLocationLayout;
  @NonNull
  public final LinearLayout linearLayoutPrograms;
  @NonNull
  public final TextInputLayout textInputProgramsCategoryLayout;
  @NonNull
  public final TextInputLayout textInputProgramsLocationLayout;
  @NonNull
  public final TextView textViewProgramsLocationHint;
  @NonNull
  public final TextView tvProgramLabel;
  @NonNull
  public final View viewClickProgramsAge;
  @NonNull
  public final View viewClickProgramsCategory;
  @NonNull
  public final View viewClickProgramsInstructor;
  @NonNull
  public final View viewClickProgramsLocation;
  @NonNull
  public final View viewClickProgramsProgram;

  /**
   * Parameter order must match the casts in the subclass constructor; swapping two arguments of
   * the same type here would still compile and bind the wrong view.
   */
  protected FragmentProgramsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonProgramsSend, EditText editTextProgramsAge, EditText editTextProgramsCategory,
      EditText editTextProgramsInstructor, EditText editTextProgramsLocation,
      EditText editTextProgramsProgram, FrameLayout frameLayoutProgramsLocationLayout,
      LinearLayout linearLayoutPrograms, TextInputLayout textInputProgramsCategoryLayout,
      TextInputLayout textInputProgramsLocationLayout, TextView textViewProgramsLocationHint,
      TextView tvProgramLabel, View viewClickProgramsAge, View viewClickProgramsCategory,
      View viewClickProgramsInstructor, View viewClickProgramsLocation,
      View viewClickProgramsProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProgramsSend = buttonProgramsSend;
    this.editTextProgramsAge = editTextProgramsAge;
    this.editTextProgramsCategory = editTextProgramsCategory;
    this.editTextProgramsInstructor = editTextProgramsInstructor;
    this.editTextProgramsLocation = editTextProgramsLocation;
    this.editTextProgramsProgram = editTextProgramsProgram;
    this.frameLayoutProgramsLocationLayout = frameLayoutProgramsLocationLayout;
    this.linearLayoutPrograms = linearLayoutPrograms;
    this.textInputProgramsCategoryLayout = textInputProgramsCategoryLayout;
    this.textInputProgramsLocationLayout = textInputProgramsLocationLayout;
    this.textViewProgramsLocationHint = textViewProgramsLocationHint;
    this.tvProgramLabel = tvProgramLabel;
    this.viewClickProgramsAge = viewClickProgramsAge;
    this.viewClickProgramsCategory = viewClickProgramsCategory;
    this.viewClickProgramsInstructor = viewClickProgramsInstructor;
    this.viewClickProgramsLocation = viewClickProgramsLocation;
    this.viewClickProgramsProgram = viewClickProgramsProgram;
  }

  /**
   * Left to the subclass; the one in this package stores the value without scheduling a rebind.
   */
  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  /**
   * Uses the default component; with attachToRoot false, the root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate variants pass R.layout.fragment_programs directly, so changing the
    // layout resource means changing both.
    return ViewDataBinding.<FragmentProgramsBinding>inflateInternal(inflater, R.layout.fragment_programs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<FragmentProgramsBinding>inflateInternal(inflater, R.layout.fragment_programs, null, false, component);
  }

  public static FragmentProgramsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from
    // R.layout.fragment_programs.
    return (FragmentProgramsBinding)bind(component, view, R.layout.fragment_programs);
  }
}
