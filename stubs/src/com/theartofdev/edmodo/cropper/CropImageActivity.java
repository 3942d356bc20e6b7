// Stand-in for the Android Image Cropper library's crop screen: shows the picture and, on the crop
// button, keeps its largest centred part of the requested aspect ratio, scales it to the requested
// size, writes it to a new file in the cache folder and returns that file's Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CropImageActivity extends Activity {
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setTitle(intent.getCharSequenceExtra("title"));
        try {
            InputStream in = getContentResolver().openInputStream((Uri) intent.getParcelableExtra(CropImage.EXTRA_SOURCE));
            source = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            source = null;
        }
        if (source == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        preview.setImageBitmap(source);
        root.addView(preview, new LinearLayout.LayoutParams(-1, 0, 1));
        Button crop = new Button(this);
        CharSequence label = intent.getCharSequenceExtra("button");
        crop.setText(label == null ? "Crop" : label);
        crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop();
            }
        });
        root.addView(crop);
        setContentView(root);
    }

    void crop() {
        Intent intent = getIntent();
        // The user never moves a crop window as in the library: the largest centred part of the
        // ratio is kept, so 1000x600 at 1:1 gives 600x600 from x 200.
        int w = source.getWidth(), h = source.getHeight();
        int ax = intent.getIntExtra("aspectX", w), ay = intent.getIntExtra("aspectY", h);
        int cw = w, ch = w * ay / ax;
        if (ch > h) {
            ch = h;
            cw = h * ax / ay;
        }
        Bitmap out = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch);
        int rw = intent.getIntExtra("width", 0), rh = intent.getIntExtra("height", 0);
        if (rw > 0 && rh > 0) {
            // Stretches to exactly this size; the library by default fits inside it, keeping the
            // ratio.
            out = Bitmap.createScaledBitmap(out, rw, rh, true);
        }
        try {
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            FileOutputStream stream = new FileOutputStream(file);
            out.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            stream.close();
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(file)));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
