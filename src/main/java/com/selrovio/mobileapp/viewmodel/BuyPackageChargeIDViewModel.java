package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BuyPackageResponse;
import com.selrovio.mobileapp.repository.BuyPackagePaymentPlanRepository;

import java.util.HashMap;

public class BuyPackageChargeIDViewModel extends ViewModel {

    private final BuyPackagePaymentPlanRepository mBuyPackagePaymentPlanRepository = new BuyPackagePaymentPlanRepository();

    /**
     * Buys a package for the user with the request fields as a map, and returns the charge ids
     * (or the purchase errors). Each call is a new purchase request; the caller must observe it.
     */
    public LiveData<Resource<BuyPackageResponse>> getBuyPackageChargeId(int userId, HashMap request) {
        return mBuyPackagePaymentPlanRepository.getChargeId(userId, request);
    }
}
