/*
 * Converts ApiResponse to and from a raw pair of an optional error class name and a JSON content
 * node, with both Jackson hooks delegating to a mapping lambda; a non-null name alone marks an
 * error.
 */
package org.melvovio.api.response

import com.fasterxml.jackson.databind.JsonNode
import org.melvovio.api.response.error.ApiError
import org.melvovio.jackson.DelegateJsonDeserializer
import org.melvovio.jackson.DelegateJsonSerializer
import org.melvovio.jackson.Json

class ApiResponseMapper {

    data class ApiResponseRaw(
            val error: String?,
            val content: JsonNode
    )

    class Serializer : DelegateJsonSerializer<ApiResponse, ApiResponseRaw>({ response ->
        when (response) {
            is ApiResponse.Success -> ApiResponseRaw(null, response.contentJson)
            // The concrete error class name is stored so the error can be restored with its own type
            is ApiResponse.Error -> ApiResponseRaw(
                    error = response.error::class.java.name,
                    content = Json.createNode(response.error)
            )
        }
    })

    /**
     * A null error name yields Success with the content node unchanged; otherwise the named class
     * decodes the content.
     */
    class Deserializer : DelegateJsonDeserializer<ApiResponse, ApiResponseRaw>({ raw ->
        val errorTypeClassName = raw.error
        val contentJson = raw.content
        if (errorTypeClassName != null) {
            // The class is loaded through this class's loader without running static initializers;
            // an unknown name throws ClassNotFoundException, and a class that is not an ApiError
            // makes asSubclass throw ClassCastException.
            val errorClass: Class<*> = Class.forName(
                    errorTypeClassName,
                    false,
                    ApiResponseMapper::class.java.classLoader
            ).asSubclass(ApiError::class.java)
            val error = Json.reader(errorClass).readValue<ApiError>(contentJson)
            ApiResponse.Error(error)
        } else ApiResponse.Success(contentJson)
    })

}
