/*
 * Shows one row per child name from a list of authorized children and lets the user toggle which
 * of them are selected, reporting each change through a callback. The adapter keeps working copies
 * of the selected ids and names. A click edits these copies, and each bind reads them to draw its
 * row as checked, unchecked or greyed out when the name is ineligible. A clicked name is matched
 * against the full names of the child records to find its id, and a new selection is inserted
 * before the first larger id already chosen. After each change every row is redrawn.
 */
package com.selrovio.mobileapp.adapters.schedule.childcareadapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.databinding.ViewChildrenListScheduleBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildcareSelectChildrenFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;

import java.util.ArrayList;
import java.util.List;

// this adapter willbe used for select childrens.
public class ScheduleSelectChildrenAdapter extends RecyclerView.Adapter<ScheduleSelectChildrenAdapter.ViewHolder>  {
    private final FragmentActivity mBaseActivity;
    private final ScheduleChildcareSelectChildrenFragment mFragment;
    private final Callback mCallback;
    /**
     * Child records searched by full name to turn a clicked row's name into an id; when several
     * records share that name, each match is handled in turn.
     */
    private List<ChildcareFilterEligibleChildren> mAllUserDatas;
    /**
     * Full names, one per row in position order; this list sets the item count and is the key that
     * every bind and click looks up.
     */
    private final List<String> mAuthorizedGuardiansChildNamesLists;
    private final List<Integer> mAllEligibleChildrenId;
    private final List<Integer> mSelectedChildrenIdss;
    private final List<Integer> mInEligibleChildrenId;
    private final List<String> mAllEligibleChildNameList;
    private final List<String> mSelectedChildrenNameLists;
    /**
     * Names found here are drawn greyed out and ignore selection clicks.
     */
    private final List<String> mInEligibleChildrenNameLists;
    /**
     * Working selection, starting as copies of the selected ids and names; each insertion puts the
     * name at the same index as its id.
     */
    List<Integer> mTempSelectedChildrenId;
    List<String> mTempSelectedChildrenNameList;


    public ScheduleSelectChildrenAdapter(List<ChildcareFilterEligibleChildren> allUserDatas,
                                         List<String> authorizedGuardiansChildNamesLists,
                                         List<Integer> allEligibleChildrenId,
                                         List<Integer> selectedChildrenIds,
                                         List<Integer> inEligibleChildrenId,
                                         List<String> allEligibleChildNameList,
                                         List<String> selectedChildrenNameLists, List<String> inEligibleChildrenNameLists,
                                         FragmentActivity baseActivity,
                                         ScheduleChildcareSelectChildrenFragment selectChildrenFragment,
                                         Callback callback) {
        this.mBaseActivity = baseActivity;
        this.mFragment = selectChildrenFragment;
        this.mAllUserDatas = allUserDatas;
        this.mAuthorizedGuardiansChildNamesLists = authorizedGuardiansChildNamesLists;
        this.mAllEligibleChildrenId = allEligibleChildrenId;
        this.mSelectedChildrenIdss = selectedChildrenIds;
        this.mInEligibleChildrenId = inEligibleChildrenId;
        this.mAllEligibleChildNameList = allEligibleChildNameList;
        this.mSelectedChildrenNameLists = selectedChildrenNameLists;
        this.mInEligibleChildrenNameLists = inEligibleChildrenNameLists;
        this.mCallback = callback;
        // Copying means toggling edits only the adapter's lists, and the selected lists passed in
        // stay as they were.
        mTempSelectedChildrenId = new ArrayList<>(mSelectedChildrenIdss);
        mTempSelectedChildrenNameList = new ArrayList<>(mSelectedChildrenNameLists);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int pViewType) {
        ViewChildrenListScheduleBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mBaseActivity), R.layout.view_children_list_schedule, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ViewChildrenListScheduleBinding itemView;

        ViewHolder(ViewChildrenListScheduleBinding binding) {
            super(binding.getRoot());
            itemView = binding;
        }

