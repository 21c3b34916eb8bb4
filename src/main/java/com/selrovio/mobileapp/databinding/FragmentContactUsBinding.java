/*
 * Holds direct references to the views of the fragment_contact_us layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_contact_us, and the concrete binding for that layout fills the public fields
 * through the protected constructor. The class declares no bindable variables, so what it exposes
 * is views only.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Abstract so the data binding runtime can hand back a concrete subclass for this layout while
 * callers hold this type without naming that subclass.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final ImageView ivCheckSendMeEmailCopy;

  @NonNull
  public final ImageView ivLocationRightChevron;

  @NonNull
  public final ImageView ivMemberRightChevron;

  @NonNull
  public final ImageView ivMsgQue;

  @NonNull
  public final ImageView ivSubjectRightChevron;

  /**
   * Guideline views are invisible anchors inside a ConstraintLayout; exposing them lets code move
   * them, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline masterGuideline;

  @NonNull
  public final Guideline masterGuideline1;

  @NonNull
  public final ScrollView svContactUs;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvEmailValidationMessage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvMessageCharCounter;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneValidationMessage;

  @NonNull
  public final TextView tvSendMeEmailCopy;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final View viewBottomMargin;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBG;

  @NonNull
  public final View viewSubjectSelectArea;

  /**
   * Arguments follow alphabetical order of field name, the same order as the declarations above;
   * many share a type, so swapping two would still compile but bind the wrong view.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, EditText etEmail, EditText etMessage, EditText etPhone,
      EditText etSubject, ImageView ivCheckSendMeEmailCopy, ImageView ivLocationRightChevron,
      ImageView ivMemberRightChevron, ImageView ivMsgQue, ImageView ivSubjectRightChevron,
      Guideline masterGuideline, Guideline masterGuideline1, ScrollView svContactUs,
      TextView tvEmailTitle, TextView tvEmailValidationMessage, TextView tvLocation,
      TextView tvLocationTitle, TextView tvMember, TextView tvMemberTitle,
      TextView tvMessageCharCounter, TextView tvMessageTitle, TextView tvPhoneTitle,
      TextView tvPhoneValidationMessage, TextView tvSendMeEmailCopy, TextView tvSubjectTitle,
      TextView tvTitle, TextView tvTitleDesc, View viewBottomMargin, View viewLine, View viewLineBG,
      View viewSubjectSelectArea) {
    // The base class sizes its slots for observed objects from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etPhone = etPhone;
    this.etSubject = etSubject;
    this.ivCheckSendMeEmailCopy = ivCheckSendMeEmailCopy;
    this.ivLocationRightChevron = ivLocationRightChevron;
    this.ivMemberRightChevron = ivMemberRightChevron;
    this.ivMsgQue = ivMsgQue;
    this.ivSubjectRightChevron = ivSubjectRightChevron;
    this.masterGuideline = masterGuideline;
    this.masterGuideline1 = masterGuideline1;
    this.svContactUs = svContactUs;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailValidationMessage = tvEmailValidationMessage;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvMember = tvMember;
    this.tvMemberTitle = tvMemberTitle;
    this.tvMessageCharCounter = tvMessageCharCounter;
    this.tvMessageTitle = tvMessageTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneValidationMessage = tvPhoneValidationMessage;
    this.tvSendMeEmailCopy = tvSendMeEmailCopy;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
    this.viewBottomMargin = viewBottomMargin;
    this.viewLine = viewLine;
    this.viewLineBG = viewLineBG;
    this.viewSubjectSelectArea = viewSubjectSelectArea;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it; passing true adds it at once.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the overloads without it pass
   * DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
   */
  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout parameters have nothing to resolve against until
   * it is added to a container.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime resolving R.layout.fragment_contact_us to a binding of this
    // class.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
