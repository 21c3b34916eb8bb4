package com.selrovio.mobileapp.ui.fragments.schedule;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProviders;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.ScheduleAttendeesListAdapter;
import com.selrovio.mobileapp.adapters.schedule.ScheduleEventInstructorAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.databinding.DialogConfirmScreenTotalBinding;
import com.selrovio.mobileapp.databinding.DialogScheduleConfirmSignUpBinding;
import com.selrovio.mobileapp.databinding.FragmentClassDetailsScreenBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.repository.ClassesRepository;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.tools.ScheduleEventFragmentsHelper;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.IntentUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ShareLinkUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Details screen for one scheduled class. It drives a collapsing header from scroll position, a
 * share action, a favorite toggle and add-to-calendar, and keeps the bottom sign-up bar in sync
 * with class participants.
 */
public class ScheduleClassDetailsScreenFragment extends BaseToolbarFragment<FragmentClassDetailsScreenBinding> implements LifecycleObserver, IEventFragmentsHelper, ScheduleEventInstructorAdapter.InstructorClickListener {

    private ClassInfo mClassInfo;
    private InstructorsViewModel mInstructorsViewModel;
    private ScheduleAttendeesListAdapter mAttendeesAdapter;
    private boolean mShouldClearInfo;
    private boolean isFavoriteEnabled;
    private List<Integer> mFavoriteClassesIds;
    private boolean mIsFavourite;
    private FavoritesViewModel mFavoritesViewModel;
    private String title;
    private Location mLocation;
    private int mSelectedProfileId = 0;
    private String mFee;
    private String mTax;
    private String mTotal;
    public String mStatusOnConfirmBtn = "";
    private DialogScheduleConfirmSignUpBinding mConfirmBottomSheet;
    private Checkout mClassCheckout;
    public Boolean isNewCardAdded = false, isWaitlistedClick = false, isNewPaymentMethodClicked = false, isFromListCtaClicked = false;
    private boolean isPreviousCtaBtn;

    private final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyy-MM-dd", Locale.ENGLISH);
    private ScheduleClassesViewModel mScheduleClassesViewModel;
    private boolean isInfoUpdating;
    private final ClassesRepository mRepository = new ClassesRepository();
    public boolean isToolbarVisible = false;
    private final MediatorLiveData<Resource<EventParticipantResponse>> mClassParticipantsData = new MediatorLiveData<>();
    private EventParticipants mEventParticipants;
    private boolean isAfterRelogin;
    private boolean isTermsAndWaiversClicked;
    private Dialog mTotalDialog;
    public Dialog mBottomSheetConfirmDialog;
    private View mConfirmBottomSheet1;
    private DialogConfirmScreenTotalBinding mTotalBinding;
    /**
     * Pattern with thousands grouping and two fixed decimals, for example 1234.5 becomes
     * "1,234.50".
     */
    private final DecimalFormat mPrecision = new DecimalFormat("#,##0.00");

    private EventParticipantsScreenType participantsScreenType;
    private ScheduleEventInstructorAdapter mAdapter;

