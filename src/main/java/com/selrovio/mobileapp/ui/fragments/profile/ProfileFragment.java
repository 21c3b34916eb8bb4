/*
 * Drives the signed-in user's profile screen: a header showing the selected household profile with
 * its photo or initials, a profile picker in a bottom sheet, and a list of actions that push other
 * fragments onto the current tab. Profiles come from the local user database, sorted primary
 * first, and the selected profile id is kept in shared preferences so the header, action list and
 * upload all agree on it. Tapping the photo checks permissions, takes a gallery or camera image
 * and encodes it as Base64 into the `filepath` field. `updateInformation` then uploads it with the
 * profile's other fields and refreshes the header from the reloaded profile list. Logging out
 * revokes the token, clears stored auth data and swaps to the unauthorized home screen.
 */
package com.selrovio.mobileapp.ui.fragments.profile;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.util.MutableBoolean;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.user.ProfileActionAdapter;
import com.selrovio.mobileapp.adapters.user.UserListAdapter;
import com.selrovio.mobileapp.data.ProfileAction;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.ProfileFragmentBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.profile.CheckInHistory.ProfileCheckInHistory;
import com.selrovio.mobileapp.ui.fragments.profile.ContactInfo.ContactInfoFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackagesFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.PaymentMethodsFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.PayMyBillFragment;
import com.selrovio.mobileapp.ui.fragments.user.settings.SettingsFragment;
import com.selrovio.mobileapp.ui.fragments.user.statement.StatementInfoFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.Exif;
import com.selrovio.mobileapp.utils.ImageUtils;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.PendoUtils;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.viewmodel.ProfileViewModel;
import com.selrovio.mobileapp.viewmodel.UserAccountViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;

public class ProfileFragment extends BaseToolbarFragment<ProfileFragmentBinding> implements ProfileActionAdapter.OnLastItemAdded, KeyboardHeightObserver {

    /**
     * Action ids matched in the click switch of `initViews`; payment methods and pay my bill are
     * only in the list while `showPrimaryUserOption` allows them.
     */
    private static final int PAYMENT_METHODS = 3;
    private static final int PAY_MY_BILL = 4;
    private static final int BILLING_INFO = 5;
    private static final int PACKAGES = 6;
    private static final int HISTORY = 7;
    private static final int LOG_OUT = 13;

    private UserListAdapter mUsersAdapter;
    private ProfileViewModel mProfileViewModel;
    private UserViewModel mUserViewModel;
    private UserAccountViewModel mUserAccountViewModel;
    private LoginViewModel mLoginViewModel;
    private int mPackageAdapterPos;

