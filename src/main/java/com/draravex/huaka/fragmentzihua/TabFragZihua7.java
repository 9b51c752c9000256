/*
 * Fixes ZihuaTabFrag to type index 6 behind a no-argument constructor.
 */
package com.draravex.huaka.fragmentzihua;

public class TabFragZihua7 extends ZihuaTabFrag {
    public TabFragZihua7() {
        super(6);
    }
}
