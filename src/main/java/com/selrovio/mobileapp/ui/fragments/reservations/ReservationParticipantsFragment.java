package com.selrovio.mobileapp.ui.fragments.reservations;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.reservations.ParticipantsAdapter;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.adptermodel.ParticipantListItem;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationHeader;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationRecentParticipant;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationSearchItem;
import com.selrovio.mobileapp.data.reservation.response.SearchParticipantResponse;
import com.selrovio.mobileapp.databinding.FragmentReservationParticipantsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.ParticipantsViewModel;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;
import com.selrovio.mobileapp.views.textinput.ParticipantSearchWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the member choose who plays with them: people found by name or phone number, recent
 * participants of the chosen service, or guests typed in by name (where a chosen location
 * allows guests). Done writes the choice to the view-model and pops back to the search screen.
 */
public class ReservationParticipantsFragment extends BaseToolbarFragment<FragmentReservationParticipantsBinding>
        implements ParticipantSearchWatcher.TextChangeListener, ParticipantsAdapter.OnParticipantClickListener {

    private ReservationsViewModel mReservationsViewModel;
    private ParticipantsViewModel mParticipantsViewModel;
    private ParticipantsAdapter mAdapter;
    private final ReservationSearchItem mSearchItem = new ReservationSearchItem(true);
    /**
     * The choice being edited; it reaches the view-model only on Done.
     */
    private final List<ReservationParticipant> mChosenParticipants = new ArrayList<>();
    private List<ReservationRecentParticipant> mRecentParticipants;
    /**
     * The last search's results, or null while the recent participants are shown.
     */
    private List<ReservationParticipant> mFoundParticipants;
    private boolean mShowRecent = true;

    private final Observer<Resource<SearchParticipantResponse>> mSearchObserver = resource -> {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case LOADING:
                showToolbarProgress();
                break;
            case SUCCESS:
                hideToolbarProgress();
                mFoundParticipants = resource.data != null && resource.data.getData() != null
                        ? resource.data.getData() : new ArrayList<>();
                updateItems();
                break;
            case ERROR:
                hideToolbarProgress();
                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                break;
        }
    };

    @Override
    protected String getTitle() {
        return getString(R.string.select_participants_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservation_participants;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.done, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuDone) {
            // An empty choice is stored as null, as the search screen and the saved filters have it.
            mReservationsViewModel.getSelectedParticipants().setValue(
                    mChosenParticipants.isEmpty() ? null : new ArrayList<>(mChosenParticipants));
            KeyboardUtil.hideKeyboard(getActivity());
            mActivity.popFrag(mActivity.mCurrentTab, ReservationsSearchFragment.class.getName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);
        mParticipantsViewModel = ViewModelProviders.of(getBaseActivity()).get(ParticipantsViewModel.class);
        mChosenParticipants.clear();
        if (mReservationsViewModel.getSelectedParticipants().getValue() != null) {
            mChosenParticipants.addAll(mReservationsViewModel.getSelectedParticipants().getValue());
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        mBinding.participantRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mAdapter = new ParticipantsAdapter(mChosenParticipants, new ParticipantSearchWatcher(this), this);
        mAdapter.setCanAddGuest(canAddGuest(mReservationsViewModel.getChosenLocations().getValue()));
        mBinding.participantRecyclerView.setAdapter(mAdapter);
        updateItems();

        // The search screen asks for the recent participants when the service is chosen.
        mParticipantsViewModel.getRecentParticipantsLiveData().observe(this, resource -> {
            if (resource != null && resource.data != null) {
                mRecentParticipants = resource.data;
                updateItems();
            }
        });
    }

    /**
     * Guests can be added when any chosen location takes guest placeholders.
     */
    private boolean canAddGuest(List<ReservationLocation> locations) {
        if (locations != null) {
            for (ReservationLocation location : locations) {
                if (location.isCanAddGuestPlaceholder()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The search row, the chosen participants, then the search results (or the recent
     * participants) under their header, without the people already chosen.
     */
    private void updateItems() {
        List<ParticipantListItem> items = new ArrayList<>();
        items.add(mSearchItem);
        items.addAll(mChosenParticipants);

        List<? extends ReservationParticipant> section = mFoundParticipants != null ? mFoundParticipants
                : mShowRecent ? mRecentParticipants : null;
        List<ParticipantListItem> sectionItems = new ArrayList<>();
        if (section != null) {
            for (ReservationParticipant participant : section) {
                if (!isChosen(participant)) {
                    sectionItems.add(participant);
                }
            }
        }
        if (!sectionItems.isEmpty()) {
            items.add(new ReservationHeader(getString(mFoundParticipants != null
                    ? R.string.reservations_participants_found : R.string.reservations_participants_recent)));
            items.addAll(sectionItems);
        }
        mAdapter.setItems(items);
    }

    private boolean isChosen(ReservationParticipant participant) {
        for (ReservationParticipant chosen : mChosenParticipants) {
            if (chosen.getId() == participant.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A tap on a chosen participant removes them; a tap on anyone else, or on the save-guest
     * button (type 2), adds them while the service's player count allows one more.
     */
    @Override
    public void onClick(ParticipantListItem item, int position, int type) {
        ReservationParticipant participant = (ReservationParticipant) item;
        if (type != 2 && mChosenParticipants.contains(participant)) {
            mChosenParticipants.remove(participant);
            updateItems();
            return;
        }
        if (type == 2 && TextUtil.isEmpty(participant.getName())) {
            return;
        }
        // The member is a player too, so the chosen participants may fill all places but one.
        Integer maxPlayers = mReservationsViewModel.getMaxAvailableParticipants().getValue();
        if (maxPlayers != null && maxPlayers > 0 && mChosenParticipants.size() + 1 >= maxPlayers) {
            Toast.makeText(getContext(), getString(R.string.reservations_remove_participants_text), Toast.LENGTH_SHORT).show();
            return;
        }
        // A recent participant is kept as a plain participant, as the saved filters hold them.
        mChosenParticipants.add(type == 1 ? new ReservationParticipant(participant.toSavedParticipant()) : participant);
        updateItems();
    }

    @Override
    public void onSearchTextAppeared(String text) {
        mParticipantsViewModel.searchParticipant(AppAdapter.prefs().getToken(), text, this, mSearchObserver);
    }

    @Override
    public void onPhoneNumberAppeared(String numbers) {
        mParticipantsViewModel.searchParticipant(AppAdapter.prefs().getToken(), numbers, this, mSearchObserver);
    }

    @Override
    public void onTextWiped() {
        mParticipantsViewModel.cancelSearchParticipant(mSearchObserver);
        hideToolbarProgress();
        showRecentParticipants();
    }

    @Override
    public void showRecentParticipants() {
        mFoundParticipants = null;
        mShowRecent = true;
        updateItems();
    }

    @Override
    public void removeRecentParticipants() {
        mShowRecent = false;
        updateItems();
    }

    @Override
    public void onFocusAppeared() {
        showRecentParticipants();
    }

    @Override
    public void onDestroyView() {
        mParticipantsViewModel.cancelSearchParticipant(mSearchObserver);
        super.onDestroyView();
    }
}
