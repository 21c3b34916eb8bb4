/*
 * Fills the membership card for the selected profile. It draws the card once from the profile read
 * synchronously from the local database, then redraws it whenever the activity-scoped
 * UserViewModel emits a non-null selected user. showUser sets the bound fields and, when there is
 * a card number to show, encodes it with ZXing into a bitmap.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import androidx.lifecycle.ViewModelProviders;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentBarcodeBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.UserViewModel;

import timber.log.Timber;

/**
 * The membership card of the selected profile: picture, name, e-mail and the access card number
 * as a CODE_128 barcode. Without a card number (or with the membership card turned off for the
 * club) the card says there is no code.
 */
public class BarcodeFragment extends BaseToolbarFragment<FragmentBarcodeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_barcode;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.menu_membership_card);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The immediate database read fills the card before the LiveData delivers a value; a
        // missing profile shows the no-code state.
        ProfileInfo selected = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getSelectedProfileId());
        showUser(selected);
        ViewModelProviders.of(getBaseActivity()).get(UserViewModel.class).getSelectedUser()
                .observe(getViewLifecycleOwner(), user -> {
                    if (user != null) {
                        showUser(user);
                    }
                });
    }

    private void showUser(ProfileInfo user) {
        // Only the code flag is set, so the name, e-mail and picture keep whatever the binding
        // already held.
        if (user == null) {
            mBinding.setHasAccessCode(false);
            return;
        }
        // "Ann Lee", or one of the names alone when the other is missing.
        String fullName = "";
        if (!TextUtil.isEmpty(user.getFirstName())) {
            fullName += user.getFirstName();
        }
        if (!TextUtil.isEmpty(user.getLastName())) {
            fullName += (fullName.isEmpty() ? "" : " ") + user.getLastName();
        }
        mBinding.setFullName(fullName);
        mBinding.setEmail(user.getEmail());
        ResourceUtil.loadImgWithGlide(mBinding.imageViewUser, user.getMobileUserPic(), R.drawable.ic_profile);

        String accessCardNumber = user.getAccessCardNumber();
        // The card needs both the membership setting turned on and a non-empty number; if either
        // is missing, it shows the no-code state.
        if (!AppAdapter.prefs().isMembershipEnabled() || TextUtil.isEmpty(accessCardNumber)) {
            mBinding.setHasAccessCode(false);
        } else {
            mBinding.setHasAccessCode(true);
            mBinding.barcodeNumber.setText(accessCardNumber);
            try {
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                // Both sides follow the screen width: on a 1080-pixel-wide screen the barcode is
                // 810 by 226 pixels, since the int cast cuts 1080 × 0.21 = 226.8 down to 226.
                int width = (int) (displayMetrics.widthPixels * 0.75);
                int height = (int) (displayMetrics.widthPixels * 0.21);
                BitMatrix bitMatrix = new MultiFormatWriter().encode(accessCardNumber, BarcodeFormat.CODE_128, width, height);
                Bitmap bitmap = new BarcodeEncoder().createBitmap(bitMatrix);
                mBinding.imageViewBarcode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                Timber.e(e, "");
            }
        }
        // Applies the bound values now instead of at the next frame, so the name, e-mail and code
        // flag update together with the bitmap.
        mBinding.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets this screen's title on the shared toolbar each time the card comes back to the
        // front.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
