/*
 * Carries an ApiError as an unchecked exception, with the error's text as its message.
 */
package org.melvovio.api.response.error

class ApiException(

        val error: ApiError

) : RuntimeException(error.toString()) {

    override fun toString() = error.toString()

    /**
     * Exceptions holding equal errors are equal, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean = (other is ApiException && other.error == error)
            || super.equals(other)

    override fun hashCode() = error.hashCode()

}
