/*
 * Stand-in for yancy's ImageSelector (com.yancy.imageselector, served by no registry): opens
 * ImageSelectorActivity, whose result (extra "select_result", the chosen file's path) comes back to
 * the activity's onActivityResult with the config's request code.
 */
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {

    public static void open(Activity activity, ImageConfig config) {
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), config.getRequestCode());
    }
}
