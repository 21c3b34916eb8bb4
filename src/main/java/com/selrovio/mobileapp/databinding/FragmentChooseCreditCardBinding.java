/*
 * Exposes the RecyclerView of the fragment_choose_credit_card layout as a typed field and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in a ViewDataBinding helper keyed by R.layout.fragment_choose_credit_card.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * class is abstract, so each factory hands back an instance of a concrete subclass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentChooseCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewChooseCreditCard;

  /**
   * Subclasses pass in the RecyclerView they located in the inflated tree. The field is final, so
   * the binding keeps that one view for its whole life.
   */
  protected FragmentChooseCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewChooseCreditCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewChooseCreditCard = recyclerViewChooseCreditCard;
  }

  @NonNull
  public static FragmentChooseCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so passing a parent and an attach flag here gives the
    // same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseCreditCardBinding>inflateInternal(inflater, R.layout.fragment_choose_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back unattached, and
    // LayoutInflater creates no layout params from a parent.
    return ViewDataBinding.<FragmentChooseCreditCardBinding>inflateInternal(inflater, R.layout.fragment_choose_credit_card, null, false, component);
  }

  public static FragmentChooseCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseCreditCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, and the cast narrows it. The layout id
    // selects which binding is built for the view.
    return (FragmentChooseCreditCardBinding)bind(component, view, R.layout.fragment_choose_credit_card);
  }
}
