/*
 * Binding for the club capacity counter layout, which exposes a single WebView and no bindable
 * variables. The inflate overloads create R.layout.fragment_club_capacity_counter, and bind
 * attaches to an existing root of that layout. ViewDataBinding supplies the concrete subclass,
 * which passes the WebView to the constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentClubCapacityCounterBinding extends ViewDataBinding {
	/**
	 * The only view reference held. Loading content into it and configuring it happen outside this
	 * class.
	 */
	@NonNull
	public final WebView webViewClubCapacityCounter;

	protected FragmentClubCapacityCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
			WebView webViewClubCapacityCounter) {
		super(_bindingComponent, _root, _localFieldCount);
		this.webViewClubCapacityCounter = webViewClubCapacityCounter;
	}

	@NonNull
	public static FragmentClubCapacityCounterBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		// Uses DataBindingUtil's default component. root and attachToRoot keep their usual
		// LayoutInflater meaning.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentClubCapacityCounterBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object bindingComponent) {
		return ViewDataBinding.<FragmentClubCapacityCounterBinding>inflateInternal(inflater, R.layout.fragment_club_capacity_counter, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentClubCapacityCounterBinding inflate(LayoutInflater inflater) {
		// No parent is given, so the returned root is detached and the caller must add it to a
		// container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentClubCapacityCounterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		return ViewDataBinding.<FragmentClubCapacityCounterBinding>inflateInternal(inflater, R.layout.fragment_club_capacity_counter, null, false, bindingComponent);
	}

	@NonNull
	public static FragmentClubCapacityCounterBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentClubCapacityCounterBinding bind(@NonNull View view, Object bindingComponent) {
		// The view must be the root of the club capacity counter layout for the cast to hold.
		return (FragmentClubCapacityCounterBinding)bind(bindingComponent, view, R.layout.fragment_club_capacity_counter);
	}
}
