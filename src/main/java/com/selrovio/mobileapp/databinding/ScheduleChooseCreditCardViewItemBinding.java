/*
 * Declares six final view fields for the card row, plus four bindable values that the layout
 * reads: nickName, isDefault, isCC and lastDigits. Getters return the stored fields directly. Each
 * setter is abstract, so the concrete subclass can mark its dirty bit and schedule a rebind
 * whenever a value changes. The static inflate and bind overloads create or attach the binding for
 * schedule_choose_credit_card_view_item, passing DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Card row of the schedule payment list: nickname, card number, icon, default label and checkmark,
 * with the missing-payment-type notice under it.
 */
public abstract class ScheduleChooseCreditCardViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctnMissingPaymentType;

  @NonNull
  public final ImageView imageViewCardIcon;

  @NonNull
  public final ImageView imageViewCreditCardCheckmark;

  @NonNull
  public final RelativeLayout rlCreditCardContainer;

  @NonNull
  public final TextView textViewCardNumber;

  @NonNull
  public final TextView textViewExpirationDate;

  /**
   * Written by setNickName in the subclass. The getter returns null until a nickname is set.
   */
  @Bindable
  protected String mNickName;

  /**
   * Defaults to false until setIsDefault runs. The subclass turns it into the visibility of the
   * label at slot 3.
   */
  @Bindable
  protected boolean mIsDefault;

  /**
   * When true, the subclass formats the card number through a string resource; when false, it
   * shows lastDigits as is.
   */
  @Bindable
  protected boolean mIsCC;

  /**
   * May be null. The subclass passes it either straight to the card number text or into the format
   * string.
   */
  @Bindable
  protected String mLastDigits;

  protected ScheduleChooseCreditCardViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctnMissingPaymentType, ImageView imageViewCardIcon,
      ImageView imageViewCreditCardCheckmark, RelativeLayout rlCreditCardContainer,
      TextView textViewCardNumber, TextView textViewExpirationDate) {
    // The concrete row passes 0 here, since none of the four values is observed as a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctnMissingPaymentType = ctnMissingPaymentType;
    this.imageViewCardIcon = imageViewCardIcon;
    this.imageViewCreditCardCheckmark = imageViewCreditCardCheckmark;
    this.rlCreditCardContainer = rlCreditCardContainer;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewExpirationDate = textViewExpirationDate;
  }

  /**
   * Implemented in the subclass, which stores the value, sets its dirty bit and schedules a
   * rebind.
   */
  public abstract void setNickName(@Nullable String nickName);

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  /**
   * getIsDefault reads only the field. The view update waits for the rebind that the setter
   * schedules.
   */
  public abstract void setIsDefault(boolean isDefault);

  public boolean getIsDefault() {
    return mIsDefault;
  }

  public abstract void setIsCC(boolean isCC);

  public boolean getIsCC() {
    return mIsCC;
  }

  public abstract void setLastDigits(@Nullable String lastDigits);

  @Nullable
  public String getLastDigits() {
    return mLastDigits;
  }

  @NonNull
  public static ScheduleChooseCreditCardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleChooseCreditCardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument deprecated form, and both name the same
    // layout resource.
    return ViewDataBinding.<ScheduleChooseCreditCardViewItemBinding>inflateInternal(inflater, R.layout.schedule_choose_credit_card_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleChooseCreditCardViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleChooseCreditCardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleChooseCreditCardViewItemBinding>inflateInternal(inflater, R.layout.schedule_choose_credit_card_view_item, null, false, component);
  }

  @NonNull
  public static ScheduleChooseCreditCardViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleChooseCreditCardViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this row layout for the cast to succeed.
    return (ScheduleChooseCreditCardViewItemBinding)bind(component, view, R.layout.schedule_choose_credit_card_view_item);
  }
}
