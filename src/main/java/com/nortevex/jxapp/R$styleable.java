/*
 * Pairs attribute arrays with index constants: each int[] lists R$attr ids for one custom view,
 * and each View_attr constant gives that attribute's position in its array.
 */
package com.nortevex.jxapp;

public final class R$styleable {
    public static final int HomeFootBar_navi_index = 0;
    public static final int MyTextView_cate_id = 0;
    public static final int MyTextView_cate_name = 1;
    /**
     * The arrays hold the R$attr values as literals, so they must change along with R$attr; a
     * TypedArray from obtainStyledAttributes with MyTextView is read at index MyTextView_cate_name
     * = 1 for 2130771969.
     */
    public static final int[] HomeFootBar = {2130771970};
    public static final int[] MyTextView = {2130771968, 2130771969};
}
