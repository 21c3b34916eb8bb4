/*
 * Lists profile menu actions in a RecyclerView and passes each accepted tap to an
 * AdapterView.OnItemClickListener with the row position and the action's id. A single timestamp,
 * shared across all rows, drops any tap within 300 ms of the last accepted one. The action with id
 * 2 shows a biometric login switch that reads and writes its flag through AppAdapter.prefs().
 * BiometricUtils, given the held fragment, decides whether the switch can turn on. The payment
 * methods row shows a badge while the stored card is marked expired.
 */
package com.selrovio.mobileapp.adapters.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.biometricAuthentication.BiometricUtils;
import com.selrovio.mobileapp.data.ProfileAction;
import com.selrovio.mobileapp.databinding.ViewProfileMenuItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProfileActionAdapter extends RecyclerView.Adapter<ProfileActionAdapter.MyViewHolder> {
    private List<ProfileAction> mActionList = new ArrayList<>();
    private Fragment mFragment;
    private static final long CLICK_TIME_INTERVAL = 300;
    /**
     * Starts at creation time, so a tap within 300 ms of building the adapter is dropped as well.
     */
    private long mLastClickTime = System.currentTimeMillis();
    private String isFrom;
    private final Context mContext;
    OnLastItemAdded onLastItemAdded;
    private final AdapterView.OnItemClickListener onItemClickListener;

    public ProfileActionAdapter(Context mContext, OnLastItemAdded listener, List<ProfileAction> actionList, Fragment fragment, AdapterView.OnItemClickListener clickListener) {
        this.mActionList = actionList;
        this.mContext = mContext;
        this.onItemClickListener = clickListener;
        this.isFrom = isFrom;
        this.onLastItemAdded = listener;
        this.mFragment = fragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewProfileMenuItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_profile_menu_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ProfileAction user = getItemForPosition(position);
        holder.binding.getRoot().setOnClickListener(v -> {
            long currentClickTime = System.currentTimeMillis();
            // preventing double clicks, using threshold of 300 ms
            if (currentClickTime - mLastClickTime < CLICK_TIME_INTERVAL) {
                return;
            }
            // Example: with a tap accepted at 1000 ms, one at 1200 ms is dropped (200 < 300), and
            // one at 1350 ms passes and becomes the new reference.
            mLastClickTime = currentClickTime;

            // The parent argument is null, so the receiving listener can rely only on the view,
            // position and id.
            onItemClickListener.onItemClick(null, v, position, mActionList.get(position).getId());
        });

        holder.bind(user, position == mActionList.size() - 1);

        // The row is found by comparing its title with the localized string, not by id; the GONE
        // branch resets a view that showed the badge before.
        if (user.getTitle().equals(mContext.getString(R.string.user_action_payment_methods))
                && AppAdapter.prefs().getHasCardExpired()) {
            holder.binding.tvNotificationBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvNotificationBadge.setVisibility(View.GONE);
        }
    }

    private ProfileAction getItemForPosition(int position) {
        return mActionList.get(position);
    }

    @Override
    public int getItemCount() {
        return mActionList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the same position and
     * the switch set up for id 2 stays with that row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewProfileMenuItemBinding binding;

        MyViewHolder(ViewProfileMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProfileAction user, boolean shouldHideDivider) {
            binding.setUser(user);
            // The arrow is hidden but keeps its space, the text background is cleared, and the
            // switch is tinted only while biometric login is stored as on; requireNonNull throws
            // if the switch has no button drawable.
            if (user.getId() == 2) {

                binding.ivRightArrow.setVisibility(View.INVISIBLE);
                binding.switchTouchId.setVisibility(View.VISIBLE);
                binding.tvProfileActions.setBackgroundResource(0);
                if (AppAdapter.prefs().getBiometricLogin()){
                    ResourceUtil.applyPrimaryColorTintToToggle(binding.switchTouchId);
                }else{
                    Objects.requireNonNull(binding.switchTouchId.getButtonDrawable()).setTintList(null);
                }
                // Any listener from an earlier bind is detached first, so restoring the stored state
                // fires nothing.
                binding.switchTouchId.setOnCheckedChangeListener(null);
                binding.switchTouchId.setChecked(AppAdapter.prefs().getBiometricLogin());
                binding.switchTouchId.setOnCheckedChangeListener((compoundButton, isChecked) -> {

                    // A setChecked(false) call while the switch is on runs this listener again
                    // with false, so a refused enable also stores false and clears the tint;
                    // setChecked on a switch already in that state fires nothing.
                    if (isChecked) {
                        if (AppAdapter.prefs().getIsBiometricPermissionGranted()) {
                            if (BiometricUtils.canEnableBiometricToggle(mFragment)) {
                                binding.switchTouchId.setChecked(true);
                                AppAdapter.prefs().setBiometricLogin(true);
                                ResourceUtil.applyPrimaryColorTintToToggle(binding.switchTouchId);
                            } else {
                                binding.switchTouchId.setChecked(false);
                                BiometricUtils.showBiometricPrompt(mFragment, mContext);
                            }
                        } else {
                            binding.switchTouchId.setChecked(false);
                            BiometricUtils.showPermissionDialog(mFragment, mContext);
                        }
                    } else {
                        binding.switchTouchId.setChecked(false);
                        AppAdapter.prefs().setBiometricLogin(false);
                        Objects.requireNonNull(binding.switchTouchId.getButtonDrawable()).setTintList(null);
                    }
                });
            } else {
                // INVISIBLE hides the switch on other rows but keeps its layout space.
                binding.switchTouchId.setVisibility(View.INVISIBLE);
            }
            binding.setShouldHideDivider(shouldHideDivider);
            binding.executePendingBindings();
        }

    }

    public interface OnLastItemAdded {
        public void onLastItemAdded();
    }
}
