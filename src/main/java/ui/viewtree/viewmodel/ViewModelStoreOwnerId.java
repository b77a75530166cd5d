/*
 * Declares a single compile-time int constant and nothing else.
 */
package ui.viewtree.viewmodel;

public final class ViewModelStoreOwnerId {

    public static final int view_tree_view_model_store_owner = 0x7f0a023a;
}
