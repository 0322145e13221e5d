/*
 * Declares int resource ids for four dimensions, 2131296256 to 2131296259.
 */
package com.nortevex.jxapp;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131296256;
    public static final int activity_vertical_margin = 2131296257;
    /**
     * half_padding (2131296259) is one above standard_padding (2131296258), though it is listed
     * first.
     */
    public static final int half_padding = 2131296259;
    public static final int standard_padding = 2131296258;
}
