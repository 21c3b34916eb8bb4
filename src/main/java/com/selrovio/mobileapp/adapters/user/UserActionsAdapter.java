/*
 * Lists user actions in a RecyclerView and passes each tap, with no double-tap guard, to an
 * AdapterView.OnItemClickListener with the row position and action id. The action with id 9 shows
 * a biometric login switch that reads and writes its state through AppAdapter.prefs().
 * BiometricUtils, given the held fragment, decides whether enabling goes ahead or a prompt or
 * permission dialog is shown first.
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
import com.selrovio.mobileapp.data.UserAction;
import com.selrovio.mobileapp.databinding.ViewUserActionItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserActionsAdapter extends RecyclerView.Adapter<UserActionsAdapter.MyViewHolder> {
    private List<UserAction> mActionList = new ArrayList<>();
    private Fragment mFragment;
    private String isFrom;
    private final Context mContext;
    OnLastItemAdded onLastItemAdded;
    private final AdapterView.OnItemClickListener onItemClickListener;

    /**
     * The action list is kept by reference, not copied.
     */
    public UserActionsAdapter(Context mContext, OnLastItemAdded listener, List<UserAction> actionList, Fragment fragment, AdapterView.OnItemClickListener clickListener) {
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
        ViewUserActionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_user_action_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        UserAction user = getItemForPosition(position);

        // The parent passed on is null, and the position is the one captured at bind time.
        holder.binding.getRoot().setOnClickListener(v -> onItemClickListener.onItemClick(null, v, position, mActionList.get(position).getId()));

        // Only the last position hides its divider.
        holder.bind(user, position == mActionList.size() - 1);
    }

    private UserAction getItemForPosition(int position) {
        return mActionList.get(position);
    }

    @Override
    public int getItemCount() {
        return mActionList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewUserActionItemBinding binding;

        MyViewHolder(ViewUserActionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(UserAction user, boolean shouldHideDivider) {
            binding.setUser(user);
            // Id 9 is the biometric row; its switch starts from the stored biometric login flag.
            if (user.getId() == 9) {
                binding.switchTouchId.setVisibility(View.VISIBLE);
                binding.switchTouchId.setChecked(AppAdapter.prefs().getBiometricLogin());
                binding.switchTouchId.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    // Turning on needs both the stored permission flag and
                    // canEnableBiometricToggle; when either fails, the switch reverts and the
                    // prompt or permission dialog appears. That revert from on to off runs this
                    // listener again with false, which stores false.
                    if (isChecked) {
                        if (AppAdapter.prefs().getIsBiometricPermissionGranted()) {
                            if (BiometricUtils.canEnableBiometricToggle(mFragment)) {
                                binding.switchTouchId.setChecked(true);
                                AppAdapter.prefs().setBiometricLogin(true);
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
                    }
                });
            } else {
                // INVISIBLE hides the switch on other rows but keeps its layout space.
                binding.switchTouchId.setVisibility(View.INVISIBLE);
            }
            // executePendingBindings applies the action and divider values at once, so a recycled
            // row does not show the previous item.
            binding.setShouldHideDivider(shouldHideDivider);
            binding.executePendingBindings();
        }

    }

    public interface OnLastItemAdded {
        public void onLastItemAdded();
    }
}
