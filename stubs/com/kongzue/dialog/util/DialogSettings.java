// Stand-in for Kongzue DialogV3's settings (not served): the dialogs keep the app's AlertDialog look.
package com.kongzue.dialog.util;

public final class DialogSettings {
    public enum STYLE { STYLE_MATERIAL, STYLE_KONGZUE, STYLE_IOS, STYLE_MIUI }

    public enum THEME { LIGHT, DARK }

    public static THEME theme = THEME.LIGHT;

    private DialogSettings() {
    }
}
