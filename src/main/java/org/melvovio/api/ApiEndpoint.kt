/*
 * Models an HTTP endpoint as a path-tree item whose path segments also form its URL, with the
 * method supplied by subclasses.
 */
package org.melvovio.api

import io.ktor.http.HttpMethod
import org.melvovio.base.data.tree.path.PathTreeItem

abstract class ApiEndpoint(
    path: List<String>,
) : PathTreeItem<String>(path) {

    /**
     * For example, [users, me] becomes /users/me, and an empty path becomes /.
     */
    val url: String = path.joinToString(
        separator = "/",
        prefix = "/",
    )

    abstract val method: HttpMethod

}
