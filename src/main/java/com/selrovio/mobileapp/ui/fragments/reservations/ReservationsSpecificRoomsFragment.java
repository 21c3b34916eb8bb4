package com.selrovio.mobileapp.ui.fragments.reservations;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.reservations.SpecificRoomsAdapter;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.databinding.FragmentReservationsSelectListBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the specific rooms of the chosen service for the reservation search. The
 * picks start from those of the advanced options screen; OK hands them back to it and returns
 * there.
 */
public class ReservationsSpecificRoomsFragment extends BaseToolbarFragment<FragmentReservationsSelectListBinding>
        implements SpecificRoomsAdapter.IOnShortDescriptionClickListener {

    private ReservationsViewModel mReservationsViewModel;
    private SpecificRoomsAdapter mAdapter;
    private String mTitle;
    /**
     * The user's picks, toggled by row taps.
     */
    private final List<ReservationResource> mChosenRooms = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservations_select_list;
    }

    @Override
    protected String getTitle() {
        return mTitle;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.okay_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    /**
     * The activity forwards the toolbar's OK item here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuOkay) {
            mReservationsViewModel.getClickedSpecificResources().setValue(new ArrayList<>(mChosenRooms));
            mActivity.popFragment(mActivity.mCurrentTab);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            mTitle = getArguments().getString("KEY_SPECIFIC_ROOM_TITLE");
        }
        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);
        mChosenRooms.clear();
        List<ReservationResource> clicked = mReservationsViewModel.getClickedSpecificResources().getValue();
        if (clicked != null) {
            mChosenRooms.addAll(clicked);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

        // A row tap has already flipped its check icon; the picks follow the icon.
        mAdapter = new SpecificRoomsAdapter(getBaseActivity(), (parent, view, position, id) -> {
            List<ReservationResource> rooms = mReservationsViewModel.getReservationSpecificResources().getValue();
            if (rooms == null || position >= rooms.size()) {
                return;
            }
            ReservationResource room = rooms.get(position);
            if (view.isSelected()) {
                if (!mChosenRooms.contains(room)) {
                    mChosenRooms.add(room);
                }
            } else {
                mChosenRooms.remove(room);
            }
        }, this);
        mBinding.recyclerView.setAdapter(mAdapter);

        mReservationsViewModel.getReservationSpecificResources().observe(this, rooms -> {
            if (rooms != null) {
                // The adapter sorts the list it is given in place, so the row positions above
                // read the same order.
                mAdapter.setData(rooms, mChosenRooms);
            }
        });
    }

    /**
     * A room name too long for its row is shown whole.
     */
    @Override
    public void onShortDescriptionClicked(String text) {
        new MaterialDialog.Builder(getActivity())
                .positiveText(R.string.ok)
                .positiveColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)))
                .content(text)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTitle != null) {
            getToolbarBinding().textViewTitle.setText(mTitle);
        }
    }
}
