/*
 * Reads an announcement's title, content, video link and image URL from the fragment arguments and
 * binds them into the layout. Content that looks like HTML is rendered through Html.fromHtml;
 * other content is set as plain text. The picture is loaded with Glide and hidden when there is no
 * image URL, and a tap on it opens the video link only when both the image and the link are
 * present.
 */
package com.selrovio.mobileapp.ui.fragments.whatHappening;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentWhatHappingDetailsScreenBinding;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.NavigateUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;

/**
 * One club announcement from the home screen's "What's happening": its picture, title and text
 * (HTML when the club wrote it so). When the announcement has a video, tapping the picture opens
 * it.
 */
public class WhatHappeningDetails extends BaseToolbarFragment<FragmentWhatHappingDetailsScreenBinding> {

    private String mTitle;
    private String mContent;
    private String mVideoLink;
    private String mImage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_what_happing_details_screen;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.tv_what_happening);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            // The values are read as Serializable and cast to String; the title sits under the
            // announcement data key.
            mTitle = (String) getArguments().getSerializable("KEY_ANNOUNCEMENT_DATA");
            mContent = (String) getArguments().getSerializable("KEY_ANNOUNCEMENT_CONTENT");
            mVideoLink = (String) getArguments().getSerializable("KEY_ANNOUNCEMENT_VIDEO");
            mImage = (String) getArguments().getSerializable("KEY_ANNOUNCEMENT_IMAGE");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.textViewTitle.setText(mTitle);
        if (Utils.isHTMLContent(mContent)) {
            // FROM_HTML_MODE_LEGACY separates block elements such as paragraphs with two newlines.
            mBinding.textViewDescription.setText(Html.fromHtml(mContent, Html.FROM_HTML_MODE_LEGACY));
        } else {
            mBinding.textViewDescription.setText(mContent);
        }

        if (TextUtil.isEmpty(mImage)) {
            // Without an image the picture is removed from the layout, and no video tap listener
            // is set.
            mBinding.imageViewAnnouncement.setVisibility(View.GONE);
        } else {
            mBinding.imageViewAnnouncement.setVisibility(View.VISIBLE);
            // centerCrop fills the view while keeping the aspect ratio and trims whatever
            // overflows.
            GlideApp.with(requireActivity()).load(mImage).centerCrop().into(mBinding.imageViewAnnouncement);
            if (!TextUtil.isEmpty(mVideoLink)) {
                mBinding.imageViewAnnouncement.setOnClickListener(view ->
                        NavigateUtil.openLink(getBaseActivity(), mVideoLink));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume, so this screen's title is restored whenever it comes back
        // into view.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
