/*
 * Declares one callback, onImageSet, taking nothing and returning nothing.
 */
package com.telterio.utility;

public interface AudioImageListner {
    void onImageSet();
}
