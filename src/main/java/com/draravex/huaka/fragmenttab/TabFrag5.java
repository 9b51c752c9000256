/*
 * Fixes HualangTabFrag at index 4 behind the no-argument constructor fragments need.
 */
package com.draravex.huaka.fragmenttab;

public class TabFrag5 extends HualangTabFrag {
    public TabFrag5() {
        super(4);
    }
}
