/*
 * Concrete participants binding: it maps the view tree into nine slots, hands them to the parent
 * constructor and stores the ten bindable values in the parent's fields. Each setter, reached
 * directly or through setVariable's id dispatch, assigns its field and nothing else. A dirty-flag
 * word, always read and written while synchronised on this, records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;

public class FragmentScheduleEventParticipantsBindingImpl extends FragmentScheduleEventParticipantsBinding {

  /**
   * Null because the layout has no included sub-layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view resource id to its slot in the bindings array; slot 0 is left for the root
    // view. For example R.id.buttonDone maps to 8, so bindings[8] becomes buttonDone.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_heading_participants, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tvParticipantsListType, 3);
    sViewsWithIds.put(R.id.tvSpotsRemaining, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.class_image, 6);
    sViewsWithIds.put(R.id.view_instructor, 7);
    sViewsWithIds.put(R.id.buttonDone, 8);
  }

  public FragmentScheduleEventParticipantsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover the root at index 0 plus the eight ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentScheduleEventParticipantsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (RelativeLayout) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[7]
        );
    // Clears any plain tag left on the root ConstraintLayout once its bindings have been mapped.
    this.constraintLayout.setTag(null);
    // Associates this binding with the root view so a later bind lookup on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field initializer runs right after super() and sets every bit, then this assignment
        // replaces that with 0x400; any nonzero value makes hasPendingBindings return true until
        // executeBindings runs.
        mDirtyFlags = 0x400L;
    }
    // Asks the framework to schedule a rebind, which later calls executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (80 == variableId) {
      setInstructors((String) variable);
    }
    else if (84 == variableId) {
      setIsAuthorized((boolean) variable);
    }
    else if (160 == variableId) {
      setLocationName((String) variable);
    }
    else if (235 == variableId) {
      setTotal((String) variable);
    }
    else if (215 == variableId) {
      setShouldShowInstructorArrow((boolean) variable);
    }
    else if (40 == variableId) {
      setDate((String) variable);
    }
    else if (149 == variableId) {
      setIsWaitListEnabled((boolean) variable);
    }
    else if (29 == variableId) {
      setClassInfo((ClassInfo) variable);
    }
    else if (233 == variableId) {
      setTime((String) variable);
    }
    else if (119 == variableId) {
      setIsLocationDivider((boolean) variable);
    }
    else {
      // Unknown ids are reported as unhandled rather than raising an error.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setInstructors(@Nullable String Instructors) {
    this.mInstructors = Instructors;
  }
  @Override
  public void setIsAuthorized(boolean IsAuthorized) {
    this.mIsAuthorized = IsAuthorized;
  }
  @Override
  public void setLocationName(@Nullable String LocationName) {
    this.mLocationName = LocationName;
  }
  @Override
  public void setTotal(@Nullable String Total) {
    this.mTotal = Total;
  }
  @Override
  public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
    this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
  }
  @Override
  public void setDate(@Nullable String Date) {
    this.mDate = Date;
  }
  @Override
  public void setIsWaitListEnabled(boolean IsWaitListEnabled) {
    this.mIsWaitListEnabled = IsWaitListEnabled;
  }
  @Override
  public void setClassInfo(@Nullable ClassInfo ClassInfo) {
    this.mClassInfo = ClassInfo;
  }
  @Override
  public void setTime(@Nullable String Time) {
    this.mTime = Time;
  }
  @Override
  public void setIsLocationDivider(boolean IsLocationDivider) {
    this.mIsLocationDivider = IsLocationDivider;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings return false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
