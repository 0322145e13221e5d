/*
 * Declares int resource ids for the app's animations, one constant per animation, with values
 * rising by one from 2130968576 to 2130968600 in the order the names sort as text.
 */
package com.nortevex.jxapp;

public final class R$anim {
    /**
     * Each value is a constant variable, so it can serve as a switch case label, and any class
     * compiled against it keeps the number itself; after a value here changes, those classes see
     * it only once they are recompiled.
     */
    public static final int anim1 = 2130968576;
    public static final int anim11 = 2130968577;
    public static final int anim12 = 2130968578;
    public static final int anim13 = 2130968579;
    /**
     * Names sort as text, so anim2 (2130968580) comes right after anim13 (2130968579), and
     * anim2_10 (2130968582) sits below anim2_2 (2130968586); the digits in a name do not give its
     * numeric order.
     */
    public static final int anim2 = 2130968580;
    public static final int anim2_1 = 2130968581;
    public static final int anim2_10 = 2130968582;
    public static final int anim2_11 = 2130968583;
    public static final int anim2_12 = 2130968584;
    public static final int anim2_13 = 2130968585;
    public static final int anim2_2 = 2130968586;
    public static final int anim2_3 = 2130968587;
    public static final int anim2_4 = 2130968588;
    public static final int anim2_5 = 2130968589;
    public static final int anim2_6 = 2130968590;
    public static final int anim2_8 = 2130968591;
    public static final int anim2_9 = 2130968592;
    public static final int anim3 = 2130968593;
    public static final int anim4 = 2130968594;
    public static final int anim6 = 2130968595;
    public static final int anim7 = 2130968596;
    public static final int anim8 = 2130968597;
    public static final int anim9 = 2130968598;
    /**
     * The two slide animations hold the two highest ids, 2130968599 and 2130968600, because their
     * names sort after every anim name.
     */
    public static final int slide_in_right = 2130968599;
    public static final int slide_out_left = 2130968600;
}
