package rmkj.lib.read.widget;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

/** Shows the image at "image_path" (a file path or file:// URL) full screen in a zoomable view. */
public class RMZoomImageViewActivity extends Activity {
    public RMZoomImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new RMZoomImageView(this);
        imageView.setBackgroundColor(0xFF000000);
        String path = getIntent().getStringExtra("image_path");
        imageView.setImageBitmap(BitmapFactory.decodeFile(path.startsWith("file:") ? Uri.parse(path).getPath() : path));
        setContentView(imageView);
    }
}
