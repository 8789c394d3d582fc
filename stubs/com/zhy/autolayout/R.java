/*
 * Stand-in for the R class of hongyang's autolayout library (com.zhy:autolayout, served by no
 * registry). Only id.title is used (SBillListActivity finds the footer text of refresh_view by it).
 */
package com.zhy.autolayout;

public final class R {

    public static final class id {
        /** The app's own id "title", so a view declared with @+id/title in an app layout is found. */
        public static final int title = com.zalrivo.haibeipay.R.id.title;
    }
}
