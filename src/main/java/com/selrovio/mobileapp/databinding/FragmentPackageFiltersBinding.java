/*
 * Holds typed references to the views of the package filter layout, so a fragment can reach its
 * toggles, toggle groups and containers without looking each one up by id. The static inflate
 * overloads build R.layout.fragment_package_filters and return the binding for it, and the bind
 * overloads wrap a view tree that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component to the full overload. The constructor only stores views
 * found by a concrete subclass, which owns the lookup and the rebind logic.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.SquareMultipleButtons;
import com.selrovio.mobileapp.views.toggleButtons.MultiSelectToggleGroup;
import com.selrovio.mobileapp.views.toggleButtons.RectangleToggle;
import com.selrovio.mobileapp.views.toggleButtons.RoundedToggle;
import com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup;

@SuppressWarnings("unchecked")
public abstract class FragmentPackageFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RoundedToggle choice2;

  @NonNull
  public final RoundedToggle choice3;

  @NonNull
  public final RoundedToggle choice4;

  @NonNull
  public final RectangleToggle choiceA;

  @NonNull
  public final RoundedToggle choiceAny;

  @NonNull
  public final RectangleToggle choiceB;

  @NonNull
  public final RectangleToggle choiceC;

  @NonNull
  public final RectangleToggle choiceD;

  @NonNull
  public final LinearLayout filterCategory;

  @NonNull
  public final LinearLayout filterLocation;

  @NonNull
  public final SingleSelectToggleGroup groupChoices;

  @NonNull
  public final MultiSelectToggleGroup groupMultiChoices;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final SquareMultipleButtons typeButtonsContainer;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields this binding can
   * register; each view argument is copied unchanged into the final field of the same name, so a
   * subclass must pass the views in exactly this parameter order.
   */
  protected FragmentPackageFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedToggle choice2, RoundedToggle choice3, RoundedToggle choice4, RectangleToggle choiceA,
      RoundedToggle choiceAny, RectangleToggle choiceB, RectangleToggle choiceC,
      RectangleToggle choiceD, LinearLayout filterCategory, LinearLayout filterLocation,
      SingleSelectToggleGroup groupChoices, MultiSelectToggleGroup groupMultiChoices,
      LinearLayout linearLayoutContainer, SquareMultipleButtons typeButtonsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choice4 = choice4;
    this.choiceA = choiceA;
    this.choiceAny = choiceAny;
    this.choiceB = choiceB;
    this.choiceC = choiceC;
    this.choiceD = choiceD;
    this.filterCategory = filterCategory;
    this.filterLocation = filterLocation;
    this.groupChoices = groupChoices;
    this.groupMultiChoices = groupMultiChoices;
    this.linearLayoutContainer = linearLayoutContainer;
    this.typeButtonsContainer = typeButtonsContainer;
  }

  /**
   * Inflates the layout under root; with attachToRoot false, root only supplies layout parameters
   * and the caller adds the view itself, as a fragment's onCreateView normally does.
   */
  @NonNull
  public static FragmentPackageFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and casts the binding it produces to this type.
    return ViewDataBinding.<FragmentPackageFiltersBinding>inflateInternal(inflater, R.layout.fragment_package_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the inflater-only overload with a component, using the default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no parent layout parameters are applied and the
    // returned root is left unattached.
    return ViewDataBinding.<FragmentPackageFiltersBinding>inflateInternal(inflater, R.layout.fragment_package_filters, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example the view a fragment
   * receives after inflation, instead of inflating a new one.
   */
  public static FragmentPackageFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.fragment_package_filters, since
    // the lookup is made with that layout id.
    return (FragmentPackageFiltersBinding)bind(component, view, R.layout.fragment_package_filters);
  }
}
