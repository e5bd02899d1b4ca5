package app.download;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens a downloaded file in an app that can show it. The file is shared through the FileProvider
 * with the authority "<package>.fileprovider".
 */
public class FileIntentHelper {

    /**
     * A view intent for the file, or null when the file is missing or cannot be shared.
     */
    public static Intent createOpenIntent(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void openFile(Context context, String path) {
        Intent intent = createOpenIntent(context, path);
        try {
            if (intent != null) {
                context.startActivity(intent);
                return;
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        Toast.makeText(context, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
    }
}
