/*
 * Holds direct references to the views of the classes-list layout, plus one bindable flag,
 * mIsDataEmpty, whose setter a subclass must implement. Callers get an instance in one of two
 * ways: the inflate overloads create R.layout.fragment_classes_list, and bind attaches to a view
 * that is already inflated. Both routes end in ViewDataBinding, which builds the concrete subclass
 * and passes the located views to the protected constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.timeline.WeekTimelineView;

public abstract class FragmentClassesListBinding extends ViewDataBinding {
	/**
	 * Backing value for the isDataEmpty binding variable. getIsDataEmpty reads it, and only the
	 * subclass's setIsDataEmpty writes it.
	 */
	@Bindable
	protected boolean mIsDataEmpty;
	@NonNull
	public final WeekTimelineView datePickerTimeLine;
	@NonNull
	public final ImageView ivEmpty;
	@NonNull
	public final LinearLayout llHeader;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final RelativeLayout rlSerachResult;
	@NonNull
	public final TextView textView;
	@NonNull
	public final TextView textViewQuery;
	@NonNull
	public final TextView textViewSearchResults;
	@NonNull
	public final TextView textViewTitle;
	@NonNull
	public final TextView tvNoResultFound;
	@NonNull
	public final TextView tvNoResultFoundDes;

	/**
	 * Receives views already found in the inflated hierarchy. Each public final field keeps the
	 * reference passed here, so no view field ever changes for the life of the binding.
	 */
	protected FragmentClassesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			WeekTimelineView datePickerTimeLine, ImageView ivEmpty, LinearLayout llHeader,
			RecyclerView recyclerView, RelativeLayout rlSerachResult, TextView textView, TextView textViewQuery,
			TextView textViewSearchResults, TextView textViewTitle, TextView tvNoResultFound,
			TextView tvNoResultFoundDes) {
		super(_bindingComponent, _root, _localFieldCount);
		this.datePickerTimeLine = datePickerTimeLine;
		this.ivEmpty = ivEmpty;
		this.llHeader = llHeader;
		this.recyclerView = recyclerView;
		this.rlSerachResult = rlSerachResult;
		this.textView = textView;
		this.textViewQuery = textViewQuery;
		this.textViewSearchResults = textViewSearchResults;
		this.textViewTitle = textViewTitle;
		this.tvNoResultFound = tvNoResultFound;
		this.tvNoResultFoundDes = tvNoResultFoundDes;
	}

	/**
	 * Abstract here. Whether a new value changes any view is decided entirely by the subclass.
	 */
	public abstract void setIsDataEmpty(boolean isDataEmpty);

	public boolean getIsDataEmpty() {
		return mIsDataEmpty;
	}

	@NonNull
	public static FragmentClassesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component from DataBindingUtil, which is null unless one was
		// installed. root supplies layout parameters, and attachToRoot decides whether the
		// inflated view is added to it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentClassesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			Object bindingComponent) {
		return ViewDataBinding.<FragmentClassesListBinding>inflateInternal(inflater, R.layout.fragment_classes_list, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentClassesListBinding inflate(LayoutInflater inflater) {
		// No parent is given, so the root's layout parameters are not resolved against a container
		// and the view is not attached anywhere. The caller must add the returned root itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentClassesListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		return ViewDataBinding.<FragmentClassesListBinding>inflateInternal(inflater, R.layout.fragment_classes_list, null, false, bindingComponent);
	}

	@NonNull
	public static FragmentClassesListBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentClassesListBinding bind(@NonNull View view, Object bindingComponent) {
		// The view must be the root of a fragment_classes_list layout, because the layout id
		// passed here selects which binding is built before the cast.
		return (FragmentClassesListBinding)bind(bindingComponent, view, R.layout.fragment_classes_list);
	}
}
