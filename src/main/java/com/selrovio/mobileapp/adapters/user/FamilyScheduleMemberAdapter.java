/*
 * Shows family member profiles as a selectable RecyclerView list, where the row with user id 0
 * selects or clears everyone and every other row toggles one member. The adapter keeps its own
 * selection list, which bind reads to mark rows. The click handler either rewrites the whole
 * selection or passes the row to defaultChooseProcess. After each change the listener learns
 * whether anything is selected, and notify calls rebind the affected rows. The code treats the
 * first entry of the member list as the select-all row.
 */
package com.selrovio.mobileapp.adapters.user;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FamilyScheduleMemberAdapterBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FamilyScheduleMemberAdapter extends RecyclerView.Adapter<FamilyScheduleMemberAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ProfileInfo> mMemberList;
    private List<ProfileInfo> mSelectedMemberList;
    private final SelectedMemberListClearedListener mListener;

    /**
     * A null selectedMembers starts an empty selection; otherwise the entries are copied into a
     * new list, so selection changes made here leave the caller's list untouched.
     */
    public FamilyScheduleMemberAdapter(Context context, List<ProfileInfo> memberList, List<ProfileInfo> selectedMembers,
                                       SelectedMemberListClearedListener listenerCallback) {
        mContext = context;
        mMemberList = memberList;
        mListener = listenerCallback;
        if (selectedMembers == null) {
            mSelectedMemberList = new ArrayList<>();
        } else {
            mSelectedMemberList = new ArrayList<>();
            mSelectedMemberList.addAll(selectedMembers);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FamilyScheduleMemberAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.family_schedule_member_adapter, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mMemberList.get(position));
    }

    @Override
    public int getItemCount() {
        return mMemberList.size();
    }

    /**
     * Matches by user id rather than by instance, so a separately loaded profile with the same id
     * still counts as selected; an empty list gives false.
     */
    public boolean containsSelectedMemberId(List<ProfileInfo> mSelectedMemberList, Integer id) {
        return mSelectedMemberList.stream().map(ProfileInfo::getUserId).anyMatch(id::equals);
    }

    /**
     * Gives the icon its checked look: visible, white tint, square background, primary colour with
     * a 2 dp value converted to pixels, and the selected state; the context must be a BaseActivity
     * for the cast.
     */
    private void enableItem(FamilyScheduleMemberAdapterBinding binding) {
        binding.participantsIcon.setVisibility(View.VISIBLE);
        binding.participantsIcon.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.white)));
        binding.participantsIcon.setBackground(ResourceUtil.getDrawable(R.drawable.location_square));
        ResourceUtil.applyPrimaryColorToCheckBoxes(binding.participantsIcon,ViewsUtil.convertDpToPx((BaseActivity) mContext, 2));
        binding.participantsIcon.setSelected(true);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final FamilyScheduleMemberAdapterBinding mBinding;

        ViewHolder(FamilyScheduleMemberAdapterBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * Any exception, including a ClassCastException from a context that is not a BaseActivity,
         * is only logged, leaving the row partly bound.
         */
        public void bind(ProfileInfo profileInfo) {
            try {
                String name = "";
                ResourceUtil.applyPrimaryColorToCheckBoxes(mBinding.participantsIcon,ViewsUtil.convertDpToPx((BaseActivity) mContext, 2));
                // First and last name give "Ann Lee"; only a first name gives "Ann " with a
                // trailing space; only a last name gives "Lee"; neither gives "".
                if (!TextUtil.isEmpty(profileInfo.getFirstName())) {
                    name = profileInfo.getFirstName() + " ";
                }
                if (!TextUtil.isEmpty(profileInfo.getLastName())) {
                    name += profileInfo.getLastName();
                }
                if(!name.equals(mBinding.textViewParticipantName.getText().toString())){
                    mBinding.textViewParticipantName.setSingleLine(true);
                    mBinding.textViewParticipantName.setEllipsize(TextUtils.TruncateAt.END);
                    mBinding.textViewParticipantName.setText(name);
                }
                // A row shows as selected only when its user id is in a non-empty selection.
                if (mSelectedMemberList != null && !mSelectedMemberList.isEmpty()) {
                    if (containsSelectedMemberId(mSelectedMemberList, profileInfo.getUserId())) {
                        enableItem(mBinding);
                    } else {
                        mBinding.participantsIcon.setSelected(false);
                    }
                } else {
                    mBinding.participantsIcon.setSelected(false);
                }
                mBinding.relativeLayoutProgramParticipantContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For the select-all row, a selection whose size equals the member count
                        // is emptied and the listener gets false; any other selection, including
                        // an empty one, becomes every member and the listener gets true.
                        if (profileInfo.getUserId() == 0) {
                            if (mSelectedMemberList != null && !mSelectedMemberList.isEmpty()) {
                                if (mSelectedMemberList.size() == mMemberList.size()) {
                                    //lets clear the selection.
                                    mSelectedMemberList.removeAll(mMemberList);
                                    mSelectedMemberList = new ArrayList<>();
                                    mListener.onAllMemberClearedClickedListener(false);
                                } else {
                                    //lets select them all.
                                    mSelectedMemberList.removeAll(mMemberList);
                                    mSelectedMemberList = new ArrayList<>();
                                    mSelectedMemberList.addAll(mMemberList);
                                    mListener.onAllMemberClearedClickedListener(true);
                                }
                                notifyDataSetChanged();
                            } else {
                                mSelectedMemberList = new ArrayList<>();
                                mSelectedMemberList.addAll(mMemberList);
                                mListener.onAllMemberClearedClickedListener(true);
                                notifyDataSetChanged();
                            }

                        } else {
                            defaultChooseProcess(profileInfo);
                        }
                    }
                });
            } catch (Exception exception) {
                Timber.d(exception.getLocalizedMessage());
            }
        }
    }

    /**
     * Keeps the select-all row in step with the others. With 5 members (the all row plus 4 people)
     * and 3 people selected, size 3 equals 5 - 2, so selecting the fourth first inserts the all
     * row at index 0, reaching 5. Deselecting from 5 drops index 0 first, then removes by user id,
     * leaving 3.
     */
    private void defaultChooseProcess(ProfileInfo profileInfo) {
        if (mSelectedMemberList == null || mSelectedMemberList.isEmpty()) {
            mSelectedMemberList.add(profileInfo);
            mListener.onAllMemberClearedClickedListener(true);
        } else {
            if (containsSelectedMemberId(mSelectedMemberList, profileInfo.getUserId())) {
                if (mSelectedMemberList.size() == mMemberList.size()) {
                    mSelectedMemberList.remove(0);
                }
                mSelectedMemberList.removeIf(p -> profileInfo.getUserId() == p.getUserId());
                if (mSelectedMemberList.size() == 0) {
                    mListener.onAllMemberClearedClickedListener(false);
                }
            } else {
                if (mSelectedMemberList.size() == mMemberList.size() - 2) {
                    mSelectedMemberList.add(0, mMemberList.get(0));
                }
                mSelectedMemberList.add(profileInfo);
                mListener.onAllMemberClearedClickedListener(true);
            }
        }
        // Both 5 and 5 - 2 are sizes at which the all row's check changes, so row 0 is refreshed
        // together with the clicked row.
        if (mSelectedMemberList.size() == mMemberList.size() || mSelectedMemberList.size() == mMemberList.size() - 2) {
            notifyItemChanged(0);
            notifyItemChanged(mMemberList.indexOf(profileInfo));
        } else {
            notifyItemChanged(mMemberList.indexOf(profileInfo));
        }
    }

    /**
     * Returns the live list, not a copy; select-all replaces the field, so a reference taken
     * earlier stops following later changes.
     */
    public List<ProfileInfo> getFinalSelectedMemberList() {
        return mSelectedMemberList;
    }

    /**
     * Both overrides keep the RecyclerView defaults: no stable ids and one view type, so any
     * holder may be reused for any row.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Receives true after a change that leaves members selected and false once the selection is
     * empty.
     */
    public interface SelectedMemberListClearedListener {
        void onAllMemberClearedClickedListener(boolean isSelected);
    }
}
