/*
 * Declares a single compile-time int constant and nothing else.
 */
package ui.startup;

public final class AndroidxStartupId {

    public static final int androidx_startup = 0x7f12001b;
}
