/*
 * Presents a request form for first name, last name, email, phone and location, checks each field,
 * and sends the values through the activity-scoped TryUsViewModel, then reacts to the status the
 * returned LiveData reports. initData must run before initViews: it gets the view model, restores
 * the chosen location and starts keyboard tracking, and initViews then fills and wires the fields.
 * Typed values are copied into the view model before the locations list is pushed, so they survive
 * the trip and are written back. A keyboard height observer grows a padding view while the
 * fragment is resumed. A successful send either pops back, when opened from the re-login dialog,
 * or pushes a success screen.
 */
package com.selrovio.mobileapp.ui.fragments.tryus;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentTryUsBinding;
import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationsListFragment;
import com.selrovio.mobileapp.ui.fragments.login.ISuccessScreenButtonListener;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.UsPhoneNumberFormatTextWatcher;
import com.selrovio.mobileapp.viewmodel.TryUsViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;
import com.selrovio.mobileapp.views.textinput.ICaTextFieldListener;

import org.greenrobot.eventbus.EventBus;

public class TryUsFragment extends BaseToolbarFragment<FragmentTryUsBinding>
        implements ICaTextFieldListener, KeyboardHeightObserver {

    /**
     * Taken from the activity's ViewModelProvider, so the typed values and chosen location outlive
     * this fragment's view.
     */
    private TryUsViewModel mTryUsViewModel;
    /**
     * Location whose id is sent. It is set by the chosen or details location observers, or, when
     * exactly one location is stored, from the first row the location DAO returns.
     */
    private Location mLocation;
    /**
     * Set just before the locations list is pushed and cleared by saveData; onDestroyView reads it
     * to choose between saving and clearing the view model's form values.
     */
    private boolean isNeedToSaveData;
    /**
     * Read from the arguments; when true, a successful send pops the current tab instead of
     * opening the success screen, and onDestroyView posts a sticky AuthErrorEvent.
     */
    private boolean isFromReLoginDialog = false;
    /**
     * Kept so refreshPage can run initData again with the same bundle.
     */
    private Bundle savedInstanceState;
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Kept so initViews can remove the watcher it added last time before adding a new one.
     */
    private UsPhoneNumberFormatTextWatcher mPhoneWatcher;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        if (getArguments() != null && getArguments().containsKey("KEY_IS_FROM_RE_LOGIN_DIALOG"))
            isFromReLoginDialog = getArguments().getBoolean("KEY_IS_FROM_RE_LOGIN_DIALOG");

        // refreshPage calls initData again, so any provider from an earlier call is closed before
        // a new one replaces it.
        if (keyboardHeightProvider != null)
            keyboardHeightProvider.close();
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // start is deferred with post until the root container's message queue runs, after the
        // current pass over the main thread.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());

        // Scoped to the base activity, so other fragments of that activity asking for
        // TryUsViewModel get this same instance.
        mTryUsViewModel = ViewModelProviders.of(getBaseActivity()).get(TryUsViewModel.class);

        // Each emitted location is consumed once: it is copied into mLocation, shown in the field,
        // and the LiveData is reset to null.
        mTryUsViewModel.getChosenLocation().observe(this, location -> {
            if (location != null) {
                mLocation = location;

                mBinding.caTextFieldTryUsLocation.post(() -> {
                    mBinding.caTextFieldTryUsLocation.setText(mLocation.getTitle());
                    mBinding.caTextFieldTryUsLocation.setHint(getString(R.string.location_label));
                });

                // Resetting to null makes this observer fire again with null, which the check
                // above skips; without the reset, the same location would be applied again on
                // every later observe.
                mTryUsViewModel.setChosenLocation(null);
            }
        });

        // Second source of a location, handled the same way as the chosen one and also reset to
        // null after use.
        mTryUsViewModel.getDetailsLocation().observe(this, location -> {
            if (location != null) {
                mLocation = location;

                mBinding.caTextFieldTryUsLocation.post(() -> {
                    mBinding.caTextFieldTryUsLocation.setText(mLocation.getTitle());
                    mBinding.caTextFieldTryUsLocation.setHint(getString(R.string.location_label));
                });

                mTryUsViewModel.setDetailsLocation(null);
            }
        });

        // With exactly one stored location the field is hidden, so that location is taken straight
        // from the database as the one to send.
        if (AppAdapter.prefs().getLocationsCount() == 1) {
            AppAdapter.database().locationDao().getAll().observe(this, locations -> {
                if (locations != null && !locations.isEmpty()) {
                    mLocation = locations.get(0);
                }
            });
        }
    }

    @Override
    protected String getTitle() {
        return getString(R.string.try_us_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_try_us;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Fills the fields from the values saveData stored in the view model; each setText is
        // posted to its field's queue.
        updateViewsData();

        ResourceUtil.applyPrimaryColorTintToView(mBinding.relativeLayoutRequestProcessing);
        // The processing banner mirrors a stored preference that a successful send sets; the
        // cancel button clears it and runs pending bindings at once so the banner hides
        // immediately.
        mBinding.setIsRequestProcessing(AppAdapter.prefs().isTryUsRequestProcessing());
        mBinding.imageViewCancelRequestProcessing.setOnClickListener(view -> {
            AppAdapter.prefs().setTryUsRequestProcessing(false);
            mBinding.setIsRequestProcessing(false);
            mBinding.executePendingBindings();
        });

        // With a single location the location block is hidden, and isFieldValid treats the
        // location as valid.
        if (AppAdapter.prefs().getLocationsCount() == 1) {
            mBinding.frameLayoutTryUsContainer.post(() -> mBinding.frameLayoutTryUsContainer.setVisibility(View.GONE));
        } else {
            if (mLocation != null) {
                mBinding.caTextFieldTryUsLocation.post(() -> {
                    mBinding.caTextFieldTryUsLocation.setText(mLocation.getTitle());
                    mBinding.caTextFieldTryUsLocation.setHint(getString(R.string.location_label));
                });
            }
            // The text field itself does not take clicks; taps go to the viewClickTryUsLocation
            // view below.
            mBinding.caTextFieldTryUsLocation.setClickable(false);
        }

        mBinding.viewClickTryUsLocation.setOnClickListener(view -> {
            // The push over this screen keeps its view, so the typed values are saved here for
            // refreshPage to fill in again on the way back. Saving clears the mark, so leaving the
            // screen later clears them in onDestroyView.
            isNeedToSaveData = true;
            saveData();
            KeyboardUtil.hideKeyboard(getActivity());

            Bundle redirectArgs = new Bundle();
            redirectArgs.putBoolean("KEY_REDIRECTED_FROM_TRY_US", true);

            LocationsListFragment listFragment = new LocationsListFragment();
            listFragment.setArguments(redirectArgs);
            mActivity.pushFragments(mActivity.mCurrentTab, listFragment, true, true,
                    LocationsListFragment.class.getName());
        });

        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonTryUsSend);

        // All five checks run before the combined test, rather than stopping at the first failure,
        // so every invalid field shows its error from one tap.
        mBinding.buttonTryUsSend.setOnClickListener(view -> {
            boolean isLocationValid = isFieldValid(mBinding.caTextFieldTryUsLocation);
            boolean isEmailValid = isFieldValid(mBinding.caTextFieldTryUsEmail);
            boolean isPhoneValid = isFieldValid(mBinding.caTextFieldTryUsPhone);
            boolean isFirstNameValid = isFieldValid(mBinding.caTextFieldTryUsFirstName);
            boolean isLastNameValid = isFieldValid(mBinding.caTextFieldTryUsLastName);

            if (isLocationValid && isEmailValid && isPhoneValid && isFirstNameValid && isLastNameValid) {
                KeyboardUtil.hideKeyboard(getActivity());

                String token = AppAdapter.prefs().getToken();

                // Each valid tap starts a new request and observes its LiveData with this fragment
                // as owner; the phone value goes through TextUtil.removeNonDigits first.
                mTryUsViewModel.sendTryUs(token,
                        mLocation.getId(),
                        mBinding.caTextFieldTryUsFirstName.getValue(),
                        mBinding.caTextFieldTryUsLastName.getValue(),
                        mBinding.caTextFieldTryUsEmail.getValue(),
                        TextUtil.removeNonDigits(mBinding.caTextFieldTryUsPhone.getValue()))
                        .observe(this, resource -> {
                            if (resource != null) {
                                switch (resource.status) {
                                    case SUCCESS:
                                        hideToolbarProgress();
                                        mBinding.setIsProgressVisible(false);
                                        // The size check keeps popFragment from running on an
                                        // empty stack for the current tab.
                                        if (isFromReLoginDialog) {
                                            if (mActivity.mStacks.get(mActivity.mCurrentTab).size() > 0) {
                                                mActivity.popFragment(mActivity.mCurrentTab);
                                            }
                                        } else {
                                            openSuccessScreen();
                                        }
                                        // Set after either branch, so the processing banner shows
                                        // the next time initViews binds it.
                                        AppAdapter.prefs().setTryUsRequestProcessing(true);
                                        break;
                                    case LOADING:
                                        mBinding.setIsProgressVisible(true);
                                        showToolbarProgress(getString(R.string.sending));
                                        break;
                                    case ERROR:
                                        hideToolbarProgress();
                                        mBinding.setIsProgressVisible(false);
                                        // A failed send clears the processing flag and shows the
                                        // resource's error message as a short toast.
                                        AppAdapter.prefs().setTryUsRequestProcessing(false);
                                        Toast.makeText(getActivity(),
                                                resource.errorMessage,
                                                Toast.LENGTH_SHORT)
                                                .show();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
            }
        });


        // refreshPage runs this again on the same view, so the watcher it added before goes first.
        mBinding.caTextFieldTryUsPhone.getEditText().removeTextChangedListener(mPhoneWatcher);
        // The watcher is handed the phone field and is attached to its EditText, so it runs on
        // each edit of the typed text.
        mBinding.caTextFieldTryUsPhone.getEditText().addTextChangedListener(
                mPhoneWatcher = new UsPhoneNumberFormatTextWatcher(mBinding.caTextFieldTryUsPhone));
    }

    /**
     * Reads each value from the view model LiveData at the time the posted action runs, not when
     * it is posted.
     */
    private void updateViewsData() {
        mBinding.caTextFieldTryUsFirstName.post(() ->
                mBinding.caTextFieldTryUsFirstName.setText(mTryUsViewModel.getFirstName().getValue()));
        mBinding.caTextFieldTryUsLastName.post(() ->
                mBinding.caTextFieldTryUsLastName.setText(mTryUsViewModel.getLastName().getValue()));
        mBinding.caTextFieldTryUsEmail.post(() ->
                mBinding.caTextFieldTryUsEmail.setText(mTryUsViewModel.getEmail().getValue()));
        mBinding.caTextFieldTryUsPhone.post(() ->
                mBinding.caTextFieldTryUsPhone.setText(mTryUsViewModel.getPhone().getValue()));
    }

    /**
     * Copies the four text values into the view model's LiveData. setValue is LiveData's
     * main-thread setter, which click handlers and onDestroyView satisfy.
     */
    private void saveData() {
        isNeedToSaveData = false;
        mTryUsViewModel.getFirstName().setValue(mBinding.caTextFieldTryUsFirstName.getValue());
        mTryUsViewModel.getLastName().setValue(mBinding.caTextFieldTryUsLastName.getValue());
        mTryUsViewModel.getEmail().setValue(mBinding.caTextFieldTryUsEmail.getValue());
        mTryUsViewModel.getPhone().setValue(mBinding.caTextFieldTryUsPhone.getValue());
    }

    /**
     * Pushes SuccessScreenFragment onto the current tab, with its texts and a Parcelable button
     * callback in the arguments bundle.
     */
    private void openSuccessScreen() {
        ISuccessScreenButtonListener listener = new ISuccessScreenButtonListener() {
            @Override
            public void onSuccessButtonClicked() {
                // When the bottom navigation has no PROFILE item, the handler switches to the HOME
                // tab; otherwise it pops the current tab if its stack is not empty.
                if (mActivity.getBinding().bottomNavigation.getMenu().findItem(MenuItem.PROFILE.getId()) == null) {
                    mActivity.tabsClickHandler(MenuItem.HOME.getId());
                } else {
                    if (mActivity.mStacks.get(mActivity.mCurrentTab).size() > 0) {
                        mActivity.popFragment(mActivity.mCurrentTab);
                    }
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        };

        Bundle bundle = new Bundle();
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE",
                getString(R.string.thank_you));
        bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE",
                getString(R.string.success_try_us_subtitle));
        bundle.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT",
                getString(R.string.ok));
        bundle.putString("KEY_SUCCESS_SCREEN_ANALYTICS_TITLE",
                getString(R.string.analytics_screen_try_us_confirm));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE",
                getString(R.string.success_try_us_screen_title));
        bundle.putParcelable("KEY_SUCCESS_SCREEN_BUTTON_CALLBACK", listener);

        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(bundle);

        // Pushed onto the same tab stack as this fragment, under the success screen's class name
        // as its tag.
        mActivity.pushFragments(mActivity.mCurrentTab, fragment,
                true, false, SuccessScreenFragment.class.getName());
    }

    /**
     * Revalidates only the field whose text changed, so an error set on a bad entry clears as soon
     * as the text becomes valid.
     */
    @Override
    public void onTextChanged(CaTextField caTextField, CharSequence s) {
        isFieldValid(caTextField);
    }

    /**
     * Chooses the rule by view id; a valid branch clears the error and returns true, while every
     * error branch falls through to the final false. For example, an empty email field gets
     * error_invalid_email and returns false, and an unknown id also returns false.
     */
    private boolean isFieldValid(CaTextField caTextField) {
        String value = caTextField.getValue();
        switch (caTextField.getId()) {
            case R.id.caTextFieldTryUsFirstName:
                if (TextUtil.isEmpty(value)) {
                    caTextField.setError(getString(R.string.error_empty_first_name));
                } else {
                    caTextField.clearError();
                    return true;
                }
                break;
            case R.id.caTextFieldTryUsLastName:
                if (TextUtil.isEmpty(value)) {
                    caTextField.setError(getString(R.string.error_empty_last_name));
                } else {
                    caTextField.clearError();
                    return true;
                }
                break;
            case R.id.caTextFieldTryUsEmail:
                if (TextUtil.isEmpty(value)) {
                    caTextField.setError(getString(R.string.error_invalid_email));
                } else if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                    caTextField.setError(getString(R.string.error_invalid_email));
                } else {
                    caTextField.clearError();
                    return true;
                }
                break;
            case R.id.caTextFieldTryUsPhone:
                // The phone error is cleared first so that only the message from this check
                // remains shown.
                caTextField.clearError();
                if (TextUtil.isEmpty(value)) {
                    caTextField.setError(getString(R.string.error_empty_phone));
                    return false;
                } else {
                    return checkValidPhone(caTextField);
                }
            case R.id.caTextFieldTryUsLocation:
                // With one stored location the field is hidden, so it passes whatever its text is.
                if (AppAdapter.prefs().getLocationsCount() == 1) {
                    return true;
                } else if (TextUtil.isEmpty(value)) {
                    caTextField.setError(getString(R.string.error_location));
                } else {
                    caTextField.clearError();
                    return true;
                }
                break;
            default:
                break;
        }

        return false;
    }

    // A fully formatted US number takes 14 characters; anything shorter but not empty is incomplete
    private boolean checkValidPhone(CaTextField caTextField) {
        // Counts the EditText's own text rather than getValue. For example, 13 characters sets
        // error_invalid_phone and returns false, while 14 or more clears the error and returns
        // true. Empty text would pass here, but isFieldValid has already rejected an empty value
        // before calling this.
        if (caTextField.getEditText().getText().length() < 14
                && caTextField.getEditText().getText().length() > 0) {

            caTextField.setError(getString(R.string.error_invalid_phone));
            return false;
        } else {
            caTextField.clearError();
            return true;
        }
    }

    @Override
    public void onRightButtonClicked() {

    }

    /**
     * When the locations list was just pushed, the typed values are saved for the return trip; on
     * any other teardown the view model's form data is cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isNeedToSaveData)
            saveData();
        else
            mTryUsViewModel.clearData();

        // Posted as a sticky event, so a subscriber that registers after this point still receives
        // it.
        if (isFromReLoginDialog)
            EventBus.getDefault().postSticky(new AuthErrorEvent());

        if (mActivity != null) {
            // Shows the bottom navigation again, undoing the hiding done in onResume.
            mActivity.changeBottomNavigationVisibility(true);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int keyboardHeight, int orientation) {
        // The padding view takes the keyboard's height, so content laid out above it can stay
        // clear of the keyboard; the orientation argument is not used.
        ViewGroup.LayoutParams layoutParams = mBinding.keyBoardPadding.getLayoutParams();
        layoutParams.height = keyboardHeight;
        mBinding.keyBoardPadding.setLayoutParams(layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());

        // The observer is attached only between onResume and onPause, so height changes are not
        // applied while the fragment is paused.
        keyboardHeightProvider.setKeyboardHeightObserver(this);

        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The provider is closed when the fragment itself is destroyed; initData also closes an
        // earlier one before creating a new one.
        keyboardHeightProvider.close();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_try_us);
    }

    /**
     * Reruns setup on the existing view. initData must come first because initViews reads
     * mTryUsViewModel and mLocation, which it sets.
     */
    public void refreshPage() {
        initData(savedInstanceState);
        initViews();
    }
}
