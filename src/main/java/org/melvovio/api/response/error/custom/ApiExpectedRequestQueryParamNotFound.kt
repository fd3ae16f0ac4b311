package org.melvovio.api.response.error.custom

import org.melvovio.api.response.error.ApiError

/**
 * Ошибка, описывающая, что запрос не содержит в параметрах значения для `param`
 * @param param параметр, значение которого не было найдено
 */
data class ApiExpectedRequestQueryParamNotFound(

        val param: String

): ApiError
