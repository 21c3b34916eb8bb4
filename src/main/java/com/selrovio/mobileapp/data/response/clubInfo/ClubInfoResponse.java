package com.selrovio.mobileapp.data.response.clubInfo;

import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * The club's branding and payment settings.
 */
public class ClubInfoResponse extends BaseResponse {

    private ClubInfo data;

    public ClubInfo getData() {
        return data;
    }

    /**
     * The club's colour and hero image, its country, and whether members may add cards and bank
     * accounts.
     */
    public static class ClubInfo {
        private String primaryColor;
        private String heroImgUrl;
        private String country;
        private boolean canAddBankAccount;
        private boolean canAddCreditCard;

        public String getPrimaryColor() {
            return primaryColor;
        }

        public String getHeroImgUrl() {
            return heroImgUrl;
        }

        public String getCountry() {
            return country;
        }

        public boolean isCanAddBankAccount() {
            return canAddBankAccount;
        }

        public boolean isCanAddCreditCard() {
            return canAddCreditCard;
        }
    }
}
