package com.test.eee;

import android.app.Activity;
import android.os.Bundle;

import rmkj.lib.read.RMReadController;
import rmkj.lib.read.view.RMEPUBView;

/** The reading engine's test screen: opens the EPUB whose path the intent's data gives, at its first spine. */
public class TestActivity extends Activity {
    RMEPUBView container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new RMEPUBView(this);
        setContentView(container);
        // Without intent data the path is empty.
        String path = getIntent().getData() == null ? "" : getIntent().getData().getPath();
        // The same path is given both to the controller and to loadEpubRzp.
        new RMReadController(container, path, "").loadEpubRzp(path, new TestActivity$1(this));
    }
}
