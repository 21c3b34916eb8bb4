/*
 * Declares the typed binding for a program list row, holding four view references passed in by the
 * subclass and five bindable values: the ProgramSearched, location name, item title, third line
 * and a location visibility flag. The title, location and third line arrive as separate strings
 * rather than being read from the program object, so the caller supplies each row text. Every
 * static inflate and bind overload targets programs_recycler_view_item. Overloads without a
 * component argument use DataBindingUtil's default.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ProgramSearched;

/**
 * Row of the program list: name, title, location (hidden for a single-location club) and status line.
 */
public abstract class ProgramsRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayoutProgramsContainer;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewThirdLine;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The subclass shows only this object's programName; the other row texts come from the string
   * fields below.
   */
  @Bindable
  protected ProgramSearched mProgram;

  @Bindable
  protected String mLocationName;

  @Bindable
  protected String mItemTitle;

  @Bindable
  protected String mThirdLine;

  /**
   * The subclass turns false into GONE on the location view, removing it from layout, and true
   * into VISIBLE.
   */
  @Bindable
  protected boolean mIsLocationVisible;

  protected ProgramsRecyclerViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout relativeLayoutProgramsContainer,
      TextView textViewLocation, TextView textViewThirdLine, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayoutProgramsContainer = relativeLayoutProgramsContainer;
    this.textViewLocation = textViewLocation;
    this.textViewThirdLine = textViewThirdLine;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Each setter is abstract; the subclass stores the value, sets its own dirty bit and requests a
   * rebind.
   */
  public abstract void setProgram(@Nullable ProgramSearched program);

  @Nullable
  public ProgramSearched getProgram() {
    return mProgram;
  }

  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  public abstract void setItemTitle(@Nullable String itemTitle);

  @Nullable
  public String getItemTitle() {
    return mItemTitle;
  }

  public abstract void setThirdLine(@Nullable String thirdLine);

  @Nullable
  public String getThirdLine() {
    return mThirdLine;
  }

  public abstract void setIsLocationVisible(boolean isLocationVisible);

  /**
   * Primitive, so this returns false until setIsLocationVisible is called.
   */
  public boolean getIsLocationVisible() {
    return mIsLocationVisible;
  }

  @NonNull
  public static ProgramsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the row to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgramsRecyclerViewItemBinding>inflateInternal(inflater, R.layout.programs_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the row's XML layout params apply only once a parent
    // adds it.
    return ViewDataBinding.<ProgramsRecyclerViewItemBinding>inflateInternal(inflater, R.layout.programs_recycler_view_item, null, false, component);
  }

  @NonNull
  public static ProgramsRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramsRecyclerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the programs row layout.
    return (ProgramsRecyclerViewItemBinding)bind(component, view, R.layout.programs_recycler_view_item);
  }
}
