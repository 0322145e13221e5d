/*
 * Declares int resource ids for three custom view attributes, which R$styleable repeats as
 * literals in its attribute arrays.
 */
package com.nortevex.jxapp;

public final class R$attr {
    /**
     * MyTextView in R$styleable holds 2130771968 and 2130771969 and HomeFootBar holds 2130771970,
     * so changing a value here means changing that array too; R$id.cate_id (2131362101) is an
     * unrelated view id.
     */
    public static final int cate_id = 2130771968;
    public static final int cate_name = 2130771969;
    public static final int navi_index = 2130771970;
}
