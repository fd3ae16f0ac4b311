/*
 * Runnable demonstration: it serializes a success holding users and reads it back as List<User>,
 * then writes each ready-made error, reads it back and prints the ApiException that
 * getValueOrThrow throws, and finally prints section paths and an endpoint's method and url.
 */
package org.melvovio.api.example

import io.ktor.http.HttpMethod
import org.melvovio.api.ApiEndpoint
import org.melvovio.api.endpoint.ApiEndpointsSection
import org.melvovio.api.response.ApiResponse
import org.melvovio.api.response.Success
import org.melvovio.api.response.error.ApiError
import org.melvovio.api.response.error.ApiException
import org.melvovio.api.response.error.custom.ApiErrorUnknown
import org.melvovio.api.response.error.custom.ApiErrorValidating
import org.melvovio.api.response.error.custom.ApiExpectedRequestHeaderNotFound
import org.melvovio.api.response.error.custom.ApiExpectedRequestQueryParamNotFound
import org.melvovio.api.response.getValueOrThrow
import org.melvovio.base.utils.validator.error.ValidatingError
import org.melvovio.jackson.Json

data class User(val id: Int, val name: String)

data class NameTooShort(val minLength: Int) : ValidatingError

/**
 * Each nextPath call appends its identifier to the path handed in, so Api.user.login is expected
 * to be "/user/login".
 */
class UserSection(path: String) : ApiEndpointsSection(path) {
    val login = nextPath("login")
    val logout = nextPath("logout")
}

/**
 * Built with no path argument, so its children sit directly under the root.
 */
object Api : ApiEndpointsSection() {
    val user = UserSection(nextPath("user"))
}

class ListUsers : ApiEndpoint(listOf("users", "list")) {
    override val method = HttpMethod.Get
}

fun main() {
    val json = Json.mapper.writeValueAsString(ApiResponse.Success(listOf(User(1, "Ann"), User(2, "Bob"))))
    println(json)
    println(Json.reader<ApiResponse>().readValue<ApiResponse>(json).getValueOrThrow<List<User>>())

    val errors = listOf<ApiError>(
            ApiErrorUnknown(),
            ApiExpectedRequestQueryParamNotFound("page"),
            ApiExpectedRequestHeaderNotFound("Authorization"),
            ApiErrorValidating("name", "A", NameTooShort(2))
    )
    for (error in errors) {
        val errorJson = Json.mapper.writeValueAsString(ApiResponse.Error(error))
        println(errorJson)
        // Each of these error responses makes getValueOrThrow throw, so the List<User> type
        // argument is never used here.
        try {
            Json.reader<ApiResponse>().readValue<ApiResponse>(errorJson).getValueOrThrow<List<User>>()
        } catch (exception: ApiException) {
            println("thrown: $exception")
        }
    }

    println(listOf(Api.user.login, Api.user.logout))
    val listUsers = ListUsers()
    println("${listUsers.method.value} ${listUsers.url}")
}
