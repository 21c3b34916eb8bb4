/*
 * Lists purchasable packages with a title, department and type line, a price, and a session count.
 * The price for group exercise packages depends on a membership string given with each data
 * refresh; every other type always shows the member price. A tap reports the package id, the
 * formatted price and the session count, all as strings, to a listener. The data list is owned by
 * the caller and is cleared and refilled in place on each refresh.
 */
package com.selrovio.mobileapp.adapters.packages;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.PackageListItem;
import com.selrovio.mobileapp.databinding.PackageListItemBinding;

import java.text.DecimalFormat;
import java.util.List;

public class PackageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PackageListItem> mPackageItemList;
    private Activity mContext;
    private IOnPackageClickListener mListener;
    /**
     * Starts empty, so until a refresh supplies "Member", group exercise packages show the
     * non-member price.
     */
    private String mUserMember = "";

    public interface IOnPackageClickListener {
        void onPackageClicked(String packageId, String price, String sessionCount);
    }

    public PackageListAdapter(List<PackageListItem> packageItemList, Activity context, IOnPackageClickListener listener) {
        mPackageItemList = packageItemList;
        mContext = context;
        mListener = listener;
    }

    /**
     * The membership string is stored even when the package list is null. A null list leaves the
     * items unchanged and triggers no redraw, so the new price choice shows only on the next
     * rebind.
     */
    public void setPackageItemList(List<PackageListItem> packages, String UserMember) {
        mUserMember = UserMember;
        if (packages != null) {
            mPackageItemList.clear();
            mPackageItemList.addAll(packages);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, so changes made by the caller affect the adapter directly.
     */
    public List<PackageListItem> getPackageItemList() {
        return mPackageItemList;
    }

    public void clearPackageItemList() {
        mPackageItemList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageListAdapter.PackageItemViewHolder(
                PackageListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Shows a divider on every row but the last; with 3 items, position 2 gives 3 != 3, which
        // is false, so no divider.
        PackageListItem item = mPackageItemList.get(position);
        ((PackageListAdapter.PackageItemViewHolder) holder).bind(item, mPackageItemList.size() != position + 1);
    }

    @Override
    public int getItemCount() {
        return mPackageItemList.size();
    }

    class PackageItemViewHolder extends RecyclerView.ViewHolder {
        PackageListItemBinding packageListItemBinding;

        PackageItemViewHolder(PackageListItemBinding binding) {
            super(binding.getRoot());
            packageListItemBinding = binding;


        }

        public void bind(PackageListItem item, boolean shouldShowDivider) {
            // Department and type name are joined with " - " and no null checks, so a null part
            // appears as the text "null".
            packageListItemBinding.textViewDepartment.setText(item.getDepartmentName() + " - " + item.getPackageTypeName());
            // Prefers the mobile name and falls back to the plain name when it is null or empty.
            if (item.getMobilePackageName() != null && !item.getMobilePackageName().isEmpty()) {
                packageListItemBinding.textViewName.setText(item.getMobilePackageName());
            } else {
                packageListItemBinding.textViewName.setText(item.getName());
            }

            DecimalFormat formatter = new DecimalFormat("#,##0.00");
            String amount;
            // The type compare ignores case using the default locale, and the type must be
            // non-null. The membership test is an exact, case-sensitive match on "Member".
            if (item.getPackageType().toLowerCase().equals("groupex")) {
                if (mUserMember.equals("Member")) {
                    amount = formatter.format(item.getMemberPrice());
                } else {
                    amount = formatter.format(item.getNonMemberPrice());
                }
            } else {
                amount = formatter.format(item.getMemberPrice());
            }

            // Example: a price of 1250 shows as the dollar-sign resource followed by "1,250.00".
            packageListItemBinding.memberPrice.setText(mContext.getResources().getString(R.string.dollor_sign).concat(amount));

            // The singular label is used only for exactly one session; 0 or 2 sessions get the
            // plural label.
            if (item.getSessionCount() == 1) {
                packageListItemBinding.textViewSessionsLeft.setText(item.getSessionCount() + " " + mContext.getResources().getString(R.string.session_txt));
            } else {
                packageListItemBinding.textViewSessionsLeft.setText(item.getSessionCount() + " " + mContext.getString(R.string.sessions_txt));
            }
            packageListItemBinding.divider.setVisibility(shouldShowDivider ? View.VISIBLE : View.GONE);

            String finalAmount = amount;
            // The listener gets the price without the dollar sign, exactly as formatted above, and
            // the numeric id and session count are turned into strings by concatenation.
            packageListItemBinding.linearLayoutItemContainer.setOnClickListener(view -> mListener.onPackageClicked(item.getId() + "", finalAmount, item.getSessionCount() + ""));
        }
    }
}
