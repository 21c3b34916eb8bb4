/*
 * Gives typed access to the single RecyclerView in the fragment_choose_payment_method layout,
 * together with static methods that produce a binding. A binding can come from inflating that
 * layout or from wrapping a view that was already inflated from it. Each path reaches a
 * ViewDataBinding helper with R.layout.fragment_choose_payment_method. Overloads without a
 * component substitute DataBindingUtil.getDefaultComponent(), and because the class is abstract
 * the object returned is always a concrete subclass.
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

public abstract class FragmentChoosePaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewChoosePaymentMethod;

  /**
   * The RecyclerView argument comes from the subclass's view lookup. It is stored once in a final
   * field and never reassigned.
   */
  protected FragmentChoosePaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewChoosePaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewChoosePaymentMethod = recyclerViewChoosePaymentMethod;
  }

  @NonNull
  public static FragmentChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the payment method layout and returns its binding. The explicit
    // type argument sets the return type.
    return ViewDataBinding.<FragmentChoosePaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_choose_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentChoosePaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_choose_payment_method, null, false, component);
  }

  public static FragmentChoosePaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoosePaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base helper which binding to create for the given view. The cast
    // then turns the general result into this type.
    return (FragmentChoosePaymentMethodBinding)bind(component, view, R.layout.fragment_choose_payment_method);
  }
}
