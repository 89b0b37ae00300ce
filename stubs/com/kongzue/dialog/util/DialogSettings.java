// Stand-in for Kongzue DialogV3's DialogSettings: the global dialog look; the stand-in dialogs have one look.
package com.kongzue.dialog.util;

public class DialogSettings {
    public enum STYLE { STYLE_KONGZUE }

    public enum THEME { LIGHT }

    public static boolean isUseBlur;
    public static STYLE style = STYLE.STYLE_KONGZUE;
    public static THEME theme = THEME.LIGHT;
    public static THEME tipTheme = THEME.LIGHT;

    /** Kongzue prepares its dialogs here; the plain dialogs of the stand-in need nothing. */
    public static void init() {
    }
}
