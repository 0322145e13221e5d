/*
 * Declares int resource ids for ten styles and themes, 2131492864 to 2131492873.
 */
package com.nortevex.jxapp;

public final class R$style {
    public static final int AppBaseTheme = 2131492864;
    /**
     * AppTheme (2131492865) and app_theme (2131492866) differ only in letter case, yet they are
     * separate ids; the order continues with text_attr, common_button, line1, progress_dialog,
     * ResultButton, ShareButton and CaptureTheme.
     */
    public static final int AppTheme = 2131492865;
    public static final int CaptureTheme = 2131492873;
    public static final int ResultButton = 2131492871;
    public static final int ShareButton = 2131492872;
    public static final int app_theme = 2131492866;
    public static final int common_button = 2131492868;
    public static final int line1 = 2131492869;
    public static final int progress_dialog = 2131492870;
    public static final int text_attr = 2131492867;
}
