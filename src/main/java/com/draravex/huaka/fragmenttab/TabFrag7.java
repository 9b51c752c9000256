/*
 * Fixes HualangTabFrag at index 6 behind the no-argument constructor fragments need.
 */
package com.draravex.huaka.fragmenttab;

public class TabFrag7 extends HualangTabFrag {
    public TabFrag7() {
        super(6);
    }
}
