// Stand-in for Album 1.x (com.yanzhenjie:album), which no registry serves: only the members the app calls. It asks
// Android's own picker for the images instead of showing an album screen of its own.
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Album {
    public static Context appContext;
    public static int maxCount = 1;

    /**
     * Opens the system image picker; the chosen images come back to the activity's
     * onActivityResult under requestCode. The colours are those of the album screen's bars, which
     * the system picker does not use.
     */
    public static void startAlbum(Activity activity, int requestCode, int maxCount, int toolbarColor, int statusBarColor) {
        appContext = activity.getApplicationContext();
        Album.maxCount = maxCount;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The system picker takes only this yes-or-no flag and sets no upper count, unlike Album's
        // own screen, which stops selection at maxCount; here any extra images are dropped later
        // in parseResult.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The file paths of the chosen images, at most the maximum count; content is copied to the cache folder. */
    public static List<String> parseResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if (paths.size() >= maxCount) {
                break;
            }
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
                continue;
            }
            File file = new File(appContext.getCacheDir(), "album_" + System.currentTimeMillis() + "_" + paths.size() + ".jpg");
            try (InputStream in = appContext.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                paths.add(file.getAbsolutePath());
            } catch (Exception e) {
                file.delete();
            }
        }
        return paths;
    }
}
