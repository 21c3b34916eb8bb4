/*
 * Concrete binding for the classes-search form. It locates seventeen views through mapBindings and
 * exposes them through the parent's fields. No view is kept in sync with a variable:
 * setIsProgressVisible only stores the flag and executeBindings only clears the dirty bits, so
 * every view keeps whatever the layout and callers give it.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentClassesSearchBindingImpl extends FragmentClassesSearchBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slots 1 to 16 come from these ids. Slot 0 is the root RelativeLayout, found by its
		// binding tag, which makes up the 17 slots requested below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.linearLayoutClasses, 1);
		sViewsWithIds.put(R.id.linearLayoutLocationsContainer, 2);
		sViewsWithIds.put(R.id.editTextClassesLocation, 3);
		sViewsWithIds.put(R.id.viewClickClassesLocation, 4);
		sViewsWithIds.put(R.id.editTextClassesDate, 5);
		sViewsWithIds.put(R.id.viewClickClassesDate, 6);
		sViewsWithIds.put(R.id.editTextClassesTime, 7);
		sViewsWithIds.put(R.id.viewClickClassesTime, 8);
		sViewsWithIds.put(R.id.editTextClassesCategory, 9);
		sViewsWithIds.put(R.id.viewClickClassesCategory, 10);
		sViewsWithIds.put(R.id.editTextClassesInstructor, 11);
		sViewsWithIds.put(R.id.viewClickClassesInstructor, 12);
		sViewsWithIds.put(R.id.tvClassLable, 13);
		sViewsWithIds.put(R.id.editTextClasses, 14);
		sViewsWithIds.put(R.id.viewClickClasses, 15);
		sViewsWithIds.put(R.id.buttonClassesSend, 16);
	}
	@NonNull
	private final RelativeLayout mboundView0;
	/**
	 * Starts with all bits set, drops to 0x2 in invalidateAll, and reaches zero after the first
	 * executeBindings. Nothing else in this class sets a bit.
	 */
	private long mDirtyFlags = -1L;

	public FragmentClassesSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}
	private FragmentClassesSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (Button) bindings[16]
			, (EditText) bindings[14]
			, (EditText) bindings[9]
			, (EditText) bindings[5]
			, (EditText) bindings[11]
			, (EditText) bindings[3]
			, (EditText) bindings[7]
			, (LinearLayout) bindings[1]
			, (LinearLayout) bindings[2]
			, (TextView) bindings[13]
			, (View) bindings[15]
			, (View) bindings[10]
			, (View) bindings[6]
			, (View) bindings[12]
			, (View) bindings[4]
			, (View) bindings[8]
			);
		this.mboundView0 = (RelativeLayout) bindings[0];
		// Clears the root's binding tag once mapBindings has used it to locate the view.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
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
		// Only id 131 is handled. The cast unboxes, so a null or non-Boolean value throws, and any
		// other id returns false.
		if (131 == variableId) {
			setIsProgressVisible((boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setIsProgressVisible(boolean isProgressVisible) {
		// Sets no dirty bit, sends no property notification and requests no rebind, so a later
		// executeBindings has nothing to apply for this value.
		this.mIsProgressVisible = isProgressVisible;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clears the pending state so hasPendingBindings becomes false. No view is written.
			mDirtyFlags = 0;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