    /**
     * Holds "first last" as built by `returnUserInitials`; it is read right after that call to
     * fill the selected-profile label.
     */
    private String mUserFullName = " ";
    /**
     * Final because the same list object is handed to the actions adapter, so it is changed in
     * place and the adapter is notified instead of being rebuilt.
     */
    private final List<ProfileAction> mActionList = new ArrayList<>();

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    private BottomSheetDialog mBottomSheetDialog;
    private View mUsersBottomSheet;
    ProfileActionAdapter mProfileActionsAdapter;
    /**
     * Sorted so the primary profile is first; replaced by the server list after a successful photo
     * upload.
     */
    private List<ProfileInfo> mProfileList;
    /**
     * Created once in `initData` and kept so the same instances can be inserted and removed by
     * `contains`/`remove` identity checks.
     */
    ProfileAction userActionPaymentMethod;
    ProfileAction userActionPayBill;
    ProfileInfo mSelectedInfo;
    private String isFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.profile_fragment;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Obtained from the activity's provider, so these ViewModels are shared with other
        // fragments hosted by the same activity.
        mProfileViewModel = ViewModelProviders.of(getBaseActivity()).get(ProfileViewModel.class);
        mUserViewModel = ViewModelProviders.of(getBaseActivity()).get(UserViewModel.class);
        mUserAccountViewModel = ViewModelProviders.of(requireActivity()).get(UserAccountViewModel.class);
        mLoginViewModel = ViewModelProviders.of(getBaseActivity(), new ViewModelFactory(getBaseActivity(), this)).get(LoginViewModel.class);
        // Clearing first keeps the base entries from being doubled if `initData` runs again for
        // this instance.
        mActionList.clear();
        userActionPaymentMethod = new ProfileAction(PAYMENT_METHODS, getString(R.string.user_action_payment_methods), R.drawable.ic_payment_method);
        userActionPayBill = new ProfileAction(PAY_MY_BILL, getString(R.string.pay_my_bill), R.drawable.bill);
        // Base order is History, Packages, Billing; `showPrimaryUserOption` inserts the
        // conditional entries at indices 2 and 3 of this order.
        mActionList.add(new ProfileAction(HISTORY, getString(R.string.user_action_history), R.drawable.checkin_history));
        mActionList.add(new ProfileAction(PACKAGES, getString(R.string.user_action_package_dynamic, AppAdapter.prefs().getPackagesDisplayName()), R.drawable.packages));
        mActionList.add(new ProfileAction(BILLING_INFO, getString(R.string.user_action_billing), R.drawable.statement));
        mProfileList = AppAdapter.database().userDao().getUsers();
        if (mProfileList != null && !mProfileList.isEmpty()) {
            // `Collections.sort` is stable, so two passes give a combined order: after sorting
            // secondary-first and then primary-first, primary profiles lead, then secondary ones,
            // then the rest, each group keeping its database order.
            Collections.sort(mProfileList, (item, item1) -> Boolean.compare(item1.isSecondary(), item.isSecondary()));
            Collections.sort(mProfileList, (item, item1) -> Boolean.compare(item1.isPrimary(), item.isPrimary()));
        }

        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Reads the "IS_FROM" argument, defaulting to an empty string when the key is absent.
        if (getArguments() != null) {
            isFrom = getArguments().getString("IS_FROM", "");
        }
        initBottomSheet();
        mBinding.profileHeader.tvProfileInfo.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        if (mProfileList != null && !mProfileList.isEmpty()) {
            // The multi-user flag is set only when at least one profile exists; a single profile
            // turns it off.
            mBinding.profileHeader.setIsMultiUsers(mProfileList.size() != 1);
        }
        mBinding.profileHeader.setProfileViewModel(mProfileViewModel);
        // The adapter is given the current list before showing, because `mProfileList` may have
        // been replaced by a newer server list after an upload.
        mBinding.profileHeader.imageDownArrow.setOnClickListener(view -> {
            mUsersAdapter.setUsers(mProfileList);
            mBottomSheetDialog.show();
        });
        mBinding.profileHeader.profileImageClick.setImageTintList
                (ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
        mBinding.profileHeader.profileImage.setImageTintList
                (ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));


        // Building the actions adapter is deferred by 5 ms through a handler on the calling
        // thread's looper; until it runs `mProfileActionsAdapter` is null, which is why
        // `showPrimaryUserOption` checks it before notifying.
        new Handler().postDelayed(() -> {
            mProfileActionsAdapter = new ProfileActionAdapter(getActivity(), this, mActionList, this, (adapterView, view, i, l) -> {
                // The clicked position indexes `mActionList` directly, so the adapter must show
                // the list in the same order it holds.
                switch (mActionList.get(i).getId()) {
                    case PAYMENT_METHODS:
                        if(mActivity != null){
                            // A loading dialog is shown before pushing payment methods and
                            // packages, leaving the pushed fragment to dismiss it.
                            showProgressDialog(getString(R.string.progress_loading_text));
                            mActivity.changeBottomNavigationVisibility(false);
                            mActivity.pushFragments(mActivity.mCurrentTab, new PaymentMethodsFragment(), true, true, PaymentMethodsFragment.class.getName());
                        }
                        break;
                    case PAY_MY_BILL:
                        PayMyBillFragment myBillFragment = new PayMyBillFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("FLAG_PAY_MY_BILL", true);
                        myBillFragment.setArguments(bundle);
                        mActivity.pushFragments(mActivity.mCurrentTab, myBillFragment, true, true, PayMyBillFragment.class.getName());
                        break;
                    case BILLING_INFO:
                        mActivity.pushFragments(mActivity.mCurrentTab, new StatementInfoFragment(), true, true, "statementInfoFragmentTag");
                        break;
                    case PACKAGES:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        mActivity.pushFragments(mActivity.mCurrentTab, new PackagesFragment(), true, true, PackagesFragment.class.getName());
                        break;
                    case HISTORY:
                        mActivity.pushFragments(mActivity.mCurrentTab, new ProfileCheckInHistory(), true, true, "profileCheckInHistoryFragmentTag");
                        break;
                    // Logging out goes through the server revoke first; local data is cleared only
                    // when the revoke succeeds.
                    case LOG_OUT:
                        revokeAccessToken();
                        break;
                }
            });
            mBinding.recycleViewUserActions.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.recycleViewUserActions.setAdapter(mProfileActionsAdapter);
        }, 5);

