/*
 * Declares the int resource id of one raw resource, beep, as 2131099648.
 */
package com.nortevex.jxapp;

public final class R$raw {
    public static final int beep = 2131099648;
}
