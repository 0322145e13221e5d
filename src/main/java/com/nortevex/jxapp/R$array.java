/*
 * Declares int resource ids for three array resources.
 */
package com.nortevex.jxapp;

public final class R$array {
    public static final int country_codes = 2131165184;
    /**
     * The front-light ids do not follow the listed order: values is 2131165185 and options is
     * 2131165186.
     */
    public static final int preferences_front_light_options = 2131165186;
    public static final int preferences_front_light_values = 2131165185;
}
