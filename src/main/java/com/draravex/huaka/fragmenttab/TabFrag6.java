/*
 * Fixes HualangTabFrag at index 5 behind the no-argument constructor fragments need.
 */
package com.draravex.huaka.fragmenttab;

public class TabFrag6 extends HualangTabFrag {
    public TabFrag6() {
        super(5);
    }
}
