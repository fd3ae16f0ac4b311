package org.melvovio.base.utils

/**
 * Base of classes without state: all instances of one class are equal.
 */
abstract class StatelessObject {

    override fun equals(other: Any?) = other != null && other.javaClass == javaClass

    override fun hashCode() = javaClass.name.hashCode()

    override fun toString(): String = javaClass.simpleName

}