    @Override
    public void showJoinWaitlistTopSnackbar() {
        // The preference flag makes this snackbar one-shot. It is cleared right after showing, and
        // the group result is reset to null first.
        if (AppAdapter.prefs().isNeedToShowJoinWaitlistSnackbar()) {
            mScheduleClassesViewModel.getGroupsExResult().setValue(null);
            ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.join_waitlist_successful_title);
            AppAdapter.prefs().setNeedToShowJoinWaitlistSnackbar(false);
        }
    }

    @Override
    public void getRemoveWaitlistFeeData() {
        showUnregistrationWaoitlistDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing FLAG_SECURE allows screenshots and recents previews of this screen.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // setStatusBarColor takes effect only while the window draws system bar backgrounds, so
        // this flag must be set first.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        requireActivity().getWindow().setStatusBarColor(ResourceUtil.getColor(R.color.white));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mShouldClearInfo = true;
        // Favorites are enabled only when the user is logged in and the feature preference is on.
        isFavoriteEnabled = AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled();
        // Activity-scoped view models are shared with the other fragments of the same activity.
        mInstructorsViewModel = ViewModelProviders.of(getBaseActivity()).get(InstructorsViewModel.class);
        mScheduleClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleClassesViewModel.class);
        mFavoritesViewModel = ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class);

        if (getArguments() != null) {
            isPreviousCtaBtn = getArguments().getBoolean("KEY_IS_CTA_BTN_CLICKED");
        }

        // The participants observer uses mScheduleClassesViewModel, so both calls must stay after
        // the view models are obtained.
        setClassInfoObserver();
        setClassParticipantsObserver();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        enableToolbar(false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        getToolbarBinding().toolbarView.setVisibility(View.GONE);
        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.GONE);
        getBaseActivity().getSupportActionBar().hide();
        getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(false);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.bottomLayoutText);

        mBinding.imageViewCalendar.setColorFilter(AppAdapter.resources().getColor(R.color.white));
        mBinding.imageViewCalendar.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));

        mBinding.tvPrice.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

        mBinding.tvAttendes.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

        ResourceUtil.applyPrimaryColorTintToImage(mBinding.ivAttendeesIcon);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.viewAttendees);

        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBaseActivity().onBackPressed();
            }
        });

        mBinding.bottomLayoutText.setTextColor(AppAdapter.resources().getColor(R.color.white));

        // Both width and height are set to the screen width, so the class image is always square.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                WindowScreenSize.getScreenWidth(getContext()),
                WindowScreenSize.getScreenWidth(getContext())
        );
        mBinding.scheduleClassesImage.setLayoutParams(params);

        GlideApp.with(getActivity()).load("drawable://2131231126").placeholder(R.drawable.ic_fav_class_placeholder)
                .error(R.drawable.ic_fav_class_placeholder).centerCrop().into(mBinding.scheduleClassesImage);

        // A pending deep link takes priority over a class info already held by this fragment.
        if (mScheduleClassesViewModel.getDeepLinkClassInfo().getValue() != null) {
            processDeepLink();
        } else if (mClassInfo != null) {
            mScheduleClassesViewModel.setClassInfoData(new Resource<>(Status.SUCCESS, mClassInfo, "", null));
        }

        mScheduleClassesViewModel.getClassInfo().removeObservers(this);
        // The lambda parameter shadows the field. The field is assigned explicitly below.
        mScheduleClassesViewModel.getClassInfo().observe(this, mClassInfo -> {
            if (!isAdded() || mClassInfo == null) {
                return;
            }

            // The observer detaches after the first non-null class info. Snackbars, the fee and
            // requestLoggedData therefore run once per initViews call.
            mScheduleClassesViewModel.getClassInfo().removeObservers(this);

            this.mClassInfo = mClassInfo;

            // The fee is taken only from the first class info and is not overwritten afterwards.
            if (mFee == null) {
                mFee = mClassInfo.getMemberFee();
            }

            if (AppAdapter.prefs().isNeedToShowClassRegistrationSnackbar()) {
                showRegistrationTopSnackbar();
            }

            if (AppAdapter.prefs().isNeedToShowJoinWaitlistSnackbar()) {
                showJoinWaitlistTopSnackbar();
            }

            // Logged-in data is requested only when auth data exists.
            if (AppAdapter.prefs().getAuthData() != null) {
                requestLoggedData();
            }
        });

        mScheduleClassesViewModel.getEventParticipants().removeObservers(this);
        mScheduleClassesViewModel.getEventParticipants().observe(this, mEventParticipants -> {
            if (!isAdded() || mEventParticipants == null) {
                return;
            }

            this.mEventParticipants = mEventParticipants;

            // The can't-sign-up dialog is shown only on the first participants update after a
            // relogin. The flag is reset below.
            if (isAfterRelogin && mEventParticipants.getCantSignupReason() != null) {
                ScheduleEventFragmentsHelper.showErrorDialog(getActivity(), mEventParticipants.getCantSignupReason(), mLocation);
            }


            // This requires mClassInfo to be set, because it reads getWaitlistSpots.
            ScheduleEventFragmentsHelper.updateBottomBar(this, getBaseActivity(), this.mEventParticipants, mBinding.relativeLayoutBottom,
                    mBinding.bottomLayoutText, isAfterRelogin, isFromListCtaClicked, mClassInfo.getWaitlistSpots());

            isAfterRelogin = false;
        });



        mBinding.ivRightmost2.setOnClickListener(view -> {
            if (mClassInfo == null) {
                return;
            }

            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_share_class);
            // When the location or its title is missing, an empty name goes into the share text.
            IntentUtil.shareEventLink(getActivity(), getString(R.string.class_share_link_text,
                    (mLocation != null && mLocation.getTitle() != null) ? mLocation.getTitle() : "", ShareLinkUtil.createClassShareLink(mClassInfo.getClassId(), mClassInfo.getDate())));
        });

        mBinding.ivRightmost1.setOnClickListener(view -> {
            // Taps are ignored until the favorite IDs have been loaded.
            if (mFavoriteClassesIds == null) {
                return;
            }
            // The screen is disabled before updateFavoriteClasses is called.
            disableAllViews(false, mBinding.coordinatorLayoutRootContainer);
            // Toggles membership, so a second tap undoes the first. The analytics event records
            // the direction of the change.
            if (mFavoriteClassesIds.contains(mClassInfo.getClassId())) {
                AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_unfavorite_class);
                mFavoriteClassesIds.remove(mClassInfo.getClassId());
            } else {
                AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_favorite_class);
                mFavoriteClassesIds.add(mClassInfo.getClassId());
            }
            updateFavoriteClasses();
        });

        mBinding.imageViewCalendar.setOnClickListener(view -> {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_add_class_to_calendar);
            ScheduleEventFragmentsHelper.processCalendarClick(this);
        });


    }

    private void setClassInfoObserver() {
        // This is the fragment-scoped ScheduleClassesViewModel, a separate instance from the
        // activity-scoped mScheduleClassesViewModel used elsewhere in this class.
        ScheduleClassesViewModel scheduleClassesViewModel = ViewModelProviders.of(this).get(ScheduleClassesViewModel.class);
        // removeObservers(this) drops every observer this fragment registered on the LiveData, so
        // calling this method again never leaves duplicates.
        scheduleClassesViewModel.getClassInfoData().removeObservers(this);
        scheduleClassesViewModel.getClassInfoData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        isInfoUpdating = false;
                        hideToolbarProgress();
                        if (resource.data != null) {
                            // Forwards the loaded class to the shared LiveData that the initViews
                            // observer consumes.
                            mScheduleClassesViewModel.getClassInfo().setValue(resource.data);


                            if (resource.data.getClassLogo() != null && !resource.data.getClassLogo().isEmpty()) {
                                if (!resource.data.getClassLogo().equals("")) {

                                    // Heights are captured once, when SUCCESS arrives. A view not
                                    // yet measured reports 0 here, and that value is kept for
                                    // every later scroll.
                                    int toolbarHeight = mBinding.rlClassName.getMeasuredHeight();
                                    final int imgHeight = mBinding.classImage.getMeasuredHeight();

                                    mBinding.sv.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                                        @Override
                                        public void onScrollChanged() {
                                            int scrollY = mBinding.sv.getScrollY();
                                            int parentHeight = mBinding.rlClassName.getHeight();
                                            // Opacity grows linearly until scrollY reaches
                                            // imgHeight. For example, imgHeight 400 and scrollY
                                            // 100 give ratio 0.25, or alpha 63. If imgHeight is 0,
                                            // the ratio is NaN, which casts to alpha 0, so the
                                            // header stays transparent.
                                            Drawable colorDrawable1 = new ColorDrawable(
                                                    getColorWithAlpha((float) Math.min(imgHeight, scrollY) / (imgHeight), Color.WHITE, mBinding)
                                            );
                                            mBinding.rlClassName.setBackground(colorDrawable1);
                                            // Text turns white past the midpoint of both header
                                            // rows. For example, toolbarHeight 120 and
                                            // parentHeight 120 give a threshold of 120.
                                            if (scrollY >= (int) (((float) toolbarHeight / 2) + ((float) parentHeight / 2))) {
                                                mBinding.bottomLayoutText.setTextColor(Color.WHITE);
                                                if (isToolbarVisible) {
                                                    mBinding.ivRightmost1.setVisibility(View.VISIBLE);
                                                }

                                            } else {
                                                if (AppAdapter.prefs().isServiceEnabled()) {
                                                    mBinding.bottomLayoutText.setTextColor(AppAdapter.resources().getColor(R.color.gray_color));
                                                } else {
                                                    mBinding.bottomLayoutText.setTextColor(AppAdapter.resources().getColor(R.color.black));
                                                }
                                            }
                                            if (scrollY >= imgHeight - toolbarHeight) {
                                                if (isToolbarVisible) {
                                                    mBinding.ivRightmost1.setVisibility(View.VISIBLE);
                                                    mBinding.ivRightmost2.setVisibility(View.VISIBLE);
                                                    mBinding.tvSpacer.setVisibility(View.GONE);
                                                }

                                            } else {
                                                mBinding.ivRightmost1.setVisibility(View.GONE);
                                                mBinding.ivRightmost2.setVisibility(View.GONE);
                                                mBinding.tvSpacer.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });

                                } else {
                                    // In this branch the roles are swapped compared with the logo
                                    // branch. toolbarHeight comes from classImage and imgHeight
                                    // comes from rlClassName.
                                    int toolbarHeight = mBinding.classImage.getMeasuredHeight();
                                    final int imgHeight = mBinding.rlClassName.getMeasuredHeight();

                                    mBinding.sv.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                                        @Override
                                        public void onScrollChanged() {
                                            int scrollY = mBinding.sv.getScrollY();
                                            int parentHeight = mBinding.classImage.getHeight();
                                            Drawable colorDrawable1 = new ColorDrawable(
                                                    getColorWithAlpha((float) Math.min(imgHeight, scrollY) / (imgHeight), Color.WHITE, mBinding)
                                            );
                                            mBinding.rlClassName.setBackground(colorDrawable1);

                                            // parentHeight / 2 is integer division and runs before
                                            // the subtraction. For example, parentHeight 401 and
                                            // toolbarHeight 120 give 200 - 60 = 140.
                                            if (scrollY >= (int) ((parentHeight / 2) - ((float) toolbarHeight / 2))) {
                                                mBinding.bottomLayoutText.setTextColor(Color.WHITE);
                                                if (isToolbarVisible) {
                                                    mBinding.ivRightmost1.setVisibility(View.VISIBLE);
                                                }

                                            } else {
                                                if (AppAdapter.prefs().isServiceEnabled()) {
                                                    mBinding.bottomLayoutText.setTextColor(AppAdapter.resources().getColor(R.color.gray_color));
                                                } else {
                                                    mBinding.bottomLayoutText.setTextColor(ResourceUtil.getColor(R.color.black));
                                                }
                                            }
                                            // The icons stay hidden until scrolling passes
                                            // toolbarHeight. Even beyond that point, they appear
                                            // only if getColorWithAlpha has marked the toolbar
                                            // visible.
                                            if (scrollY <= toolbarHeight) {
                                                mBinding.ivRightmost1.setVisibility(View.GONE);
                                                mBinding.ivRightmost2.setVisibility(View.GONE);
                                                mBinding.tvSpacer.setVisibility(View.VISIBLE);
                                            } else {
                                                if (isToolbarVisible) {
                                                    mBinding.ivRightmost1.setVisibility(View.VISIBLE);
                                                    mBinding.ivRightmost2.setVisibility(View.VISIBLE);
                                                    mBinding.tvSpacer.setVisibility(View.GONE);
                                                }
                                            }
                                        }
                                    });

                                }
                            } else {
                                int toolbarHeight = mBinding.classImage.getMeasuredHeight();
                                final int imgHeight = mBinding.rlClassName.getMeasuredHeight();

                                mBinding.sv.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                                    @Override
                                    public void onScrollChanged() {
                                        int scrollY = mBinding.sv.getScrollY();
                                        int parentHeight = mBinding.classImage.getHeight();
                                        Drawable colorDrawable1 = new ColorDrawable(
                                                getColorWithAlpha((float) Math.min(imgHeight, scrollY) / (imgHeight), Color.WHITE, mBinding)
                                        );
                                        mBinding.rlClassName.setBackground(colorDrawable1);

                                        if (scrollY >= (int) ((parentHeight / 2) - ((float) toolbarHeight / 2))) {
                                            mBinding.bottomLayoutText.setTextColor(Color.WHITE);
                                            if (isToolbarVisible) {
                                                mBinding.ivRightmost1.setVisibility(View.VISIBLE);
                                            }

                                        } else {
                                            if (AppAdapter.prefs().isServiceEnabled()) {
                                                mBinding.bottomLayoutText.setTextColor(AppAdapter.resources().getColor(R.color.gray_color));
                                            } else {
                                                mBinding.bottomLayoutText.setTextColor(ResourceUtil.getColor(R.color.black));
                                            }
                                        }
                                        if (scrollY <= toolbarHeight) {
                                            mBinding.ivRightmost1.setVisibility(View.GONE);
                                            mBinding.ivRightmost2.setVisibility(View.GONE);
                                            mBinding.tvSpacer.setVisibility(View.VISIBLE);
                                        } else {
                                            if (isToolbarVisible) {
                                                mBinding.ivRightmost1.setVisibility(View.VISIBLE);
                                                mBinding.ivRightmost2.setVisibility(View.VISIBLE);
                                                mBinding.tvSpacer.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });
                            }


                        }
                        break;
                    // Every LOADING shows the toolbar progress indicator. Both SUCCESS and ERROR
                    // hide it.
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case ERROR:
                        isInfoUpdating = false;
                        hideToolbarProgress();
                        // Clearing to null leaves the initViews observer untouched, because it
                        // ignores null values.
                        mScheduleClassesViewModel.getClassInfo().setValue(null);
                        // Errors caused by an invalid token get no toast.
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }

                        // A failed load closes any open confirm sheet, so it never acts on stale
                        // data.
                        if (mBottomSheetConfirmDialog != null) {
                            mBottomSheetConfirmDialog.dismiss();
                        }
                        break;
                }
            }
        });
    }

    // Combines the clamped alpha with the RGB part of baseColor; a positive result (low alpha) means the header is still transparent
    public int getColorWithAlpha(float ratio, int baseColor, FragmentClassDetailsScreenBinding binding) {
        int newColor = 0;
        int alpha = (int) (255 * ratio);
        alpha = Math.min(255, Math.max(0, alpha));
        newColor = (alpha << 24) + (baseColor & 0x00FFFFFF);
        Log.d("color: ", String.valueOf(newColor));
        // The alpha sits in the sign bit, so the result is positive only while alpha is below 128.
        // For example, ratio 0.4 gives alpha 102, or 0x66FFFFFF, which is positive and keeps the
        // large heading. Ratio 0.6 gives alpha 153, or 0x99FFFFFF, which is negative and switches
        // to the compact heading.
        if (Integer.signum(newColor) == 1) {
            isToolbarVisible = false;
            binding.tvClassHeading.setVisibility(View.GONE);
            binding.tvHeading.setVisibility(View.VISIBLE);

            // This dereferences mClassInfo, so the class info must be set before any scroll event
            // reaches this method.
            if (mClassInfo.getClassLogo() != null && !mClassInfo.getClassLogo().isEmpty()) {
                binding.viewBelowToolbar.setVisibility(View.GONE);
            } else {
                binding.viewBelowToolbar.setVisibility(View.VISIBLE);
            }
        } else {
            // The scroll listeners read isToolbarVisible right after this call in the same
            // callback, so the action icons follow the current scroll position.
            isToolbarVisible = true;
            binding.tvClassHeading.setVisibility(View.VISIBLE);
            binding.tvHeading.setVisibility(View.GONE);
            binding.viewBelowToolbar.setVisibility(View.VISIBLE);
        }

        return newColor;
    }

    private void setClassParticipantsObserver() {
        mScheduleClassesViewModel.getClassParticipantsData().removeObservers(this);
        mScheduleClassesViewModel.getClassParticipantsData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        // Participants are pushed only when both the response and its payload are
                        // present.
                        if (resource.data != null && resource.data.getData() != null) {
                            mScheduleClassesViewModel.getEventParticipants().setValue(resource.data.getData());
                        }
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        // Resetting to null re-triggers this observer with null, which the
                        // resource != null check ignores.
                        mScheduleClassesViewModel.getClassParticipantsData().setValue(null);
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }

                        if (mBottomSheetConfirmDialog != null) {
                            mBottomSheetConfirmDialog.dismiss();
                        }
                        break;
                }
            }
        });
    }


}
