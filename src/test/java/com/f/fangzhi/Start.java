package com.f.fangzhi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's host: Robolectric stands in for the device. Starts the manifest's launcher activity on a fresh install,
 * runs the main looper as a device would, starting the activities the app starts, and prints each screen
 * (the top activity's class and its visible texts). A first-run guide waits for the user: here the user pages
 * to its end and taps the button shown there. The last screen is drawn to target/start.png.
 * Run: mvn -q test -Dtest=Start (with the stand-in server running, see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    private ActivityController<? extends Activity> top;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        run(5000);
        show();
        ViewPager guide = find(decor(), ViewPager.class);
        if (guide != null && guide.getAdapter() != null) {
            guide.setCurrentItem(guide.getAdapter().getCount() - 1, false);
            run(2000);
            show();
            find(decor(), Button.class).performClick();
            run(5000);
            show();
        }
        View screen = decor();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen drawn to target/start.png");
    }

    /** Runs the main looper for this much device time, in steps, letting background work (HTTP) go on meanwhile. */
    private void run(long millis) throws Exception {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                open(next);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> previous = top;
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        top = Robolectric.buildActivity(type, intent).setup();
        if (previous != null && previous.get().isFinishing()) {
            previous.pause().stop().destroy();
        }
    }

    private View decor() {
        return top.get().getWindow().getDecorView();
    }

    private void show() {
        List<String> texts = new ArrayList<String>();
        collect(decor(), texts);
        System.out.println("top activity: " + top.get().getClass().getName());
        System.out.println("visible texts: " + texts);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first view of this type that is on the screen. */
    private static <T extends View> T find(View view, Class<T> type) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
