/*
 * Holds the views of the classes-search form: six EditText fields, each with a matching viewClick
 * view, two LinearLayout containers, a label, a send button, and one bindable flag,
 * mIsProgressVisible. Instances come either from the inflate overloads, which create
 * R.layout.fragment_classes_search, or from bind on an existing root. ViewDataBinding creates the
 * concrete subclass and supplies the located views to the protected constructor, and the flag's
 * setter is left to that subclass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentClassesSearchBinding extends ViewDataBinding {
	/**
	 * Backing value for isProgressVisible. getIsProgressVisible returns it unchanged, and only the
	 * subclass setter writes it.
	 */
	@Bindable
	protected boolean mIsProgressVisible;
	@NonNull
	public final Button buttonClassesSend;
	@NonNull
	public final EditText editTextClasses;
	@NonNull
	public final EditText editTextClassesCategory;
	@NonNull
	public final EditText editTextClassesDate;
	@NonNull
	public final EditText editTextClassesInstructor;
	@NonNull
	public final EditText editTextClassesLocation;
	@NonNull
	public final EditText editTextClassesTime;
	@NonNull
	public final LinearLayout linearLayoutClasses;
	@NonNull
	public final LinearLayout linearLayoutLocationsContainer;
	@NonNull
	public final TextView tvClassLable;
	/**
	 * These six fields are declared as plain View, so only View methods are available on them
	 * without a cast.
	 */
	@NonNull
	public final View viewClickClasses;
	@NonNull
	public final View viewClickClassesCategory;
	@NonNull
	public final View viewClickClassesDate;
	@NonNull
	public final View viewClickClassesInstructor;
	@NonNull
	public final View viewClickClassesLocation;
	@NonNull
	public final View viewClickClassesTime;

	/**
	 * The argument order must match the order the subclass passes. Six EditText parameters and six
	 * View parameters share their types, so swapping two of them would still compile but bind
	 * fields to the wrong views.
	 */
	protected FragmentClassesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button buttonClassesSend, EditText editTextClasses, EditText editTextClassesCategory,
			EditText editTextClassesDate, EditText editTextClassesInstructor, EditText editTextClassesLocation,
			EditText editTextClassesTime, LinearLayout linearLayoutClasses,
			LinearLayout linearLayoutLocationsContainer, TextView tvClassLable, View viewClickClasses,
			View viewClickClassesCategory, View viewClickClassesDate, View viewClickClassesInstructor,
			View viewClickClassesLocation, View viewClickClassesTime) {
		super(_bindingComponent, _root, _localFieldCount);
		this.buttonClassesSend = buttonClassesSend;
		this.editTextClasses = editTextClasses;
		this.editTextClassesCategory = editTextClassesCategory;
		this.editTextClassesDate = editTextClassesDate;
		this.editTextClassesInstructor = editTextClassesInstructor;
		this.editTextClassesLocation = editTextClassesLocation;
		this.editTextClassesTime = editTextClassesTime;
		this.linearLayoutClasses = linearLayoutClasses;
		this.linearLayoutLocationsContainer = linearLayoutLocationsContainer;
		this.tvClassLable = tvClassLable;
		this.viewClickClasses = viewClickClasses;
		this.viewClickClassesCategory = viewClickClassesCategory;
		this.viewClickClassesDate = viewClickClassesDate;
		this.viewClickClassesInstructor = viewClickClassesInstructor;
		this.viewClickClassesLocation = viewClickClassesLocation;
		this.viewClickClassesTime = viewClickClassesTime;
	}

	/**
	 * Abstract here. Whether changing the flag affects any view depends entirely on the subclass.
	 */
	public abstract void setIsProgressVisible(boolean isProgressVisible);

	public boolean getIsProgressVisible() {
		return mIsProgressVisible;
	}

	@NonNull
	public static FragmentClassesSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Delegates with DataBindingUtil's default component. The root ViewGroup supplies layout
		// parameters, and attachToRoot decides whether the inflated view is added to it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentClassesSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			Object bindingComponent) {
		// Marked deprecated but still the overload that does the inflation; the non-deprecated
		// variant above only fills in the default component.
		return ViewDataBinding.<FragmentClassesSearchBinding>inflateInternal(inflater, R.layout.fragment_classes_search, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentClassesSearchBinding inflate(LayoutInflater inflater) {
		// Inflates without a parent, so the returned root is detached and its layout parameters
		// are not resolved against a container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentClassesSearchBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		return ViewDataBinding.<FragmentClassesSearchBinding>inflateInternal(inflater, R.layout.fragment_classes_search, null, false, bindingComponent);
	}

	@NonNull
	public static FragmentClassesSearchBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentClassesSearchBinding bind(@NonNull View view, Object bindingComponent) {
		// The view must be the root of a fragment_classes_search layout, since the layout id
		// passed here selects which binding class is built.
		return (FragmentClassesSearchBinding)bind(bindingComponent, view, R.layout.fragment_classes_search);
	}
}
