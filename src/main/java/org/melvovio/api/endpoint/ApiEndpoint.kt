/*
 * Describes an HTTP endpoint as a path string paired with its request method.
 */
package org.melvovio.api.endpoint

import io.ktor.http.HttpMethod

interface ApiEndpoint{

    val path: String

    val method: HttpMethod

}
