/*
 * Implements the what's-happening item binding by mapping the layout's views into an array and
 * turning the two flags into visibility changes. Each setter stores its value, sets a dirty bit
 * under the instance lock, notifies property listeners and requests a rebind. executeBindings
 * later reads and clears those bits in one locked step, then touches only the views whose inputs
 * changed. A true image flag shows eventViewMore and hides the picture layout, and a false one
 * does the reverse. A true video flag hides videoViewIcon. The constructor's invalidateAll makes
 * the first pass apply both flags.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewItemHomeWhatsHappeningBindingImpl extends ViewItemHomeWhatsHappeningBinding  {

    /**
     * Null because no included layouts are mapped for this item.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot, 4 through 12, in the bindings array. Slots 0 to 3 hold the
        // views that carry binding tags: the root, the picture layout, the video icon and the
        // view-more text, as the casts in the constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_announcements, 4);
        sViewsWithIds.put(R.id.user_activity_layout, 5);
        sViewsWithIds.put(R.id.iv_evenPicture, 6);
        sViewsWithIds.put(R.id.shimmer_view_container, 7);
        sViewsWithIds.put(R.id.thumbnail, 8);
        sViewsWithIds.put(R.id.iv_evenContent, 9);
        sViewsWithIds.put(R.id.tv_eventTitle, 10);
        sViewsWithIds.put(R.id.tv_eventContent, 11);
        sViewsWithIds.put(R.id.event_data_time, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemHomeWhatsHappeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one slot for each index from 0 to 12 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewItemHomeWhatsHappeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Only the plain
        // booleans drive updates.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // mapBindings has already read these tags, so clearing them leaves getTag() null on the
        // bound views.
        this.eventViewMore.setTag(null);
        this.ivEvenPictureLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoViewIcon.setTag(null);
        // Stores this binding on the root view, so binding lookups on that view return this same
        // instance.
        setRootTag(root);
        // This runs after every field is assigned. The first pass therefore sees both flags at
        // their default false and sets visibility on all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks in executeBindings (0x5 and 0x6) include
                // it, so this single bit triggers every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id returns false, which tells the caller this layout has no such variable.
        // For a matched id, a null value throws NullPointerException when it is unboxed, and a
        // non-Boolean value throws ClassCastException.
        if (115 == variableId) {
            setIsImageStringEmpty((boolean) variable);
        }
        else if (147 == variableId) {
            setIsVideoStringEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsImageStringEmpty(boolean IsImageStringEmpty) {
        this.mIsImageStringEmpty = IsImageStringEmpty;
        synchronized(this) {
            // Bit 0x1 feeds the image mask 0x5. It is set under the lock so it cannot be lost
            // while executeBindings swaps the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        // This schedules executeBindings rather than running it immediately. Several setter calls
        // before the next pass collapse into one update.
        super.requestRebind();
    }
    public void setIsVideoStringEmpty(boolean IsVideoStringEmpty) {
        this.mIsVideoStringEmpty = IsVideoStringEmpty;
        synchronized(this) {
            // Bit 0x2 feeds the video mask 0x6 in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step. A setter that runs afterwards sets
            // a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isImageStringEmpty = mIsImageStringEmpty;
        boolean isVideoStringEmpty = mIsVideoStringEmpty;
        int isImageStringEmptyEventViewMoreInt0Int8 = 0;
        int isImageStringEmptyIvEvenPictureLayoutInt8Int0 = 0;
        int isVideoStringEmptyVideoViewIconInt8Int0 = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if (isImageStringEmpty) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. Example: with isImageStringEmpty true,
            // eventViewMore gets 0 and the picture layout gets 8, so the text shows and the
            // picture area takes no space.
            isImageStringEmptyEventViewMoreInt0Int8 = ((isImageStringEmpty) ? (0) : (8));
            isImageStringEmptyIvEvenPictureLayoutInt8Int0 = ((isImageStringEmpty) ? (8) : (0));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (isVideoStringEmpty) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            // true gives 8, which removes the icon. false gives 0, which shows it.
            isVideoStringEmptyVideoViewIconInt8Int0 = ((isVideoStringEmpty) ? (8) : (0));
        }
        // These views change only when the image bit or the full-refresh bit is set. A video-only
        // change with dirty bits 0x2 leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.eventViewMore.setVisibility(isImageStringEmptyEventViewMoreInt0Int8);
            this.ivEvenPictureLayout.setVisibility(isImageStringEmptyIvEvenPictureLayoutInt8Int0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.videoViewIcon.setVisibility(isVideoStringEmptyVideoViewIconInt8Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isImageStringEmpty
        flag 1 (0x2L): isVideoStringEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