        public void bind(final int position) {

            // Only the first word is shown, while the full name stays the key for matching and
            // selection.
            itemView.tvChildName.setText(getFirstName(mAuthorizedGuardiansChildNamesLists.get(position)));

            // Selection is checked before eligibility, so a name found in both lists is shown as
            // selected.
            if (mTempSelectedChildrenNameList.contains(mAuthorizedGuardiansChildNamesLists.get(position))) {
                enableItem(itemView, true);
            } else if (mInEligibleChildrenNameLists.contains(mAuthorizedGuardiansChildNamesLists.get(position))) {
                disableItem(itemView);
            } else {
                enableItem(itemView, false);
            }

            // A click toggles by name: a selected name is removed along with its matching ids, and
            // an unselected eligible name is added. Clicking an ineligible name changes nothing,
            // but the callback and the redraw still run.
            itemView.childrenContainer.setOnClickListener(view -> {
                if (mTempSelectedChildrenNameList.contains(mAuthorizedGuardiansChildNamesLists.get(position))) {
                    mTempSelectedChildrenNameList.remove(mAuthorizedGuardiansChildNamesLists.get(position));
                    for (int i = 0; i < mAllUserDatas.size(); i++) {
                        if (mAuthorizedGuardiansChildNamesLists.get(position).equals(mAllUserDatas.get(i).getFullName())) {
                            mTempSelectedChildrenId.remove(mAllUserDatas.get(i).getId());
                        }
                    }

                } else {
                    if (!mInEligibleChildrenNameLists.contains(mAuthorizedGuardiansChildNamesLists.get(position))) {
                        for (int i = 0; i < mAllUserDatas.size(); i++) {
                            if (mAuthorizedGuardiansChildNamesLists.get(position).equals(mAllUserDatas.get(i).getFullName())) {
                                // With chosen ids [3, 7, 9] and a new id 5, the insert index is 1,
                                // giving [3, 5, 7, 9]; the name goes in at that same index.
                                int indexToAdd = checkWhereToAddChildName(mTempSelectedChildrenId, mAllUserDatas.get(i).getId());
                                mTempSelectedChildrenId.add(indexToAdd, mAllUserDatas.get(i).getId());
                                mTempSelectedChildrenNameList.add(indexToAdd, mAuthorizedGuardiansChildNamesLists.get(position));
                            }
                        }

                    }
                }
                // The callback receives the adapter's working lists themselves, so later clicks
                // also change the lists the receiver holds.
                mCallback.SelectedChildren(mTempSelectedChildrenId, mTempSelectedChildrenNameList);
                // Every row is redrawn so each check mark matches the updated selection.
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Returns the text before the first space: "Ana Lee" gives "Ana", a name without spaces comes
     * back unchanged, and null or empty input gives an empty string.
     */
    private String getFirstName(String fullName) {
        if (fullName != null && !fullName.isEmpty()) {
            if (fullName.contains(" ")) {
                fullName = fullName.split(" ")[0];
            }
        } else {
            fullName = "";
        }

        return fullName;
    }

    /**
     * Shows the check box in the primary-colour style; select decides whether it appears ticked.
     */
    private void enableItem(ViewChildrenListScheduleBinding holder, boolean select) {
        holder.ivCheck.setVisibility(View.VISIBLE);
        holder.ivCheck.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.white)));
        holder.ivCheck.setBackground(ResourceUtil.getDrawable(R.drawable.location_square));
        // The cast needs the hosting activity to be a BaseActivity; any other FragmentActivity
        // throws ClassCastException here.
        ResourceUtil.applyPrimaryColorToCheckBoxes(holder.ivCheck, ViewsUtil.convertDpToPx((BaseActivity) mBaseActivity, 2));
        holder.ivCheck.setSelected(select);
    }

    /**
     * Greys the check box, clears its own listener and unticks it; unlike enableItem, it leaves
     * the visibility unchanged.
     */
    private void disableItem(ViewChildrenListScheduleBinding holder) {
        holder.ivCheck.setOnClickListener(null);
        holder.ivCheck.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.eftBg)));
        holder.ivCheck.setBackground(ResourceUtil.getDrawable(R.drawable.square_active_backgroud));
        holder.ivCheck.setSelected(false);
    }

    @Override
    public int getItemCount() {
        return mAuthorizedGuardiansChildNamesLists.size();
    }

    @Override
    public long getItemId(int pId) {
        return pId;
    }

    @Override
    public int getItemViewType(int pPosition) {
        // Each position has its own view type, so RecyclerView only reuses a holder for the
        // position it was built for.
        return pPosition;
    }

    public interface Callback {
        void SelectedChildren(List<Integer> childrenIds, List<String> childrenNamesList);
    }


    /**
     * Returns the index of the first id larger than childId, or the list size if none is larger,
     * or 0 for a null or empty list. With [3, 7, 9], childId 5 gives 1 and childId 10 gives 3.
     */
    private int checkWhereToAddChildName(List<Integer> childNameIdList, int childId) {
        int index = 0;
        if (childNameIdList != null && !childNameIdList.isEmpty()) {
            for (int i = 0; i < childNameIdList.size(); i++) {
                if (childNameIdList.get(i) > childId) {
                    index = i;
                    break;
                }
                if (i == childNameIdList.size() - 1) {
                    index = childNameIdList.size();
                }
            }
        }
        return index;
    }


}
