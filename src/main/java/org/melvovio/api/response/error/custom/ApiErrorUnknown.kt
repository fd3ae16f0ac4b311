package org.melvovio.api.response.error.custom

import org.melvovio.api.response.error.ApiError
import org.melvovio.base.utils.StatelessObject

/**
 * Неизвестная ошибка API
 */
class ApiErrorUnknown: ApiError, StatelessObject()
