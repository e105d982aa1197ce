/*
 * Stand-in for EasyPermissions' pub.devrel.easypermissions.AppSettingsDialog (the served build
 * needs AndroidX): a dialog telling the user a permission is missing, whose OK button opens this
 * app's page in the system settings (Settings.ACTION_APPLICATION_DETAILS_SETTINGS).
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.StringRes;

public class AppSettingsDialog {

    /** The request code the settings page is opened with, as in EasyPermissions. */
    private static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Activity activity;
    private final String title;
    private final String rationale;
    private final int themeResId;

    private AppSettingsDialog(Activity activity, String title, String rationale, int themeResId) {
        this.activity = activity;
        this.title = title;
        this.rationale = rationale;
        this.themeResId = themeResId;
    }

    public void show() {
        new AlertDialog.Builder(activity, themeResId)
                .setTitle(title)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String rationale;
        private int themeResId;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(@StringRes int title) {
            this.title = activity.getString(title);
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        /** The dialog's theme: a style resource, or one of AlertDialog's THEME_* constants; 0 for the default. */
        public Builder setThemeResId(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(activity, title, rationale, themeResId);
        }
    }
}
