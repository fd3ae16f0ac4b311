/*
 * Checks that ApiResponse values survive a JSON round trip through the shared mapper: success
 * content reads back as the requested generic type, each ready-made error keeps its concrete class
 * and becomes its matching ApiException, and class names naming other types are refused.
 */
package org.melvovio.api

import org.melvovio.api.response.ApiResponse
import org.melvovio.api.response.Success
import org.melvovio.api.response.error.ApiError
import org.melvovio.api.response.error.ApiException
import org.melvovio.api.response.error.custom.ApiErrorUnknown
import org.melvovio.api.response.error.custom.ApiErrorValidating
import org.melvovio.api.response.error.custom.ApiExpectedRequestHeaderNotFound
import org.melvovio.api.response.error.custom.ApiExpectedRequestQueryParamNotFound
import org.melvovio.api.response.error.exception
import org.melvovio.api.response.getValueOrThrow
import org.melvovio.base.utils.validator.error.ValidatingError
import org.melvovio.jackson.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ApiResponseTest {

    data class Item(val id: Int, val name: String)

    data class TooShort(val min: Int) : ValidatingError

    /**
     * Writes to a string and reads back with the reified reader, so the polymorphic ApiResponse
     * deserialization is exercised.
     */
    private fun roundTrip(response: ApiResponse): ApiResponse =
            Json.reader<ApiResponse>().readValue(Json.mapper.writeValueAsString(response))

    @Test
    fun successContentReadsBackAsItsType() {
        val items = listOf(Item(1, "a"), Item(2, "b"))
        // The List<Item> type argument means the content must come back as Item instances for data
        // class equality to hold.
        assertEquals(items, roundTrip(ApiResponse.Success(items)).getValueOrThrow<List<Item>>())
    }

    @Test
    fun readyErrorsKeepTheirClassAndAreThrownAsApiException() {
        val errors = listOf<ApiError>(
                ApiErrorUnknown(),
                ApiExpectedRequestQueryParamNotFound("page"),
                ApiExpectedRequestHeaderNotFound("Authorization"),
                ApiErrorValidating("name", "x", TooShort(3))
        )
        for (error in errors) {
            val read = roundTrip(ApiResponse.Error(error))
            assertEquals(ApiResponse.Error(error), read)
            // The concrete class is checked on its own, beyond the equality of the two responses.
            assertEquals(error::class, (read as ApiResponse.Error).error::class)
            val thrown = assertFailsWith<ApiException> { read.getValueOrThrow<String>() }
            assertEquals(error.exception, thrown)
        }
        // Two separately built ApiErrorUnknown instances must be equal, which the round-trip
        // equality above relies on.
        assertEquals<Any>(ApiErrorUnknown(), ApiErrorUnknown())
    }

    @Test
    fun errorClassNamesOutsideTheirTypeAreRefused() {
        // The error field carries a class name; String is not an ApiError, so reading must fail.
        val notApiError = """{"error":"java.lang.String","content":"x"}"""
        assertFailsWith<ClassCastException> { Json.reader<ApiResponse>().readValue<ApiResponse>(notApiError) }
        // The outer class is a valid ApiError, but its nested errorClass names String, which is
        // not a ValidatingError.
        val notValidatingError = """{"error":"${ApiErrorValidating::class.java.name}","content":
            {"param":"p","value":"v","errorClass":"java.lang.String","errorContent":"x"}}"""
        assertFailsWith<ClassCastException> { Json.reader<ApiResponse>().readValue<ApiResponse>(notValidatingError) }
    }

}