        mBinding.profileHeader.tvProfileInfo.setOnClickListener(view ->
                mActivity.pushFragments(mActivity.mCurrentTab, new ContactInfoFragment(), true, true, "contactInfoFragmentTag"));
        // Runs after the header bindings are set so the selected profile's name, initials and
        // photo land on initialized views.
        getLastSelected();

       // The photo picker opens only after the camera and storage permissions are confirmed or
       // granted.
       mBinding.profileHeader.imageProfile.setOnClickListener(view -> requestMultiplePermissions());
    }

    /**
     * Restores the profile whose id is stored in preferences; if the database has no such user,
     * the first entry of the sorted list, normally the primary profile, is selected instead.
     */
    public void getLastSelected() {
        int lastSelectedId = AppAdapter.prefs().getSelectedProfileId();
        ProfileInfo lastSelected = AppAdapter.database().userDao().findUserByIdSync(lastSelectedId);

        if(lastSelected != null) {
            selectUser(lastSelected);
        } else {
            selectUser(mProfileList.get(0));
        }
    }

    /**
     * Persists the chosen id first so `setProfileIcon` and `showPrimaryUserOption`, which read the
     * preference, see the new selection. `returnUserInitials` must run before the label is set
     * because it is what fills `mUserFullName`.
     */
    private void selectUser(ProfileInfo user) {
        if(user != null){
            AppAdapter.prefs().setSelectedProfileId(user.getUserId());
            setProfileIcon(user,getContext());
            showPrimaryUserOption();
            mBinding.profileHeader.nameInitials.setText(returnUserInitials(user));
            mBinding.profileHeader.tvSelectedProfile.setText(mUserFullName);
            mBinding.executePendingBindings();
        }
    }

    /**
     * The sheet's adapter tracks a pending choice; Done applies it with `selectUser`, while the
     * close button and the dismiss listener call the adapter's `getLastSelected` to go back to the
     * previous one.
     */
    private void initBottomSheet() {
        mUsersBottomSheet = getLayoutInflater().inflate(R.layout.users_bottom_sheet, null);
        RecyclerView rvUsers = mUsersBottomSheet.findViewById(R.id.rv_users);
        mUsersAdapter = new UserListAdapter(mProfileList, getBaseActivity());

        rvUsers.setLayoutManager(new LinearLayoutManager(getContext()));
        rvUsers.setAdapter(mUsersAdapter);
        rvUsers.setNestedScrollingEnabled(true);
        mBinding.executePendingBindings();

        mBottomSheetDialog = new BottomSheetDialog(getBaseActivity(), R.style.AppBottomSheetDialogTheme);
        mBottomSheetDialog.setContentView(mUsersBottomSheet);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        mUsersBottomSheet.cancelDragAndDrop();
        mUsersBottomSheet.findViewById(R.id.close_users_sheet).setOnClickListener(v -> {
            mUsersAdapter.getLastSelected();
            mBottomSheetDialog.dismiss();
        });

        ResourceUtil.applyPrimaryColorTintToView(mUsersBottomSheet.findViewById(R.id.buttonDone));
        mUsersBottomSheet.findViewById(R.id.buttonDone).setOnClickListener(v -> {
            selectUser(mUsersAdapter.getSelected());
            mBottomSheetDialog.dismiss();
        });
        // This listener runs on every dismissal, including after Done and close, so
        // `getLastSelected` runs each time the sheet closes.
        mBottomSheetDialog.setOnDismissListener(dialog -> {
            mUsersAdapter.getLastSelected();
            mBottomSheetDialog.dismiss();
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }



    /**
     * Required by the adapter callback interface; nothing happens when the last action item is
     * added.
     */
    @Override
    public void onLastItemAdded() {

    }


    /**
     * Sends the stored token type and access token to the logout call and reacts to its LiveData.
     * The observer is bound to the activity's lifecycle, so it keeps receiving states as long as
     * the activity lives.
     */
    private void revokeAccessToken() {
        String tokenType = AppAdapter.prefs().getToken();
        String accessToken = AppAdapter.prefs().getBearerData().getAccess_token();

        mUserAccountViewModel.logoutUser(tokenType, accessToken).observe(requireActivity(), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        showProgressDialog(getString(R.string.logging_out));
                        break;
                    case ERROR:
                        hideProgressDialog();
                        Toast.makeText(getActivity(), getActivity().getString(R.string.unable_to_logout), Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        hideProgressDialog();
                        logOutAction();
                        break;
                }
            }
        });
    }

    /**
     * Resets the stored auth data and saved ids to 0, clears the analytics visitor, then leaves
     * the profile screen. The casts require the hosting activity to be a `StartActivity`.
     */
    private void logOutAction() {
        AnalyticsUtil.logSimpleEvent(getBaseActivity(), R.string.analytics_event_user_log_out);
        AppAdapter.prefs().clearAuthData();
        AppAdapter.prefs().saveSSOUserID(0);
        AppAdapter.prefs().setZETokenGenerationTime(0);
        AppAdapter.prefs().setSelectedCreditCardId(0);
        AppAdapter.prefs().setSelectedBankId(0);
        PendoUtils.clearVisitor();
        // Pops the back stack immediately so the unauthorized home fragment replaces a clean stack
        // rather than sitting above profile screens.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate();
        }
        ((StartActivity) getBaseActivity()).initGuestMenu(false);
        replaceFragment(HomeUnauthorizedFragment.class);
        ((StartActivity) getBaseActivity()).hideBackButtonFronSSOLogin();
        ((StartActivity) getBaseActivity()).selectHomeMenuItem(0);
    }

    /**
     * Also marks the profile as selected in preferences and in the user ViewModel. Initials come
     * from the first letters of the first two space-separated words: "Ann" plus "Lee" gives "Ann
     * Lee" and "AL"; only first name "Ann" gives "Ann " and "A"; only last name "Lee" gives "L";
     * no names gives "" which splits to one empty word and returns "".
     */
    private String returnUserInitials(ProfileInfo mItem) {
        AppAdapter.prefs().setSelectedProfileId(mItem.getUserId());
        mUserViewModel.setSelectedUser(mItem);

        mUserFullName = "";
        if (mItem != null && !TextUtil.isEmpty(mItem.getFirstName())) {
            mUserFullName = mItem.getFirstName() + " ";
        }
        if (mItem != null && !TextUtil.isEmpty(mItem.getLastName())) {
            mUserFullName = mUserFullName + mItem.getLastName();
        }

        String[] sp = mUserFullName.split(" ");
        if (sp.length == 0 || sp[0].isEmpty()) {
            return "";
        }
        String nameInitials = String.valueOf(sp[0].charAt(0));

        // A first name with a space inside counts as two words, so "Mary Ann" plus "Lee" yields
        // "MA".
        if (sp.length < 2) {
            return nameInitials.toUpperCase();
        } else {
            nameInitials = nameInitials + String.valueOf(sp[1].charAt(0));
            return nameInitials.toUpperCase();
        }
    }

    /**
     * Glide is started from the application context, so the request follows the application's
     * lifecycle rather than this fragment's. Both success and failure hide the initials, which are
     * left visible only while a load is pending.
     */
    public void setProfileIcon(ProfileInfo profileInfo, Context context) {
        Glide.with(getBaseActivity().getApplicationContext())
                .asBitmap()
                .load(profileInfo.getMobileUserPic())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        ResourceUtil.loadImgWithGlide(mBinding.profileHeader.profileImage, "drawable://" + R.drawable.ic_profile_silhouette, R.drawable.ic_profile_silhouette);
                        mBinding.profileHeader.nameInitials.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        // The downloaded bitmap is scaled to the intrinsic size of the drawable
                        // currently in the image view, so the view's existing drawable must be
                        // non-null here, then clipped to a circle.
                        RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), Bitmap.createScaledBitmap(resource, mBinding.profileHeader.profileImage.getDrawable().getIntrinsicWidth(),
                                mBinding.profileHeader.profileImage.getDrawable().getIntrinsicHeight(), false));
                        roundedDrawable.setCircular(true);
                        mBinding.profileHeader.profileImage
                                .setImageDrawable(roundedDrawable);
                        mBinding.profileHeader.nameInitials.setVisibility(View.GONE);

                    }
                });
    }


    /**
     * Payment methods and pay my bill appear only when both the selected profile and the profile
     * id stored as the signed-in one are primary, and pay my bill also needs the pay-bill setting.
     * With the base list this gives History, Packages, Payment methods, Pay my bill, Billing. The
     * `contains` checks keep repeated calls from adding an entry twice.
     */
    private void showPrimaryUserOption() {
        if (AppAdapter.database().userDao().findUserIsPrimary(AppAdapter.prefs().getSelectedProfileId())) {
            if (AppAdapter.database().userDao().findUserIsPrimary(AppAdapter.prefs().getProfileId())) {
                if (!mActionList.contains(userActionPaymentMethod)) {
                    mActionList.add(2, userActionPaymentMethod);
                }
                if (AppAdapter.prefs().isPayBillEnabled() && !mActionList.contains(userActionPayBill)) {
                    mActionList.add(3, userActionPayBill);
                }
            } else {
                mActionList.remove(userActionPaymentMethod);
                mActionList.remove(userActionPayBill);
            }
        } else {
            mActionList.remove(userActionPaymentMethod);
            mActionList.remove(userActionPayBill);
        }
        // The adapter shares `mActionList`, so a full refresh is enough once it exists; before it
        // is created the list changes are picked up at construction.
        if(mProfileActionsAdapter != null){
            mProfileActionsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resets the sheet adapter's pending choice to the stored selection when returning to the
        // screen.
        if (mUsersAdapter != null) {
            mUsersAdapter.getLastSelected();
        }
        setToolbar();

        // check do we have selected primary in contact info
        showPrimaryUserOption();
        // Re-hidden here because the toolbar is shared with other fragments that may have shown
        // the title.
        getToolbarBinding().textViewTitle.setVisibility(View.GONE);
        // Posted to the main looper so the push happens after the current resume pass. Packages
        // opens only when the stored "KEY_IS_FROM_PACKAGE" flag is set and the signed-in profile
        // is the one selected; otherwise the flag is cleared.
        new Handler(Looper.getMainLooper()).post(() -> {
        if (AppAdapter.prefs().getIsFrom().equals("KEY_IS_FROM_PACKAGE") && AppAdapter.prefs().getProfileId() == AppAdapter.prefs().getSelectedProfileId()) {
            AppAdapter.prefs().setIsFrom("");
            mActivity.pushFragments(mActivity.mCurrentTab, new PackagesFragment(), true, true, PackagesFragment.class.getName());
        }else {
            AppAdapter.prefs().clearIsFrom();
        }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Restore initial state of toolbar
        getToolbarBinding().setIsShowToolbarIcon3(false);
        // Undoes what `setToolbar` set up, since the toolbar outlives this view.
        getToolbarBinding().textViewTitle.setVisibility(View.VISIBLE);
    }
    /**
     * Turns the shared toolbar into a bare bar with one black-tinted settings icon that pushes the
     * settings screen.
     */
    public void setToolbar() {
        getToolbarBinding().toolbarView.setVisibility(View.GONE);
        getToolbarBinding().textViewTitle.setVisibility(View.GONE);
        getToolbarBinding().setIsShowToolbarIcon3(true);
        getToolbarBinding().ivRightmost1.setImageResource(R.drawable.ic_settings);
        ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.black, null));
        getToolbarBinding().ivRightmost1.setImageTintList(colorStateList);
        getToolbarBinding().ivRightmost1.setOnClickListener(v -> {
            mActivity.pushFragments(mActivity.mCurrentTab, new SettingsFragment(), true, true, SettingsFragment.class.getName());

        });
    }


    private static final String IMAGE_DIRECTORY = "/demonuts";
    /**
     * Request codes that let `onActivityResult` tell a gallery pick from a camera capture.
     */
    private int GALLERY = 167, CAMERA = 237;

    /**
     * Item positions map to actions: 0 opens the gallery, 1 the camera, 2 only dismisses.
     */
    private void showPictureDialog() {
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(getActivity());
        pictureDialog.setTitle("Select Action");
        String[] pictureDialogItems = {
                "Choose from Library",
                "Take Photo",
                "Cancel"
        };
        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                choosePhotoFromGallary();
                                break;
                            case 1:
                                takePhotoFromCamera();
                                break;
                            case 2:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
        pictureDialog.show();

    }


    public void choosePhotoFromGallary() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, GALLERY);
    }

    private void takePhotoFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CAMERA);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return without showing progress; any other non-OK result also falls
        // through doing nothing.
        if (resultCode == getActivity().RESULT_CANCELED) {
            return;
        }
        if (resultCode == getActivity().RESULT_OK) {
            if (requestCode == GALLERY) {
                // Progress is shown before decoding; `getPath` or the error branch below hides it
                // on failure, while `updateInformation`'s callbacks hide it otherwise.
                if (data != null) {
                    showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                    Uri contentURI = data.getData();


                    try {
                        Toast.makeText(getContext(), "Loading Image...", Toast.LENGTH_SHORT).show();
                        // The full bitmap is decoded from the content URI; `getPath` turns it into
                        // Base64 in `filepath`, which `updateInformation` then uploads.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getBaseActivity().getApplicationContext().getContentResolver(), contentURI);
                        getPath(contentURI,bitmap,false);
                        updateInformation();
                    } catch (IOException e) {
                        hideProgressDialog();
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "Failed!", Toast.LENGTH_SHORT).show();
                    }
                }

            } else if (requestCode == CAMERA) {
                showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                Toast.makeText(getContext(), "Loading Image...", Toast.LENGTH_SHORT).show();
                // Without an output URI the capture intent returns only a small bitmap in the
                // "data" extra, and that bitmap is what gets saved and encoded.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(getBaseActivity().getApplicationContext().getResources(), bitmap);
                roundedDrawable.setCircular(true);
                // The Base64 result is read from the `filepath` field by `updateInformation`, not
                // from the return value.
                saveImage(bitmap, "profileImage" + System.currentTimeMillis());
                updateInformation();
            }
        }
    }
    /**
     * Despite its name the result is the Base64 of the processed image, written into `filepath`.
     * Camera images use their JPEG bytes rotated per Exif; gallery images are recompressed from
     * the file path found in the DATA column. On any failure `filepath` becomes empty and progress
     * is hidden, which makes `updateInformation` skip the upload.
     */
    public void getPath(Uri uriFromPath,Bitmap bm,boolean isCamera){
       try {
           ByteArrayOutputStream bytes = new ByteArrayOutputStream();
           // JPEG at quality 90; only the camera path uses these bytes, the gallery path reads the
           // file instead.
           bm.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

           String[] filePathColumn = {MediaStore.Images.Media.DATA};

           // The DATA column gives the image's file path on disk; the cursor is closed by
           // try-with-resources.
           try (Cursor mCursor = getBaseActivity().getApplicationContext().getContentResolver().query(uriFromPath, filePathColumn, null, null, null)) {
               Log.d("cursor", "cursor::--->" + mCursor);
               int column_index = mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
               Log.d("column_index", "column_index::--->" + column_index);
               mCursor.moveToFirst();
               filepath = mCursor.getString(column_index);
           }
           byte array[] = bytes.toByteArray();

           // Camera images are rotated from their bytes, gallery images are compressed from the file path
           if(isCamera)array = rotationFromCamera(array);
           else array = ImageUtils.compressImage(filepath);
           // NO_WRAP keeps the Base64 on one line so it can follow the data-URI prefix in the
           // upload.
           String encodedImage = null;
           encodedImage = Base64.encodeToString(array, Base64.NO_WRAP);
           filepath = encodedImage;
        } catch (Exception e) {
          e.printStackTrace();
          filepath = "";
          hideProgressDialog();
        }
    }
    /**
     * Below Android 10 the JPEG is written as a timestamp-named file under the external storage
     * directory plus `IMAGE_DIRECTORY` and `filepath` gets its Base64. From Android 10 it is
     * inserted into MediaStore Pictures as displayName + ".jpeg" and then read back through
     * `getPath`. The returned value is the file's absolute path on the first branch and `filepath`
     * otherwise.
     */
    public String saveImage(Bitmap myBitmap, String displayName) {
        // From Android 10 the file path is not available here, so the MediaStore is used instead
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + IMAGE_DIRECTORY);
        // have the object build the directory structure, if needed.

        if (!wallpaperDirectory.exists()) {
            // Creates any missing parent folders as well.
            wallpaperDirectory.mkdirs();
        }
        try {
            File f = new File(wallpaperDirectory, Calendar.getInstance().getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            // The absolute path set here is overwritten with the Base64 a few lines later, so
            // `filepath` ends as encoded data.
            filepath = f.getAbsolutePath();
            byte array[] = bytes.toByteArray();

            String encodedImage = Base64.encodeToString(array, Base64.NO_WRAP);
            filepath = encodedImage;
            fo.write(bytes.toByteArray());
            // Asks the media scanner to index the new file as image/jpeg so it shows in galleries.
            MediaScannerConnection.scanFile(getActivity(),
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();
            Log.d("TAG", "File Saved::--->" + f.getAbsolutePath());

            return f.getAbsolutePath();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        }
        else
        {
            // `insert` creates the MediaStore row and returns its URI; opening a null URI would
            // throw from `requireNonNull`.
            ContentResolver resolver = getBaseActivity().getApplicationContext().getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName + ".jpeg");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            Log.d("imageUri", "imageUri::--->" + imageUri);
            try (OutputStream out = resolver.openOutputStream(Objects.requireNonNull(imageUri))) {
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "CRASH ON ROTATING", Toast.LENGTH_LONG).show();
            }
            // Reads the stored image back with `isCamera` set, so its bytes are rotated per Exif
            // and encoded into `filepath`.
            getPath(imageUri,myBitmap,true);

        }
        return filepath;
    }
    /**
     * Request code shared by both permission requests and checked in `onRequestPermissionsResult`.
     */
    private int REQUEST_CODE = 175;
    /**
     * Carries data between steps: `getPath` and `saveImage` write the Base64 image here, and
     * `updateInformation` uploads it only when non-empty.
     */
    String filepath = "";

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Decides on the first result, which corresponds to CAMERA since it is listed first in
            // both requests.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPictureDialog();
            }
            else {
                Toast.makeText(getActivity(), "camera permission denied", Toast.LENGTH_LONG).show();
                // Offers a shortcut to the app's system settings page; NEW_TASK starts that screen
                // in its own task.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Permissions Required")
                        .setMessage("You have forcefully denied some of the required permissions " +
                                "for this action. Please open settings, go to permissions and allow them.")
                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", getActivity().getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();
            }
        }
    }




    private void requestMultiplePermissions() {
        // Android 13 and later use the READ_MEDIA_IMAGES media permission; older versions use the
        // external storage read and write permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Each check returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the sum
            // equals 0 only when all are granted; one denial gives -1 and triggers the request.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    + ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED){
                showPictureDialog();
            } else{
                // Directly ask for the permission
                requestPermissions(new String[]{Manifest.permission.CAMERA
                                , Manifest.permission.READ_MEDIA_IMAGES},
                        REQUEST_CODE);
            }
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    + ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    + ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                showPictureDialog();
            } else { // Directly ask for the permission
                requestPermissions(new String[]{Manifest.permission.CAMERA
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE);
            }
        }

    }

    /**
     * Uses the Exif orientation in degrees read from the bytes. With 0 the bytes are returned as
     * they are; with 90, for example, a 640x480 bitmap becomes 480x640 and is re-encoded as PNG at
     * quality 100.
     */
    private byte[] rotationFromCamera(byte[] data) {

        int rotation = Exif.getOrientation(data);
        if (rotation == 0) {
            return data;  // no rotation needed
        } else {
            Bitmap original = BitmapFactory.decodeByteArray(data, 0, data.length, null);
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);  // rotates the image
            Bitmap rotatedBitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(),
                    matrix, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            data = baos.toByteArray();
        }
        return data;
    }

    /**
     * Sends the encoded photo with the selected profile's other fields, so the stored values are
     * resent unchanged beside the new picture. It does nothing when `filepath` is empty, which
     * `getPath` causes on failure.
     */
    private void updateInformation() {

        // Reloads the selected profile from the database so the fields sent match what is stored
        // locally.
        mSelectedInfo = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getSelectedProfileId());

        // Hide the soft keyboard
        KeyboardUtil.hideKeyboard(getBaseActivity());
        MutableBoolean status = new MutableBoolean(true);
        if(status.value && !filepath.isEmpty()) {
            // The form field value is the Base64 body prefixed with a JPEG data-URI header.
            MultipartBody.Part encodeFile = MultipartBody.Part.createFormData("mobileProfilePicture", "data:image/jpeg;base64," + filepath);
            mLoginViewModel.updateProfile(encodeFile, AppAdapter.prefs().getToken(), mSelectedInfo.getUserId(),
                    mSelectedInfo.getEmail(), mSelectedInfo.getFirstName(), mSelectedInfo.getMiddleName(),
                    mSelectedInfo.getLastName(), mSelectedInfo.getAddress1(), mSelectedInfo.getAddress2(), mSelectedInfo.getCity(), mSelectedInfo.getState(),
                    // country uses the configured country of the club
                    AppAdapter.prefs().getClubsCountry().trim(),
                    mSelectedInfo.getZip(),
                    mSelectedInfo.getDateOfBirth(), mSelectedInfo.getGender(),
                    TextUtil.removeNonDigits(mSelectedInfo.getCellPhone()),
                    TextUtil.removeNonDigits(mSelectedInfo.getHomePhone()),
                    TextUtil.removeNonDigits(mSelectedInfo.getWorkPhone()),
                    TextUtil.removeNonDigits(mSelectedInfo.getOtherPhone()),
                    TextUtil.removeNonDigits(mSelectedInfo.getEmergencyPhone()),
                    mSelectedInfo.getEmergencyContact(), mSelectedInfo.getEmergencyRelation(), mSelectedInfo.getSpecialNeeds());


            // Observers are removed once ERROR or SUCCESS arrives, so a later upload, which
            // registers new observers, does not leave earlier ones running as well.
            mLoginViewModel.getUpdateProfileData().observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                            final String message = resource.progressMessage;
                            if (message != null && !message.isEmpty()) {
                            }
                            break;
                        case ERROR:
                            mLoginViewModel.getUpdateProfileData().removeObservers(this);
                            hideProgressDialog();
                            Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                        case SUCCESS:
                            mLoginViewModel.getUpdateProfileData().removeObservers(this);
                            if (resource.data != null) {
                                // On success the refreshed profile list is observed and sorted
                                // like in `initData`, and the header photo is reloaded for the
                                // selected profile.
                                if (resource.data.isSuccessFull()) {
                                    // Get profileList after updating information
                                    mLoginViewModel.getProfilesLiveData().observe(this, getProfileInfoResource -> {
                                        if (getProfileInfoResource != null && getProfileInfoResource.data != null && !getProfileInfoResource.data.isEmpty()) {
                                            mProfileList = new ArrayList<>();
                                            mProfileList = getProfileInfoResource.data;
                                            if(mProfileList != null && !mProfileList.isEmpty()){
                                                Collections.sort(mProfileList, (item, item1) -> Boolean.compare(item1.isSecondary(), item.isSecondary()));
                                                Collections.sort(mProfileList, (item, item1) -> Boolean.compare(item1.isPrimary(), item.isPrimary()));
                                            }
                                            // Only the selected id is matched in the server list;
                                            // the profile passed on is read back from the local
                                            // database.
                                            int id = AppAdapter.prefs().getSelectedProfileId();
                                            ProfileInfo mItem = null;
                                            for(int i = 0; i < mProfileList.size(); i++){
                                                if(mProfileList.get(i).getUserId() == id){
                                                    mItem = AppAdapter.database().userDao().findUserByIdSync(id);
                                                    break;
                                                }
                                            }
                                            setProfileIcon(mItem, getContext());
                                            hideProgressDialog();
                                        }
                                        // Both observers are dropped after the first profile-list
                                        // callback, whether or not it held data.
                                        mLoginViewModel.getProfilesLiveData().removeObservers(this);
                                        mLoginViewModel.getUpdateProfileData().removeObservers(this);
                                    });
                                } else {
                                    hideProgressDialog();
                                    Toast.makeText(getActivity(), resource.data.getError(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                hideProgressDialog();
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Required by the keyboard height observer interface; keyboard changes cause no layout change
     * here.
     */
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {

    }
}
