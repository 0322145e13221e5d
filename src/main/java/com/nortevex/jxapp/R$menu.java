/*
 * Declares int resource ids for three menus, 2131558400 to 2131558402.
 */
package com.nortevex.jxapp;

public final class R$menu {
    public static final int capture = 2131558400;
    public static final int encode = 2131558401;
    public static final int history = 2131558402;
}
