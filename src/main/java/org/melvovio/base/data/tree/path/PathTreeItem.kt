package org.melvovio.base.data.tree.path

/**
 * An item of a tree, placed by its path from the root.
 */
abstract class PathTreeItem<T>(
        val path: List<T>
)
