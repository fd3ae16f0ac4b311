/*
 * Models an API reply as either JSON content or a typed error, serialized through
 * ApiResponseMapper.
 */
package org.melvovio.api.response

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import org.melvovio.api.response.error.ApiError

@JsonDeserialize(using = ApiResponseMapper.Deserializer::class)
@JsonSerialize(using = ApiResponseMapper.Serializer::class)
sealed class ApiResponse {

    /**
     * The empty companion gives extension functions, such as the generic Success factory, a
     * receiver.
     */
    companion object;

    data class Success(
            val contentJson: JsonNode
    ) : ApiResponse()

    data class Error(
            val error: ApiError
    ) : ApiResponse()

}
