/*
 * Fixes ZihuaTabFrag to type index 4 behind a no-argument constructor.
 */
package com.draravex.huaka.fragmentzihua;

public class TabFragZihua5 extends ZihuaTabFrag {
    public TabFragZihua5() {
        super(4);
    }
}
