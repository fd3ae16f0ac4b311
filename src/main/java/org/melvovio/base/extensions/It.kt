package org.melvovio.base.extensions

/**
 * The identity function, for passing as ::it.
 */
fun <T> it(value: T): T = value
