/*
 * Fixes ZihuaTabFrag to type index 2 behind a no-argument constructor.
 */
package com.draravex.huaka.fragmentzihua;

public class TabFragZihua3 extends ZihuaTabFrag {
    public TabFragZihua3() {
        super(2);
    }
}
