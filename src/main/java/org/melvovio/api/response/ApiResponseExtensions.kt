/*
 * Builds successful responses from values and reads responses back: checkResponse decodes success
 * content with an ObjectReader or passes the error to a callback, and getValueOrThrow builds on
 * it.
 */
package org.melvovio.api.response

import com.fasterxml.jackson.databind.ObjectReader
import org.melvovio.api.response.error.ApiError
import org.melvovio.api.response.error.exception
import org.melvovio.base.extensions.it
import org.melvovio.jackson.Json

fun <T : Any> ApiResponse.Companion.Success(value: T) = ApiResponse.Success(Json.createNode(value))

/**
 * The reader is used only in the Success branch, so a reader that does not fit the content fails
 * only there.
 */
inline fun <reified T, R> ApiResponse.checkResponse(
        reader: ObjectReader = Json.reader<T>(),
        ifSuccess: (T) -> R,
        ifError: (ApiError) -> R
) = when (this) {
    is ApiResponse.Success -> ifSuccess.invoke(reader.readValue(contentJson))
    is ApiResponse.Error -> ifError.invoke(error)
}

/**
 * An error response ends by throwing the error's exception property instead of returning.
 */
inline fun <reified T> ApiResponse.getValueOrThrow(
        reader: ObjectReader = Json.reader<T>()
) = checkResponse<T, T>(
        reader = reader,
        ifSuccess = ::it,
        ifError = { throw it.exception }
)
