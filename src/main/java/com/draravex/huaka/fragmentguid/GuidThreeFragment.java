/*
 * Welcome guide page showing the guid_three mipmap across the page.
 */
package com.draravex.huaka.fragmentguid;

import com.draravex.huaka.R;

public class GuidThreeFragment extends GuidFragment {
    public GuidThreeFragment() {
        super(R.mipmap.guid_three);
    }
}
