// Stands in for androidx.profileinstaller: a profile write notes the app's update time in its files
package androidx.profileinstaller;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class ProfileInstallerInitializer {

    public static void writeProfile(Context context) {
        // Writes only this marker, no actual profile.
        File marker = new File(context.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (FileOutputStream out = new FileOutputStream(marker)) {
            long time = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
            out.write(Long.toString(time).getBytes());
        } catch (Exception e) {
            Log.w("ProfileInstaller", "Profile not written", e);
        }
    }
}
