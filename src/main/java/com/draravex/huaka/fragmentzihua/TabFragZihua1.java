/*
 * Fixes ZihuaTabFrag to type index 0 behind a no-argument constructor.
 */
package com.draravex.huaka.fragmentzihua;

public class TabFragZihua1 extends ZihuaTabFrag {
    public TabFragZihua1() {
        super(0);
    }
}
