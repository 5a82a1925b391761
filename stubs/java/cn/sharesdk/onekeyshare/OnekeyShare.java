/*
 * Stand-in for ShareSDK's one-key share sheet (cn.sharesdk.onekeyshare.OnekeyShare, shipped as source by the
 * vendor and not in the first commit; it joins the bundled CustomerLogo): show(Context) opens a plain dialog
 * listing the served platforms not hidden, then the app's CustomerLogo entries. A chosen entry's listener is
 * called; a chosen platform shares (the stand-in has no platform to send to) and tells the callback
 * onComplete(platform, ACTION_SHARE, the shared title/text/url/imagePath), or, with no callback, toasts 分享成功.
 */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private final HashMap<String, Object> params = new HashMap<String, Object>();
    private final List<CustomerLogo> logos = new ArrayList<CustomerLogo>();
    private final Set<String> hidden = new HashSet<String>();
    private PlatformActionListener callback;

    public void setCustomerLogo(Bitmap enableLogo, Bitmap disableLogo, String label, View.OnClickListener listener) {
        CustomerLogo logo = new CustomerLogo();
        logo.enableLogo = enableLogo;
        logo.disableLogo = disableLogo;
        logo.label = label;
        logo.listener = listener;
        logos.add(logo);
    }

    public void addHiddenPlatform(String name) {
        hidden.add(name);
    }

    /** the stand-in's sheet is always a dialog */
    public void setDialogMode() {
    }

    /** no platform client app runs here, so there is no single sign-on to turn off */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setImagePath(String imagePath) {
        params.put("imagePath", imagePath);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(final Context context) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle("分享").setView(list)
                .setNegativeButton("取消", null).create();
        for (final Platform platform : ShareSDK.getPlatformList()) {
            if (hidden.contains(platform.getName())) {
                continue;
            }
            // Platform rows show only the label, with no logo, unlike the real share sheet.
            row(list, platform.getLabel(), null).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        // This never reports onError or onCancel, which the real sheet may do.
                        callback.onComplete(platform, Platform.ACTION_SHARE, new HashMap<String, Object>(params));
                    } else {
                        Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        for (final CustomerLogo logo : logos) {
            row(list, logo.label, logo.enableLogo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    logo.listener.onClick(v);
                }
            });
        }
        dialog.show();
    }

    private static TextView row(LinearLayout list, String label, Bitmap icon) {
        TextView row = new TextView(list.getContext());
        int pad = (int) (16 * list.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setTextSize(18);
        row.setText(label);
        if (icon != null) {
            row.setCompoundDrawablePadding(pad / 2);
            row.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(list.getResources(), icon), null, null, null);
        }
        list.addView(row);
        return row;
    }
}
