/*
 * Listener that shows spine item 0 in the given TestActivity's container once the EPUB loader
 * reports the book loaded.
 */
package com.test.eee;

import rmkj.lib.read.itf.OnRMEPUBLoaderListener;

public class TestActivity$1 implements OnRMEPUBLoaderListener {

    private final TestActivity activity;

    public TestActivity$1(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadBookComplete() {
        activity.container.showSpine(0);
    }
}
