/*
 * Fixes HualangTabFrag at index 0 behind the no-argument constructor fragments need.
 */
package com.draravex.huaka.fragmenttab;

public class TabFrag1 extends HualangTabFrag {
    public TabFrag1() {
        super(0);
    }
}
