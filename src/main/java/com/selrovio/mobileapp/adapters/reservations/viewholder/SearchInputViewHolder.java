/*
 * Binds the search row of a participant list: a text input plus a save-guest section that turns
 * the typed text into a guest participant. setSearchTextWatcher attaches a shared watcher and
 * either clears the input on first binding or restores the watcher's previous text. bind shows the
 * save section according to setCanAddGuest, the item's flag and the phone check, and wires the
 * save click once per holder.
 */
package com.selrovio.mobileapp.adapters.reservations.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.reservations.ParticipantsAdapter;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationGuestParticipant;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationSearchItem;
import com.selrovio.mobileapp.databinding.ViewItemReservationSearchInputBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.views.textinput.ParticipantSearchWatcher;

public class SearchInputViewHolder extends BaseViewHolder<ViewItemReservationSearchInputBinding, ReservationSearchItem> {

    private View.OnClickListener mOnSaveGuestClickListener;
    private ParticipantSearchWatcher mTextWatcher;
    /**
     * Defaults to false, so the save section stays hidden unless setCanAddGuest(true) is called
     * before bind.
     */
    private boolean mCanAddGuest;

    public SearchInputViewHolder(@NonNull View parent) {
        super(parent);
    }

    @Override
    public void bind(ReservationSearchItem reservationSearchItem, int position,
                     ParticipantsAdapter.OnParticipantClickListener listener) {

        // show the save guest section only if adding guests is allowed,
        // it is enabled for this item
        // and the typed text is not a phone number (the search string is used as the guest name)
        boolean visible = mCanAddGuest && reservationSearchItem.isAddGuestVisible() && !isTypedTextPhone();

        mBinding.saveGuestContainer.setVisibility(visible ? View.VISIBLE : View.GONE);

        // tint the add guest icon
        if (visible) {
            mBinding.addGuest.setImageDrawable(
                    ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black,
                            R.color.checkMarkTint));
            ResourceUtil.applyPrimaryColorTintToView(mBinding.addGuest);
        }

        mBinding.input.setBackgroundTintList(null);
        mBinding.input.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        // The save listener is built only on this holder's first bind. It keeps the position and
        // listener given then, and later binds with other values do not replace it.
        if (mOnSaveGuestClickListener == null) {
            mOnSaveGuestClickListener =
                    initSaveGuestListener(position, listener);
            mBinding.saveGuestContainer.setOnClickListener(
                    mOnSaveGuestClickListener);
        }
    }

    private View.OnClickListener initSaveGuestListener(int position,
                                                       ParticipantsAdapter.OnParticipantClickListener listener) {
        return v -> {
            if (listener != null && mBinding.input.getText() != null) {
                // The typed text is passed unchanged as the guest's name, with the constant 2 as
                // the third argument.
                listener.onClick(new ReservationGuestParticipant(mBinding.input.getText().toString()),
                        position,
                        2);
            }
        };
    }

    private void clearSearchInput(ReservationSearchItem reservationSearchItem) {
        if (mTextWatcher != null) {
            // The watcher is detached before the text is emptied, so it is not notified of the
            // clearing.
            mTextWatcher.removeEditText();
            mBinding.input.removeTextChangedListener(mTextWatcher);
        }
        mBinding.input.setText("");
        // Marking the item bound makes later calls of setSearchTextWatcher restore the typed text
        // instead of clearing it again.
        reservationSearchItem.setBound(true);
    }

    public void setSearchTextWatcher(ReservationSearchItem search, ParticipantSearchWatcher watcher) {
        if (watcher != null) {
            this.mTextWatcher = watcher;
            // this may be called multiple times as views are recycled
            if (!search.isBound()) {
                clearSearchInput(search);
            } else {
                // restore the previously typed text
                mBinding.input.setText(mTextWatcher.getPrevious());

                // move the cursor to the end of the text
                mBinding.input.setSelection(mBinding.input.length());
            }
            mTextWatcher.setEditText(mBinding.input);
        }
    }

    private boolean isTypedTextPhone() {
        // Counts as a phone number when the first character is a digit or '(': "(12" and "7 Ann"
        // qualify, "Ann" does not, and empty input never does.
        return !TextUtil.isEmpty(mBinding.input.getText()) && (
                Character.isDigit(mBinding.input.getText().charAt(0))
                        || mBinding.input.getText().charAt(0) == '('
        );
    }

    public void setCanAddGuest(boolean canAddGuest) {
        mCanAddGuest = canAddGuest;
    }
}
