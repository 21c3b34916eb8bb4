/*
 * Lists instructor names as a single-choice list, with a check mark on the chosen row and a round
 * picture beside it. Names and picture URLs are parallel lists read by position, and the names
 * list sets the row count. checkedPosition holds the chosen index, or -1 for none; a tap on
 * another row moves it and redraws every row. When a choice exists, position 0 is drawn
 * differently: larger text in its own font, no divider and no picture. getItem and
 * getInstructorSelectedItemID read the current choice.
 */
package com.selrovio.mobileapp.adapters.location;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.List;

public class InstructorAdapter extends RecyclerView.Adapter<InstructorAdapter.ViewHolder> {

    /**
     * Index of the checked row, or -1 when nothing is checked; it starts from the constructor's
     * selectedInstr.
     */
    private int checkedPosition = 0;
    private int selectedInstructor = 0;
    private List<String> mInstructorNames;
    private List<String> mProfilePics;
    private Context mContext;

    public InstructorAdapter(List<String> instructorNames, List<String> profilePics, int selectedInstr, Context context) {
        mInstructorNames = instructorNames;
        mProfilePics = profilePics;
        selectedInstructor = selectedInstr;
        checkedPosition = selectedInstr;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mInstructorNames.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_instructor, parent, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String item = mInstructorNames.get(position);
        // Picture URLs are read at the same index, so mProfilePics needs an entry for every name.
        String instructorImage = mProfilePics.get(position);
        holder.textView.setText(item);
        if (!TextUtil.isEmpty(instructorImage)) {
            // Loads the picture as a bitmap and shows it cropped to a circle once it is ready.
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(instructorImage)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getApplicationContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            holder.iv_pic.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }

        // With no choice, no row shows the check mark or the picture.
        if (checkedPosition == -1) {
            holder.imageView.setVisibility(View.GONE);
            holder.iv_pic.setVisibility(View.GONE);

        } else {
            // getItemId returns the index, so this checks whether this row is the chosen one. The
            // chosen row shows its check mark, and also its picture unless it is row 0.
            if (checkedPosition == getItemId(position)) {
                holder.imageView.setVisibility(View.VISIBLE);
                if (checkedPosition != 0) {
                    holder.iv_pic.setVisibility(View.VISIBLE);
                }

            } else {
                holder.imageView.setVisibility(View.GONE);
                holder.iv_pic.setVisibility(View.GONE);
            }
            // When a choice exists, row 0 shows no picture or divider and uses the sfpro font at
            // size 16, even when it is the chosen row.
            if (position == 0) {
                holder.iv_pic.setVisibility(View.GONE);
                holder.divider.setVisibility(View.INVISIBLE);
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.sfpro);
                holder.textView.setTypeface(typeface);
                holder.textView.setTextSize(16);
            }
        }

        // A tap shows the check mark at once. If a different row was chosen, the choice moves here
        // and all rows are redrawn, which hides the old mark; for example, with row 2 chosen,
        // tapping row 5 sets checkedPosition to 5.
        holder.relativeLayout.setOnClickListener(v -> {
            holder.imageView.setVisibility(View.VISIBLE);
            if (checkedPosition != getItemId(position)) {
                // The redraw happens on a later layout pass, so setting checkedPosition after this
                // call still reaches the rebinds.
                notifyDataSetChanged();
                checkedPosition = position;
            }
        });
    }

    /**
     * The chosen name, or null when checkedPosition is -1.
     */
    public String getItem() {
        return checkedPosition != -1 ? mInstructorNames.get(checkedPosition) : null;
    }

    public int getInstructorSelectedItemID() {
        return checkedPosition;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    /**
     * One view type per position, so a holder is reused only at the position it was made for,
     * which keeps row 0's font and size off the other rows.
     */
    @Override
    public int getItemViewType(int index) {
        return index;
    }

    /**
     * Looks up the row's views once; the check mark gets the primary colour tint here rather than
     * on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView, iv_pic;
        public RelativeLayout relativeLayout;
        public View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_instructor);
            iv_pic = itemView.findViewById(R.id.iv_instructor_image);
            textView = itemView.findViewById(R.id.tv_instructor);
            relativeLayout = itemView.findViewById(R.id.view_rl_instructor);
            divider = itemView.findViewById(R.id.divider);
            ResourceUtil.applyPrimaryColorTintToImage(imageView);
        }
    }
}
