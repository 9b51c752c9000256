/*
 * Fixes HualangTabFrag at index 3 behind the no-argument constructor fragments need.
 */
package com.draravex.huaka.fragmenttab;

public class TabFrag4 extends HualangTabFrag {
    public TabFrag4() {
        super(3);
    }
}
