/*
 * Welcome guide page showing the guid_one mipmap across the page.
 */
package com.draravex.huaka.fragmentguid;

import com.draravex.huaka.R;

public class GuidOneFragment extends GuidFragment {
    public GuidOneFragment() {
        super(R.mipmap.guid_one);
    }
}
