package org.melvovio.jackson

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef

/**
 * The shared ObjectMapper, with the Kotlin module; objects without fields are written as {}.
 */
object Json {

    val mapper: ObjectMapper = jacksonObjectMapper()
            .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)

    fun createNode(value: Any?): JsonNode = mapper.valueToTree(value)

    fun reader(type: Class<*>): ObjectReader = mapper.readerFor(type)

    /**
     * Keeps the generic arguments of T, so a List<Item> is read as items.
     */
    inline fun <reified T> reader(): ObjectReader = mapper.readerFor(jacksonTypeRef<T>())

}
