/*
 * Declares a single compile-time int constant and nothing else.
 */
package ui.savedstate;

public final class SavedStateRegistryOwnerId {

    public static final int view_tree_saved_state_registry_owner = 0x7f0a0239;
}
