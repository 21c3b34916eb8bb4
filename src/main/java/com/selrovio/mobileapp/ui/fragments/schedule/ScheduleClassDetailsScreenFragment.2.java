package com.selrovio.mobileapp.ui.fragments.schedule;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.ScheduleEventInstructorAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.databinding.FragmentClassDetailsScreenBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.tools.ScheduleEventFragmentsHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.EventCategoriesViewModel;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Class detail screen: it shows favorite state, participants, the checkout fee and payment
 * options, and updates the bottom action bar as their data loads.
 */
public class ScheduleClassDetailsScreenFragment extends BaseToolbarFragment<FragmentClassDetailsScreenBinding>
        implements LifecycleObserver, IEventFragmentsHelper, ScheduleEventInstructorAdapter.InstructorClickListener {

    //region Members
    private final SimpleDateFormat DATE_FORMAT;
    private ClassInfo mClassInfo;
    private ScheduleClassesViewModel mScheduleClassesViewModel;
    private FavoritesViewModel mFavoritesViewModel;
    private boolean mIsFavourite;
    private EventParticipantsScreenType participantsScreenType;
    private boolean isAfterRelogin, isInfoUpdating;
    private List<Integer> mFavoriteClassesIds;
    private String mFee, mTotal, mTax;
    private boolean isFavoriteEnabled;
    public Dialog mBottomSheetConfirmDialog;
    public Boolean isNewCardAdded, isNewPaymentMethodClicked, isFromListCtaClicked;
    private EventParticipants mEventParticipants;

    //endregion

    private void getPaymentOptionsData(boolean isFromTryAgain) {
        // Lambdas can only capture effectively final locals, so the try-again flag is held in an
        // AtomicBoolean that the observer below can clear after its first use.
        AtomicBoolean isFromTryAgainAfterRetryRunning = new AtomicBoolean(isFromTryAgain);
        mScheduleClassesViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
        // Drops observers from earlier calls so repeated requests do not stack handlers that would
        // each react to one response.
        mScheduleClassesViewModel.getPaymentOptionsData().removeObservers(this);
        mScheduleClassesViewModel.getPaymentOptionsData().observe(this, new Observer<Resource<PaymentOptionsResponse>>() {
            @Override
            public void onChanged(Resource<PaymentOptionsResponse> paymentOptionsResponseResource) {
                if (paymentOptionsResponseResource != null) {
                    switch (paymentOptionsResponseResource.status) {
                        case SUCCESS:
                            hideToolbarProgress();
                            if (paymentOptionsResponseResource.data != null) {
                                if (paymentOptionsResponseResource.data.getData() != null) {
                                    PaymentOptions mFetchedPaymentOptions = paymentOptionsResponseResource.data.getData();
                                    if (mFetchedPaymentOptions.isHouseCharge()) {
                                        List<CreditCard> creditCardList = mFetchedPaymentOptions.getCreditCards();
                                        CreditCard houseChargeCreditCard = new CreditCard();
                                        // Id 0 and type "chargetoaccount" mark the
                                        // charge-to-account option, which is added to the card
                                        // list so it can be chosen like a card.
                                        houseChargeCreditCard.setId(0);
                                        houseChargeCreditCard.setType("chargetoaccount");
                                        houseChargeCreditCard.setPrimary(false);
                                        houseChargeCreditCard.setExpired(false);
                                        creditCardList.add(houseChargeCreditCard);
                                        mFetchedPaymentOptions.setCreditCards(creditCardList);
                                    }
                                    mScheduleClassesViewModel.getPaymentOptions().setValue(mFetchedPaymentOptions);
                                    if (isNewCardAdded) {
                                        if (mFetchedPaymentOptions.isHouseCharge()) {
                                            // The house-charge entry was appended after the
                                            // server's cards, so the last real card sits at size -
                                            // 2; with no house charge it is the last item.
                                            mScheduleClassesViewModel.getChosenCreditCard().setValue(mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards().get(mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards().size() - 2));
                                        } else {
                                            mScheduleClassesViewModel.getChosenCreditCard().setValue(mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards().get(mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards().size() - 1));
                                        }
                                        isNewCardAdded = false;
                                        isNewPaymentMethodClicked = false;
                                        initConfirmDialog(participantsScreenType);
                                    }
                                    // One-shot: the observer is removed only once a non-null
                                    // payload arrives, so an empty SUCCESS leaves it attached.
                                    mScheduleClassesViewModel.getPaymentOptionsData().removeObservers(ScheduleClassDetailsScreenFragment.this);
                                }
                            }
                            break;

                        case ERROR:
                            hideToolbarProgress();
                            mScheduleClassesViewModel.getPaymentOptionsData().removeObservers(ScheduleClassDetailsScreenFragment.this);
                            break;
                        case LOADING:
                            showToolbarProgress();
                            break;
                    }
                }

            }
        });

        // Reacts only when the request came from "try again": it refreshes the bottom bar once,
        // then clears the flag so later emissions of the same options do nothing.
        mScheduleClassesViewModel.getPaymentOptions().observe(this, paymentOptions -> {
            if (paymentOptions != null && isFromTryAgainAfterRetryRunning.get()) {
                // isAfterRelogin is true only for this one bottom-bar update and is reset right
                // after it.
                isAfterRelogin = true;
                isFromListCtaClicked = true;
                ScheduleEventFragmentsHelper.updateBottomBar(this, getBaseActivity(), mEventParticipants, mBinding.relativeLayoutBottom, mBinding.bottomLayoutText, isAfterRelogin, isFromListCtaClicked, mClassInfo.getWaitlistSpots());
                isAfterRelogin = false;
                isFromTryAgainAfterRetryRunning.set(false);
            }
        });
    }

    private void requestLoggedData() {
        // The favorite icon is hidden, and favorites are not loaded, when favorites are disabled.
        mBinding.ivRightmost1.setVisibility(isFavoriteEnabled ? View.VISIBLE : View.GONE);
        getFavoriteClasses();
        if (mScheduleClassesViewModel.getEventParticipants().getValue() != null) {
            // Reuses participants already held by the view model instead of requesting them again.
            mEventParticipants = mScheduleClassesViewModel.getEventParticipants().getValue();
            ScheduleEventFragmentsHelper.updateBottomBar(this, getBaseActivity(), mEventParticipants, mBinding.relativeLayoutBottom, mBinding.bottomLayoutText, isAfterRelogin, isFromListCtaClicked, mClassInfo.getWaitlistSpots());
        } else {
            getClassParticipants();
        }
    }

    private void processDeepLink() {
        getLifecycle().addObserver(this);
        mClassInfo = mScheduleClassesViewModel.getDeepLinkClassInfo().getValue();
        // Clears the deep-link value so the same link is handled only once.
        mScheduleClassesViewModel.getDeepLinkClassInfo().setValue(null);
        // Publishes the deep-linked class as a ready SUCCESS result, so screens observing class
        // info need no separate load.
        mScheduleClassesViewModel.setClassInfoData(new Resource<>(Status.SUCCESS, mClassInfo, "", null));
    }

    private void getCategories() {
        ViewModelProviders.of(this)
                .get(EventCategoriesViewModel.class)
                .getCategoriesLiveData()
                .observe(this, resource -> {
                    // One-shot: the observer is removed as soon as a non-loading result arrives,
                    // whether SUCCESS or ERROR.
                    if (resource != null && resource.status != Status.LOADING) {
                        // Remove observer
                        ViewModelProviders.of(ScheduleClassDetailsScreenFragment.this)
                                .get(EventCategoriesViewModel.class)
                                .getCategoriesLiveData()
                                .removeObservers(ScheduleClassDetailsScreenFragment.this);
                    }
                });
        // Observed before the request is made, so the response is not missed.
        ViewModelProviders.of(this).get(EventCategoriesViewModel.class).getAllCategories(AppAdapter.prefs().getToken());
    }

    private void updateClassInfo() {
        if (mClassInfo != null) {

            // If the stored date does not match DATE_FORMAT, neither the class info nor the fee is
            // reloaded.
            try {
                isInfoUpdating = true;
                ViewModelProviders.of(this).get(ScheduleClassesViewModel.class).loadClassInfo(mClassInfo.getClassId(), DATE_FORMAT.parse(mClassInfo.getDate()));
                // requireNonNull throws if the user list has not been loaded. The fee is fetched
                // only when there is exactly one user or exactly one participant.
                if (Objects.requireNonNull(ViewModelProviders.of(getBaseActivity()).get(UserViewModel.class).getAllUsers().getValue()).size() == 1 || mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size() == 1) {
                    getCheckoutFee(false);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateFavoriteClasses() {
        mFavoritesViewModel.getFavoriteClassesData().removeObservers(this);
        mFavoritesViewModel.getFavoriteClassesData()
                .observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                hideProgressDialog();
                                updateStarIcon();
                                // Resetting to null stops a re-attached observer from replaying
                                // the old result and repeating the star update.
                                mFavoritesViewModel.getFavoriteClassesData().setValue(null);
                                // Passing true enables every view again once the update finishes.
                                disableAllViews(true, mBinding.coordinatorLayoutRootContainer);
                                break;
                            case ERROR:
                                hideProgressDialog();
                                if (!isInvalidToken(resource.errorMessage))
                                    Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                mFavoritesViewModel.getFavoriteClassesData().setValue(null);
                                disableAllViews(true, mBinding.coordinatorLayoutRootContainer);
                                break;
                            case LOADING:
                                showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                                break;
                        }
                    }
                });
        // Update favorite classes
        mFavoritesViewModel
                .updateFavoriteClasses(AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId(), mFavoriteClassesIds);
    }

    private void getClassParticipants() {
        mScheduleClassesViewModel
                .getClassParticipantsData()
                .removeObservers(this);
        mScheduleClassesViewModel.getClassParticipantsData().observe(this, eventParticipantResponseResource -> {
            if (eventParticipantResponseResource != null) {
                switch (eventParticipantResponseResource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        mScheduleClassesViewModel.getClassParticipantsData().removeObservers(this);
                        if (eventParticipantResponseResource.data != null) {
                            mScheduleClassesViewModel.getEventParticipants().setValue(eventParticipantResponseResource.data.getData());
                        }
                        // The bottom bar accepts taps only after participants have loaded.
                        mBinding.relativeLayoutBottom.setEnabled(true);
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        if (!isInvalidToken(eventParticipantResponseResource.errorMessage))
                            Toast.makeText(getContext(), eventParticipantResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        if (mBottomSheetConfirmDialog != null)
                            mBottomSheetConfirmDialog.dismiss();
                        mScheduleClassesViewModel.getClassParticipantsData().removeObservers(this);
                        // Clearing the value keeps a later observer from receiving the old error.
                        mScheduleClassesViewModel.getClassParticipantsData().setValue(null);
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        // The request is sent only after the observer is attached, so the view model holds no
        // stale handler when the response arrives.
        mScheduleClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate());
    }

    private void getFavoriteClasses() {
        if (isFavoriteEnabled) {
            AppAdapter.database()
                    .favoriteClassDao()
                    .getFavoriteClassesIds(AppAdapter.prefs().getSelectedProfileId())
                    .observe(this, favoriteClasses -> {
                        // Room keeps this query live, so the star follows every later change to
                        // the stored favorites.
                        if (favoriteClasses != null) {
                            mFavoriteClassesIds = favoriteClasses;
                            mIsFavourite = mFavoriteClassesIds.contains(mClassInfo.getClassId());
                            updateStarIcon();
                        }
                    });
        }
    }

    private void getCheckoutFee(boolean isAfterRemove) {
        mScheduleClassesViewModel.getCheckoutData().removeObservers(this);
        mScheduleClassesViewModel.getCheckoutData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        mScheduleClassesViewModel.getmCheckoutValueError().setValue(false);
                        if (resource.data != null) {
                            if (resource.data.getData() != null) {
                                Checkout mCheckout = resource.data.getData();


                                if (mCheckout != null) {
                                    mScheduleClassesViewModel.getCheckoutValue().setValue(mCheckout);
                                    mFee = mCheckout.getSubTotal();
                                    mTotal = mCheckout.getTotal();
                                    mTax = mCheckout.getTax();
                                }

                                // After a removal, participants are reloaded only once the new fee
                                // has arrived.
                                if (isAfterRemove)
                                    getClassParticipants();
                                mScheduleClassesViewModel.getCheckoutData().removeObservers(this);

                            }
                        }
                        // Cleared after every SUCCESS, even an empty one, so the same result is
                        // not delivered again to a later observer. On ERROR the observer stays
                        // attached and the value is kept.
                        mScheduleClassesViewModel.getCheckoutData().setValue(null);
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mScheduleClassesViewModel.getmCheckoutValueError().setValue(true);
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        List<Integer> users = new ArrayList<>();
        // Checkout is priced for the selected profile when it is eligible, otherwise for the first
        // participant.
        if (isPrimaryUserEligible()) {
            users.add(AppAdapter.prefs().getSelectedProfileId());
        } else {
            users.add(Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId()));
        }
        mScheduleClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), users, mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Returns false only when the participant list is non-empty and none of its user ids matches
     * the selected profile. A missing or empty list counts as eligible. Example: participants [12,
     * 15] with selected profile 7 gives false; [7, 15] gives true.
     */
    private boolean isPrimaryUserEligible() {
        boolean isPrimaryUserFinded = true;
        EventParticipants eventParticipants = mScheduleClassesViewModel.getEventParticipants().getValue();
        if (eventParticipants != null && eventParticipants.getParticipants() != null && eventParticipants.getParticipants().size() > 0) {
            int selectedProfileCounter = 0;
            for (int i = 0; i < eventParticipants.getParticipants().size(); i++) {
                // User ids are strings, so a non-numeric id throws NumberFormatException here.
                if (Integer.parseInt(eventParticipants.getParticipants().get(i).getUserId()) == AppAdapter.prefs().getSelectedProfileId()) {
                    selectedProfileCounter++;
                }
            }
            if (selectedProfileCounter <= 0) {
                isPrimaryUserFinded = false;
            }
        }
        return isPrimaryUserFinded;
    }

    private void updateStarIcon() {
        Drawable mIconDrawable;
        if (mIsFavourite) {
            mIconDrawable = ResourceUtil.getDrawable(R.drawable.heart_filled);

        } else {
            mIconDrawable = ResourceUtil.getDrawable(R.drawable.heart_unfilled);
        }
        mBinding.ivRightmost1.setImageDrawable(mIconDrawable);
        // The same tint is applied to both heart drawables.
        mBinding.ivRightmost1.setColorFilter(AppAdapter.resources().getColor(R.color.heart_fill));
    }

    /**
     * Walks the whole view tree recursively and applies the given flag to every descendant.
     * Despite the name, true enables the views.
     */
    private void disableAllViews(boolean enabled, ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                disableAllViews(enabled, (ViewGroup) child);
            }
        }
    }

}
