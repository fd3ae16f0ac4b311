package org.melvovio.api.response.error

/**
 * Интерфейс для объектов, описывающих ошибку со стороны API.
 */
interface ApiError
