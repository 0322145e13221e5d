/*
 * Declares the int resource id of one XML resource, preferences, as 2131034112.
 */
package com.nortevex.jxapp;

public final class R$xml {
    public static final int preferences = 2131034112;
}
