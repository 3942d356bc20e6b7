package com.telterio.edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mitatec.mallow.R;
import com.telterio.multtouch.MultiTouchListener;
import com.telterio.utility.ArrayListUtility;
import com.telterio.utility.ScreenDimension;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The stickers on the canvas. As with texts, each image's tag is the string of its index in
 * imageViewsArrylist. audioImagePossiton is the index of the song picture, -1 while there is none.
 */
public class AddImage {
    public static ImageView selectedimageview;
    public static ArrayList<ImageView> imageViewsArrylist = new ArrayList<>();
    public static int audioImagePossiton = -1;

    /**
     * With a null bitmap, option is the index of the sticker in ArrayListUtility.addEmojiarrylist.
     * Option -1 with a bitmap adds the song picture. The image is kept as a plain bitmap, which
     * AddimageLayoutId.Set_Delete_Image reads back.
     */
    public static void addImage(Activity activity, MultiTouchListener.OnClicklisnerImage onClicklisnerImage, int option, Bitmap bitmap) {
        if (bitmap == null) {
            String path = ArrayListUtility.addEmojiarrylist.get(option).replace("file:///android_asset/", "");
            try {
                InputStream inputStream = activity.getAssets().open(path);
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (IOException e) {
                return;
            }
            if (bitmap == null) {
                return;
            }
        }
        FrameLayout frameLayout = activity.findViewById(R.id.imagetextadview);
        ImageView imageView = new ImageView(activity);
        imageView.setImageBitmap(bitmap);
        imageView.setAdjustViewBounds(true);
        imageView.setTag(String.valueOf(imageViewsArrylist.size()));
        imageView.setOnTouchListener(new MultiTouchListener(onClicklisnerImage));
        if (option == -1) {
            audioImagePossiton = imageViewsArrylist.size();
        }
        imageViewsArrylist.add(imageView);
        int width = ScreenDimension.getWeight(activity) / (option == -1 ? 2 : 4);
        frameLayout.addView(imageView, new FrameLayout.LayoutParams(width, width * bitmap.getHeight() / bitmap.getWidth(), Gravity.CENTER));
    }
}
