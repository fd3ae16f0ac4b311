package org.melvovio.api.response.error.custom

import org.melvovio.api.response.error.ApiError

/**
 * Ошибка, описывающая, что запрос не содержит в заголовках значения для заголовка
 * @param header id заголовка, значение которого не было найдено
 */
data class ApiExpectedRequestHeaderNotFound(

        val header: String

): ApiError
