/*
 * Acts as the share callback for a piece of selected text. When sharetoF is called, it launches
 * KindsFragmentActivity, naming the fragment to show in a string extra and passing the text and
 * the activity's current book in a bundle. The text is final and fixed at construction, so each
 * differently selected text needs its own listener instance.
 */
package rmkj.android.ggebook.reading.activity;

import android.content.Intent;
import android.os.Bundle;

import com.android.tools.fd.runtime.IncrementalChange;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.utils.ShareUtil;

// Opens the share-to-friend-circle page with the selected text and the current book
public class ShareListener implements ShareUtil.ShareToFListener {
    // Set by the instant-run runtime when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change = null;

    public final RMWebReadingActivity activity;
    public final String text;


    public ShareListener(RMWebReadingActivity activity, String text) {
        super();
        IncrementalChange change = $change;
        this.activity = activity;
        this.text = text;
        if (change != null) {
            Object[] initArgs = (Object[]) change.access$dispatch(
                    "init$args.([Lrmkj/android/ggebook/reading/activity/RMWebReadingActivity$3;Lrmkj/android/ggebook/reading/activity/RMWebReadingActivity;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, activity, text, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change.access$dispatch(
                    "init$body.(Lrmkj/android/ggebook/reading/activity/RMWebReadingActivity$3;Lrmkj/android/ggebook/reading/activity/RMWebReadingActivity;Ljava/lang/String;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void sharetoF() {
        if ($change != null) {
            $change.access$dispatch("sharetoF.()V", new Object[]{this});
            return;
        }
        Intent intent1 = new Intent(activity, KindsFragmentActivity.class);
        // The fragment is named by a plain string, so renaming that fragment class is not caught
        // at compile time.
        intent1.putExtra("fgname", "ShareToFriendCircleFragment");
        Bundle b = new Bundle();
        b.putString("text", text);
        // putParcelable requires the book to be Parcelable; a null book or null text is simply
        // stored as null in the bundle.
        b.putParcelable("book", activity.book);
        intent1.putExtras(b);
        activity.startActivity(intent1);
    }

}
