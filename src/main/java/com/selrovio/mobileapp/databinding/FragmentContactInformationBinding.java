/*
 * Holds the views and bindable values for the contact information screen. The values are a
 * ProfileInfo user, five phone strings, a date of birth and a linked-profiles flag; the views are
 * two RecyclerViews, a NestedScrollView, the user image, an upload icon and a special-needs field.
 * Each value has an abstract setter implemented by a subclass and a getter that returns the stored
 * field. Instances come from the inflate overloads for R.layout.fragment_contact_information or
 * from bind on an existing root, and ViewDataBinding picks the subclass and passes the located
 * views to the protected constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.views.ContactInfoView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentContactInformationBinding extends ViewDataBinding {
	/**
	 * The phone numbers and date of birth are held as plain Strings, not parsed types, and are
	 * null until a setter writes them.
	 */
	@Bindable
	protected String mCellPhone;
	@Bindable
	protected String mDateOfBirth;
	@Bindable
	protected String mEmergencyPhone;
	/**
	 * Starts false, as any boolean field does, until a setter writes it.
	 */
	@Bindable
	protected boolean mHasLinkedProfiles;
	@Bindable
	protected String mHomePhone;
	@Bindable
	protected String mOtherPhone;
	/**
	 * Profile object for the displayed user; null until setUser stores one.
	 */
	@Bindable
	protected ProfileInfo mUser;
	@Bindable
	protected String mWorkPhone;
	@NonNull
	public final AppCompatImageView imageViewUploadImage;
	@NonNull
	public final RoundedImageView imageViewUser;
	@NonNull
	public final NestedScrollView nestedScrollView;
	@NonNull
	public final RecyclerView recycleViewLinkedProfiles;
	@NonNull
	public final RecyclerView recycleViewUserGroups;
	@NonNull
	public final ContactInfoView textFieldSpecialNeeds;

	/**
	 * Views arrive already located. The two RecyclerView parameters are adjacent and share a type,
	 * so their order must match the subclass call or the linked-profile and group lists would
	 * swap.
	 */
	protected FragmentContactInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView imageViewUploadImage, RoundedImageView imageViewUser,
			NestedScrollView nestedScrollView, RecyclerView recycleViewLinkedProfiles,
			RecyclerView recycleViewUserGroups, ContactInfoView textFieldSpecialNeeds) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageViewUploadImage = imageViewUploadImage;
		this.imageViewUser = imageViewUser;
		this.nestedScrollView = nestedScrollView;
		this.recycleViewLinkedProfiles = recycleViewLinkedProfiles;
		this.recycleViewUserGroups = recycleViewUserGroups;
		this.textFieldSpecialNeeds = textFieldSpecialNeeds;
	}

	/**
	 * All eight setters are abstract, so how and when a new value reaches the views is decided in
	 * the subclass, not here.
	 */
	public abstract void setCellPhone(String cellPhone);

	public abstract void setDateOfBirth(String dateOfBirth);

	public abstract void setEmergencyPhone(String emergencyPhone);

	public abstract void setHasLinkedProfiles(boolean hasLinkedProfiles);

	public abstract void setHomePhone(String homePhone);

	public abstract void setOtherPhone(String otherPhone);

	public abstract void setUser(ProfileInfo user);

	public abstract void setWorkPhone(String workPhone);

	/**
	 * The getters only read the protected fields and trigger no binding work.
	 */
	public ProfileInfo getUser() {
		return mUser;
	}

	public String getCellPhone() {
		return mCellPhone;
	}

	public String getHomePhone() {
		return mHomePhone;
	}

	public String getWorkPhone() {
		return mWorkPhone;
	}

	public String getOtherPhone() {
		return mOtherPhone;
	}

	public String getEmergencyPhone() {
		return mEmergencyPhone;
	}

	public boolean getHasLinkedProfiles() {
		return mHasLinkedProfiles;
	}

	public String getDateOfBirth() {
		return mDateOfBirth;
	}

	@NonNull
	public static FragmentContactInformationBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		// Uses DataBindingUtil's default component; with attachToRoot true, the inflated view is
		// added to root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentContactInformationBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object bindingComponent) {
		return ViewDataBinding.<FragmentContactInformationBinding>inflateInternal(inflater, R.layout.fragment_contact_information, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentContactInformationBinding inflate(LayoutInflater inflater) {
		// Inflates with no parent and no attachment, so the caller must place the root view.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentContactInformationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		return ViewDataBinding.<FragmentContactInformationBinding>inflateInternal(inflater, R.layout.fragment_contact_information, null, false, bindingComponent);
	}

	@NonNull
	public static FragmentContactInformationBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentContactInformationBinding bind(@NonNull View view, Object bindingComponent) {
		// The view passed must be the root of the contact information layout, since the layout id
		// selects the binding that is built.
		return (FragmentContactInformationBinding)bind(bindingComponent, view, R.layout.fragment_contact_information);
	}
}
