/*
 * Welcome guide page showing the guid_two mipmap across the page.
 */
package com.draravex.huaka.fragmentguid;

import com.draravex.huaka.R;

public class GuidTwoFragment extends GuidFragment {
    public GuidTwoFragment() {
        super(R.mipmap.guid_two);
    }
}
