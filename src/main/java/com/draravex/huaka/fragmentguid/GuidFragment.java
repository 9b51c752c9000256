/*
 * Base for the welcome guide pages. Each subclass passes one image resource, and onCreateView
 * builds a plain ImageView for it in code, with no layout file.
 */
package com.draravex.huaka.fragmentguid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * One page of the welcome guide: a full-page guide image.
 */
abstract class GuidFragment extends Fragment {
    private final int imgRes;

    GuidFragment(int imgRes) {
        this.imgRes = imgRes;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView iv = new ImageView(inflater.getContext());
        // CENTER_CROP fills the whole page and crops whatever overflows, keeping the aspect ratio.
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setImageResource(imgRes);
        return iv;
    }
}
