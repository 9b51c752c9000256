/*
 * Fixes ZihuaTabFrag to type index 5 behind a no-argument constructor.
 */
package com.draravex.huaka.fragmentzihua;

public class TabFragZihua6 extends ZihuaTabFrag {
    public TabFragZihua6() {
        super(5);
    }
}
