/*
 * Checks path building: a section made from a parent path prefixes each child identifier with a
 * slash, and an endpoint's url joins its segments under a leading slash.
 */
package org.melvovio.api

import io.ktor.http.HttpMethod
import org.melvovio.api.endpoint.ApiEndpointsSection
import kotlin.test.Test
import kotlin.test.assertEquals

class ApiEndpointTest {

    class Section(path: String = "") : ApiEndpointsSection(path) {
        fun child(pathIdentifier: String) = nextPath(pathIdentifier)
    }

    class Endpoint(path: List<String>) : ApiEndpoint(path) {
        override val method = HttpMethod.Get
    }

    @Test
    fun sectionsNestTheirPaths() {
        val user = Section().child("user")
        assertEquals("/user", user)
        assertEquals("/user/login", Section(user).child("login"))
    }

    @Test
    fun urlJoinsPathWithSlashes() {
        assertEquals("/users/list", Endpoint(listOf("users", "list")).url)
        // With no segments the url is expected to be the root path alone.
        assertEquals("/", Endpoint(emptyList()).url)
    }

}
