/*
 * Stand-in for ImageConfig of yancy's ImageSelector (com.yancy.imageselector, served by no
 * registry): only the request code with which the chosen image comes back.
 */
package com.yancy.imageselector;

public class ImageConfig {

    private final int requestCode;

    public ImageConfig(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
