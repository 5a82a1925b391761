package rmkj.android.ggebook.reading.activity;

import android.app.Activity;

/** Base of the reader's secondary screens; a screen may name its title. */
public class BaseActivity extends Activity {
    /**
     * Null means no title. Subclasses override this.
     */
    public String getActivityCenterTitle() {
        return null;
    }
}
