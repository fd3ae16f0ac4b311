/*
 * Wraps any ApiError in a new ApiException so it can be thrown.
 */
package org.melvovio.api.response.error

val ApiError.exception get() = ApiException(this)
