package com.mimefen.overflow;

import com.mimefen.utils.Utils;

/**
 * The terms of service of the portal in a WebView.
 */
public class TSActivity extends PPActivity {

    @Override
    protected String pageUrl() {
        return Utils.TERMS_URL;
    }
}
