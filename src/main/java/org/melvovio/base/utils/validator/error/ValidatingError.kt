package org.melvovio.base.utils.validator.error

/**
 * A validation error; the caller hands in its own implementations.
 */
interface ValidatingError
