/*
 * Contract requiring implementers to provide an onDestroy teardown hook.
 */
package com.draravex.huaka.mvc;

public interface BaseModel {
    void onDestroy();
}
