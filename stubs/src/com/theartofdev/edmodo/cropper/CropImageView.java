// Stand-in for the Android Image Cropper library: the option values the editor passes.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines { ON }

    public enum CropShape { RECTANGLE }
}
