/*
 * Fixes ZihuaTabFrag to type index 3 behind a no-argument constructor.
 */
package com.draravex.huaka.fragmentzihua;

public class TabFragZihua4 extends ZihuaTabFrag {
    public TabFragZihua4() {
        super(3);
    }
}
