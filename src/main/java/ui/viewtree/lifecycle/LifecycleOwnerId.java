/*
 * Declares a single compile-time int constant and nothing else.
 */
package ui.viewtree.lifecycle;

public final class LifecycleOwnerId {

    public static final int view_tree_lifecycle_owner = 0x7f0a0237;
}
