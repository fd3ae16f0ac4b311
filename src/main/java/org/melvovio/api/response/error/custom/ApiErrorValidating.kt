package org.melvovio.api.response.error.custom

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import org.melvovio.api.response.error.ApiError
import org.melvovio.base.utils.validator.error.ValidatingError

/**
 * Ошибка, которая возникает при валидации параметра запроса
 * @param param название параметра, значение которого не удалось проверить
 * @param value значение параметра, при котором произошла ошибка
 * @param error описание ошибки
 */
@JsonDeserialize(using = ApiErrorValidatingMapper.Deserializer::class)
@JsonSerialize(using = ApiErrorValidatingMapper.Serializer::class)
data class ApiErrorValidating(

        val param: String,

        val value: String,

        val error: ValidatingError

) : ApiError
