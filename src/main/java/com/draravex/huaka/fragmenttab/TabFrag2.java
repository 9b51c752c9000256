/*
 * Fixes HualangTabFrag at index 1 behind the no-argument constructor fragments need.
 */
package com.draravex.huaka.fragmenttab;

public class TabFrag2 extends HualangTabFrag {
    public TabFrag2() {
        super(1);
    }
}
