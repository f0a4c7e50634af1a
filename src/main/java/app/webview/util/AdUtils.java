package app.webview.util;

import android.content.Context;
import android.widget.Toast;

import java.util.Random;

import app.webview.AppConfig;

/**
 * The code names no ad network, so the ad is a plain stand-in: a toast. Each shown ad counts in
 * AppConfig.adCount.
 */
public class AdUtils {
    private static final Random random = new Random();

    /** Shows an ad by chance, one time in two. */
    public static void addRandomAd(Context context) {
        addRandomAd(random.nextBoolean(), context);
    }

    public static void addRandomAd(boolean show, Context context) {
        if (!show)
            return;
        AppConfig.adCount = String.valueOf(Integer.parseInt(AppConfig.adCount) + 1);
        Toast.makeText(context, "广告", Toast.LENGTH_SHORT).show();
    }
}
