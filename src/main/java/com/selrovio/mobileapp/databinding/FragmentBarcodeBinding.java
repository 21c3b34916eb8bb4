/*
 * Declares the typed view fields of the fragment_barcode layout plus three bindable values (full
 * name, email and an access-code flag) that a subclass turns into view state. Getters read the
 * protected fields directly. The setters are abstract, so every write goes through the subclass,
 * which marks the value dirty and schedules a rebind. The static inflate and bind overloads all
 * end in ViewDataBinding with the fragment_barcode layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcodeNumber;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBarcode;

  /**
   * Typed as the RoundedImageView class imported above, so the layout must use that class for this
   * view, not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView imageViewUser;

  @NonNull
  public final LinearLayout relativeLayoutBarcodeContainer;

  @NonNull
  public final TextView textViewBarcodeNoCode;

  @NonNull
  public final TextView textViewBarcodeOwnerEmail;

  @NonNull
  public final TextView textViewBarcodeOwnerName;

  @NonNull
  public final View viewHole;

  /**
   * Protected so the subclass setters can assign them; the values are null, null and false until a
   * setter runs.
   */
  @Bindable
  protected String mFullName;

  @Bindable
  protected String mEmail;

  @Bindable
  protected boolean mHasAccessCode;

  protected FragmentBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcodeNumber, ImageView imageView, ImageView imageViewBarcode,
      RoundedImageView imageViewUser, LinearLayout relativeLayoutBarcodeContainer,
      TextView textViewBarcodeNoCode, TextView textViewBarcodeOwnerEmail,
      TextView textViewBarcodeOwnerName, View viewHole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeNumber = barcodeNumber;
    this.imageView = imageView;
    this.imageViewBarcode = imageViewBarcode;
    this.imageViewUser = imageViewUser;
    this.relativeLayoutBarcodeContainer = relativeLayoutBarcodeContainer;
    this.textViewBarcodeNoCode = textViewBarcodeNoCode;
    this.textViewBarcodeOwnerEmail = textViewBarcodeOwnerEmail;
    this.textViewBarcodeOwnerName = textViewBarcodeOwnerName;
    this.viewHole = viewHole;
  }

  /**
   * Abstract, so setting a value also runs the subclass's dirty-flag and notification work;
   * assigning mFullName directly would skip the rebind.
   */
  public abstract void setFullName(@Nullable String fullName);

  @Nullable
  public String getFullName() {
    return mFullName;
  }

  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  public abstract void setHasAccessCode(boolean hasAccessCode);

  /**
   * Primitive boolean, so the result is false, never null, before any call to setHasAccessCode.
   */
  public boolean getHasAccessCode() {
    return mHasAccessCode;
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as a plain Object.
  @NonNull
  @Deprecated
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_barcode and returns its binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentBarcodeBinding>inflateInternal(inflater, R.layout.fragment_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as a plain Object.
  @NonNull
  @Deprecated
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeBinding>inflateInternal(inflater, R.layout.fragment_barcode, null, false, component);
  }

  @NonNull
  public static FragmentBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as a plain Object.
  @NonNull
  @Deprecated
  public static FragmentBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result for this layout id to this type.
    return (FragmentBarcodeBinding)bind(component, view, R.layout.fragment_barcode);
  }
}
