/*
 * Lets endpoint groups build paths by appending segments to a shared prefix.
 */
package org.melvovio.api.endpoint

abstract class ApiEndpointsSection(
        private val path: String = ""
) {

    /**
     * Example: with the default empty prefix, nextPath("users") gives "/users".
     */
    protected fun nextPath(pathIdentifier: String) = "$path/$pathIdentifier"

}
