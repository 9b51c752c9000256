/*
 * Fixes ZihuaTabFrag to type index 1 behind a no-argument constructor.
 */
package com.draravex.huaka.fragmentzihua;

public class TabFragZihua2 extends ZihuaTabFrag {
    public TabFragZihua2() {
        super(1);
    }
}
