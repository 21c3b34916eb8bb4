/*
 * Binds boolean flags to the visibility of the toolbar's icons, progress bar and cancel text.
 * Seven setters each store their value, OR one bit into mDirtyFlags under the object lock, notify
 * observers and ask for a rebind. executeBindings later takes and clears the whole bit set, and it
 * touches only the views whose bits are set. Bit 0x100 means a full refresh and is part of every
 * per-view mask, so invalidateAll, which the constructor calls, updates all seven views on the
 * first pass. setVariable sets the same flags by numeric id instead of by setter.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewToolbarBindingImpl extends ViewToolbarBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots 8 through 12 of the 13-slot bindings array. Slots 0 through
        // 7 are filled by mapBindings from the layout's own tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.global_toolbar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.textViewTitle, 10);
        sViewsWithIds.put(R.id.notification_badge, 11);
        sViewsWithIds.put(R.id.toolbar_view, 12);
    }

    /**
     * mapBindings walks the root once and returns 13 views placed at the slots that sViewsWithIds
     * and the layout tags dictate. The private constructor then unpacks that array.
     */
    public ViewToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout. A mismatch throws
        // ClassCastException here, when the binding is created.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.ivFavHeart.setTag(null);
        this.ivHomeButton.setTag(null);
        this.ivRightmost1.setTag(null);
        this.ivRightmost2.setTag(null);
        this.ivShare.setTag(null);
        this.progressBar.setTag(null);
        this.relativeLayoutToolbarContainer.setTag(null);
        this.tvCancel.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll must come last, after
        // every view field is assigned, because it schedules the first executeBindings, which
        // dereferences those fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing into them. 0x100 alone is enough because every view mask
     * includes it; for example, 0x100 & 0x108 is nonzero, so the progress bar is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including 0x100 from invalidateAll, means executeBindings still has work to
     * do. The flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric id to the matching setter and returns false for an unknown id. The
     * cast unboxes the Object, so a null value throws NullPointerException and a non-Boolean value
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // data binding variable ids
        boolean variableSet = true;
        if (137 == variableId) {
            setIsShowToolbarIcon1((boolean) variable);
        }
        else if (139 == variableId) {
            setIsShowToolbarIcon3((boolean) variable);
        }
        else if (141 == variableId) {
            setIsShowToolbarIcon5((boolean) variable);
        }
        else if (131 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (138 == variableId) {
            setIsShowToolbarIcon2((boolean) variable);
        }
        else if (140 == variableId) {
            setIsShowToolbarIcon4((boolean) variable);
        }
        else if (92 == variableId) {
            setIsCancelVisible((boolean) variable);
        }
        else if (148 == variableId) {
            setIsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The seven flag setters share this pattern: store the field, set its bit (0x1 here) under the
     * lock, notify with the same id setVariable uses (137), then request a rebind. executeBindings
     * reads the field only after it has taken the flags.
     */
    public void setIsShowToolbarIcon1(boolean IsShowToolbarIcon1) {
        this.mIsShowToolbarIcon1 = IsShowToolbarIcon1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setIsShowToolbarIcon3(boolean IsShowToolbarIcon3) {
        this.mIsShowToolbarIcon3 = IsShowToolbarIcon3;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setIsShowToolbarIcon5(boolean IsShowToolbarIcon5) {
        this.mIsShowToolbarIcon5 = IsShowToolbarIcon5;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setIsShowToolbarIcon2(boolean IsShowToolbarIcon2) {
        this.mIsShowToolbarIcon2 = IsShowToolbarIcon2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setIsShowToolbarIcon4(boolean IsShowToolbarIcon4) {
        this.mIsShowToolbarIcon4 = IsShowToolbarIcon4;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public void setIsCancelVisible(boolean IsCancelVisible) {
        this.mIsCancelVisible = IsCancelVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them in one locked step. A setter that runs
        // while the views are being updated therefore leaves its bit set for the next pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals after the snapshot. The visibility ints start at 0 but are
        // used only when their mask matched, so that default never reaches a view.
        boolean isShowToolbarIcon1 = mIsShowToolbarIcon1;
        boolean isShowToolbarIcon3 = mIsShowToolbarIcon3;
        boolean isShowToolbarIcon5 = mIsShowToolbarIcon5;
        boolean isProgressVisible = mIsProgressVisible;
        boolean isShowToolbarIcon2 = mIsShowToolbarIcon2;
        boolean isShowToolbarIcon4 = mIsShowToolbarIcon4;
        boolean isCancelVisible = mIsCancelVisible;
        int isShowToolbarIcon1BooleanIvHomeButtonAndroidViewVisibleIvHomeButtonAndroidViewGONE = 0;
        int isProgressVisibleBooleanIntProgressBarAndroidViewVisibleProgressBarAndroidViewGONE = 0;
        int isShowToolbarIcon4BooleanIntIvShareAndroidViewVisibleIvShareAndroidViewGONE = 0;
        int isShowToolbarIcon5BooleanIntIvFavHeartAndroidViewVisibleIvFavHeartAndroidViewGONE = 0;
        int isShowToolbarIcon3BooleanIvRightmost1AndroidViewVisibleIvRightmost1AndroidViewGONE = 0;
        int isCancelVisibleTvCancelAndroidViewVisibleTvCancelAndroidViewGONE = 0;
        int isShowToolbarIcon2BooleanIvRightmost2AndroidViewVisibleIvRightmost2AndroidViewGONE = 0;

        // Each flag becomes VISIBLE or GONE when its own bit or 0x100 is set. Example: after
        // setIsShowToolbarIcon1(false) the snapshot is 0x1; 0x1 & 0x101 is nonzero, so the home
        // button value becomes GONE, while 0x1 & 0x102 is zero and the rightmost icon keeps its
        // value.
        if ((dirtyFlags & 0x101L) != 0) {

            if ((dirtyFlags & 0x101L) != 0) {
                if (isShowToolbarIcon1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            isShowToolbarIcon1BooleanIvHomeButtonAndroidViewVisibleIvHomeButtonAndroidViewGONE = ((isShowToolbarIcon1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x102L) != 0) {

            if ((dirtyFlags & 0x102L) != 0) {
                if (isShowToolbarIcon3) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


            isShowToolbarIcon3BooleanIvRightmost1AndroidViewVisibleIvRightmost1AndroidViewGONE = ((isShowToolbarIcon3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x104L) != 0) {

            if ((dirtyFlags & 0x104L) != 0) {
                if (isShowToolbarIcon5) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            isShowToolbarIcon5BooleanIntIvFavHeartAndroidViewVisibleIvFavHeartAndroidViewGONE = ((isShowToolbarIcon5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x108L) != 0) {

            if ((dirtyFlags & 0x108L) != 0) {
                if (isProgressVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            isProgressVisibleBooleanIntProgressBarAndroidViewVisibleProgressBarAndroidViewGONE = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x110L) != 0) {

            if ((dirtyFlags & 0x110L) != 0) {
                if (isShowToolbarIcon2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            isShowToolbarIcon2BooleanIvRightmost2AndroidViewVisibleIvRightmost2AndroidViewGONE = ((isShowToolbarIcon2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x120L) != 0) {

            if ((dirtyFlags & 0x120L) != 0) {
                if (isShowToolbarIcon4) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


            isShowToolbarIcon4BooleanIntIvShareAndroidViewVisibleIvShareAndroidViewGONE = ((isShowToolbarIcon4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x140L) != 0) {

            if ((dirtyFlags & 0x140L) != 0) {
                if (isCancelVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            isCancelVisibleTvCancelAndroidViewVisibleTvCancelAndroidViewGONE = ((isCancelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are updated with the same masks that computed their values, so each setVisibility
        // runs only for a changed flag or a full refresh.
        if ((dirtyFlags & 0x104L) != 0) {

            this.ivFavHeart.setVisibility(isShowToolbarIcon5BooleanIntIvFavHeartAndroidViewVisibleIvFavHeartAndroidViewGONE);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.ivHomeButton.setVisibility(isShowToolbarIcon1BooleanIvHomeButtonAndroidViewVisibleIvHomeButtonAndroidViewGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.ivRightmost1.setVisibility(isShowToolbarIcon3BooleanIvRightmost1AndroidViewVisibleIvRightmost1AndroidViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.ivRightmost2.setVisibility(isShowToolbarIcon2BooleanIvRightmost2AndroidViewVisibleIvRightmost2AndroidViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.ivShare.setVisibility(isShowToolbarIcon4BooleanIntIvShareAndroidViewVisibleIvShareAndroidViewGONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.progressBar.setVisibility(isProgressVisibleBooleanIntProgressBarAndroidViewVisibleProgressBarAndroidViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.tvCancel.setVisibility(isCancelVisibleTvCancelAndroidViewVisibleTvCancelAndroidViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
