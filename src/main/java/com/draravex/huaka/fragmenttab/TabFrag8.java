/*
 * Fixes HualangTabFrag at index 7 behind the no-argument constructor fragments need.
 */
package com.draravex.huaka.fragmenttab;

public class TabFrag8 extends HualangTabFrag {
    public TabFrag8() {
        super(7);
    }
}
