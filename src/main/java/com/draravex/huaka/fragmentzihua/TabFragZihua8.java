/*
 * Fixes ZihuaTabFrag to type index 7 behind a no-argument constructor.
 */
package com.draravex.huaka.fragmentzihua;

public class TabFragZihua8 extends ZihuaTabFrag {
    public TabFragZihua8() {
        super(7);
    }
}
