/*
 * Concrete binding for the classes-list layout, which shows either an empty-state panel or the
 * RecyclerView depending on the isDataEmpty flag. The static table maps view ids to slots of the
 * array that mapBindings fills, and the constructor hands those slots to the parent. Every change
 * goes through mDirtyFlags: setIsDataEmpty or invalidateAll set a bit and request a rebind, and
 * executeBindings later takes and clears the bits under the lock before touching any view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.timeline.WeekTimelineView;

public class FragmentClassesListBindingImpl extends FragmentClassesListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot numbers index the 13-element array built by mapBindings. Slots 0 to 2 have no entry
		// here; they are found by their binding tags instead, giving the root LinearLayout, the
		// RecyclerView and the empty-state RelativeLayout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_header, 3);
		sViewsWithIds.put(R.id.textViewTitle, 4);
		sViewsWithIds.put(R.id.textViewQuery, 5);
		sViewsWithIds.put(R.id.datePickerTimeLine, 6);
		sViewsWithIds.put(R.id.rlSerachResult, 7);
		sViewsWithIds.put(R.id.textView, 8);
		sViewsWithIds.put(R.id.textViewSearchResults, 9);
		sViewsWithIds.put(R.id.ivEmpty, 10);
		sViewsWithIds.put(R.id.tvNoResultFound, 11);
		sViewsWithIds.put(R.id.tvNoResultFoundDes, 12);
	}
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final RelativeLayout mboundView2;
	/**
	 * Starts with every bit set, so a new binding counts as pending. Bit 0x1 marks an isDataEmpty
	 * change and bit 0x2 marks a full invalidation.
	 */
	private long mDirtyFlags = -1L;

	public FragmentClassesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private FragmentClassesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (WeekTimelineView) bindings[6]
			, (ImageView) bindings[10]
			, (LinearLayout) bindings[3]
			, (RecyclerView) bindings[1]
			, (RelativeLayout) bindings[7]
			, (TextView) bindings[8]
			, (TextView) bindings[5]
			, (TextView) bindings[9]
			, (TextView) bindings[4]
			, (TextView) bindings[11]
			, (TextView) bindings[12]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		// Clears the binding tag that mapBindings used to find this view. The same is done for the
		// panel and the list just below.
		this.mboundView0.setTag(null);
		this.mboundView2 = (RelativeLayout) bindings[2];
		this.mboundView2.setTag(null);
		this.recyclerView.setTag(null);
		setRootTag(root);
		// Forces a first binding pass so the visibilities match the initial false flag: the list
		// starts VISIBLE and the empty-state panel GONE.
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
			// True from construction until the first executeBindings, and again after each
			// setIsDataEmpty or invalidateAll.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 97 is accepted, the same id that setIsDataEmpty notifies. The cast
		// unboxes, so a null or non-Boolean value throws, and any other id returns false to show
		// it was not applied.
		if (97 == variableId) {
			setIsDataEmpty((boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setIsDataEmpty(boolean isDataEmpty) {
		this.mIsDataEmpty = isDataEmpty;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Property listeners are told first and the rebind is only scheduled, so views change when
		// executeBindings runs later, not inside this call.
		notifyPropertyChanged(97);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and zeroing the flags under the lock means a setter called during this pass
			// sets fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean isDataEmpty = mIsDataEmpty;
		int isDataEmptyViewVISIBLEViewGONE = 0;
		int isDataEmptyBooleanFalseViewVISIBLEViewGONE = 0;
		boolean isDataEmptyBooleanFalse = false;

		// Either dirty bit recomputes both visibilities. Example: setIsDataEmpty(true) leaves
		// flags at 0x1, and 0x1 & 0x3 is nonzero, so the panel gets VISIBLE and the list GONE.
		if ((dirtyFlags & 0x3L) != 0) {
			if((dirtyFlags & 0x3L) != 0) {
				if(isDataEmpty) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}
			isDataEmptyViewVISIBLEViewGONE = ((isDataEmpty) ? (View.VISIBLE) : (View.GONE));


			isDataEmptyBooleanFalse = (!isDataEmpty);
			if((dirtyFlags & 0x3L) != 0) {
				if(isDataEmptyBooleanFalse) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
			isDataEmptyBooleanFalseViewVISIBLEViewGONE = ((isDataEmptyBooleanFalse) ? (View.VISIBLE) : (View.GONE));
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// the empty-state view and the list are shown alternately
			this.mboundView2.setVisibility(isDataEmptyViewVISIBLEViewGONE);
			this.recyclerView.setVisibility(isDataEmptyBooleanFalseViewVISIBLEViewGONE);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered (the local field count passed up is 0), so there is
		// nothing to react to here.
		return false;
	}
}
