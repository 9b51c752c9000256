/*
 * Fixes HualangTabFrag at index 2 behind the no-argument constructor fragments need.
 */
package com.draravex.huaka.fragmenttab;

public class TabFrag3 extends HualangTabFrag {
    public TabFrag3() {
        super(2);
    }
}
