/*
 * Gives typed access to the 27 views of the fragment_package_list_filter layout and holds two
 * bindable values: a LocationsList and a PackageLocationListViewModel. The views include sixteen
 * toggle views and four toggle groups. Instances come from inflate, which builds
 * R.layout.fragment_package_list_filter, or from bind, which wraps an existing view built from
 * that layout. The constructor stores each view it is given. Setting the two values is left
 * abstract so the subclass decides whether any view reacts, and the getters return what was last
 * stored.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.LocationsList;
import com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel;
import com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle;
import com.selrovio.mobileapp.views.toggleButtons.MultiSelectToggleGroup;
import com.selrovio.mobileapp.views.toggleButtons.RoundedToggle;
import com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup;

public abstract class FragmentPackageListFilterBinding extends ViewDataBinding {
  /**
   * anyType, privateLession and groupClass share the LessRoundedToggle type with choiceA to
   * choiceD and durationA to durationD, twelve fields in all.
   */
  @NonNull
  public final LessRoundedToggle anyType;

  @NonNull
  public final Button btnResults;

  /**
   * choice2, choice3, choice4 and choiceAny are the only RoundedToggle fields; every other toggle
   * in this class is a LessRoundedToggle.
   */
  @NonNull
  public final RoundedToggle choice2;

  @NonNull
  public final RoundedToggle choice3;

  @NonNull
  public final RoundedToggle choice4;

  @NonNull
  public final LessRoundedToggle choiceA;

  @NonNull
  public final RoundedToggle choiceAny;

  @NonNull
  public final LessRoundedToggle choiceB;

  @NonNull
  public final LessRoundedToggle choiceC;

  @NonNull
  public final LessRoundedToggle choiceD;

  @NonNull
  public final LessRoundedToggle durationA;

  @NonNull
  public final LessRoundedToggle durationB;

  @NonNull
  public final LessRoundedToggle durationC;

  @NonNull
  public final LessRoundedToggle durationD;

  @NonNull
  public final LinearLayout filterCategory;

  @NonNull
  public final LinearLayout filterLocation;

  /**
   * groupChoices, groupSession and singleChoices are single-select groups, while groupMultiChoices
   * is the only multi-select group.
   */
  @NonNull
  public final SingleSelectToggleGroup groupChoices;

  @NonNull
  public final LessRoundedToggle groupClass;

  @NonNull
  public final MultiSelectToggleGroup groupMultiChoices;

  @NonNull
  public final SingleSelectToggleGroup groupSession;

  /**
   * Has the same name as the field in FragmentPackageListBinding but refers to a separate view in
   * a different layout.
   */
  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LessRoundedToggle privateLession;

  @NonNull
  public final TextView sessionDurationTxt;

  @NonNull
  public final TextView sessionParticipantTxt;

  @NonNull
  public final SingleSelectToggleGroup singleChoices;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLocation;

  /**
   * Null until setPackageLocationList runs, so getPackageLocationList may return null.
   */
  @Bindable
  protected LocationsList mPackageLocationList;

  /**
   * Null until setPackageLocationListVM runs; the setter also accepts null.
   */
  @Bindable
  protected PackageLocationListViewModel mPackageLocationListVM;

  /**
   * Parameters follow the alphabetical order of the field names. Swapping two views of the same
   * type, such as choiceA and choiceB, still compiles but binds each field to the wrong view.
   */
  protected FragmentPackageListFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LessRoundedToggle anyType, Button btnResults, RoundedToggle choice2,
      RoundedToggle choice3, RoundedToggle choice4, LessRoundedToggle choiceA,
      RoundedToggle choiceAny, LessRoundedToggle choiceB, LessRoundedToggle choiceC,
      LessRoundedToggle choiceD, LessRoundedToggle durationA, LessRoundedToggle durationB,
      LessRoundedToggle durationC, LessRoundedToggle durationD, LinearLayout filterCategory,
      LinearLayout filterLocation, SingleSelectToggleGroup groupChoices, LessRoundedToggle groupClass,
      MultiSelectToggleGroup groupMultiChoices, SingleSelectToggleGroup groupSession,
      LinearLayout linearLayoutContainer, LessRoundedToggle privateLession,
      TextView sessionDurationTxt, TextView sessionParticipantTxt,
      SingleSelectToggleGroup singleChoices, TextView tvCategory, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anyType = anyType;
    this.btnResults = btnResults;
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choice4 = choice4;
    this.choiceA = choiceA;
    this.choiceAny = choiceAny;
    this.choiceB = choiceB;
    this.choiceC = choiceC;
    this.choiceD = choiceD;
    this.durationA = durationA;
    this.durationB = durationB;
    this.durationC = durationC;
    this.durationD = durationD;
    this.filterCategory = filterCategory;
    this.filterLocation = filterLocation;
    this.groupChoices = groupChoices;
    this.groupClass = groupClass;
    this.groupMultiChoices = groupMultiChoices;
    this.groupSession = groupSession;
    this.linearLayoutContainer = linearLayoutContainer;
    this.privateLession = privateLession;
    this.sessionDurationTxt = sessionDurationTxt;
    this.sessionParticipantTxt = sessionParticipantTxt;
    this.singleChoices = singleChoices;
    this.tvCategory = tvCategory;
    this.tvLocation = tvLocation;
  }

  public abstract void setPackageLocationList(@Nullable LocationsList packageLocationList);

  @Nullable
  public LocationsList getPackageLocationList() {
    return mPackageLocationList;
  }

  public abstract void setPackageLocationListVM(
      @Nullable PackageLocationListViewModel packageLocationListVM);

  @Nullable
  public PackageLocationListViewModel getPackageLocationListVM() {
    return mPackageLocationListVM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the returned view has no
   * parent.
   */
  @NonNull
  public static FragmentPackageListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageListFilterBinding>inflateInternal(inflater, R.layout.fragment_package_list_filter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentPackageListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageListFilterBinding>inflateInternal(inflater, R.layout.fragment_package_list_filter, null, false, component);
  }

  /**
   * The view must have been built from fragment_package_list_filter, since that layout id selects
   * the binding.
   */
  public static FragmentPackageListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageListFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPackageListFilterBinding)bind(component, view, R.layout.fragment_package_list_filter);
  }
}
